/*
 * Handles a tap on a banner item by routing to the item's native URL, with its web URL passed
 * alongside. It then tells the banner view's delegate about the click, if one is set.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraBannerView;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;

public final class BannerClickListener implements View.OnClickListener {

    public final PediaZebraBannerView.BannerAdapter adapter;
    public final BannerItem item;

    public BannerClickListener(PediaZebraBannerView.BannerAdapter bannerAdapter, BannerItem bannerItem) {
        this.adapter = bannerAdapter;
        this.item = bannerItem;
    }

    @Override
    public final void onClick(View view) {
        PediaZebraBannerView.BannerAdapter bannerAdapter = this.adapter;
        ZebraActivityRouter zebraActivityRouter = ZebraActivityRouter.INSTANCE;
        BannerItem bannerItem = this.item;
        // Routing runs before the delegate check, so navigation happens even when no delegate is
        // attached.
        ZebraActivityRouter.route(zebraActivityRouter, bannerItem.nativeUrl(), bannerItem.webUrl());
        // The delegate is read from the outer banner view on each click, so a delegate set after
        // this listener was created is still used.
        PediaZebraBannerView.ZebraBannerViewDelegate zebraBannerViewDelegate = bannerAdapter.this$0.delegate;
        if (zebraBannerViewDelegate != null) {
            bannerItem.getId();
            zebraBannerViewDelegate.onBannerClick();
        }
    }
}
