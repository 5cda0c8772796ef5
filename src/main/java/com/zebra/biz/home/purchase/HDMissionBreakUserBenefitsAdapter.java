/*
 * A RecyclerView adapter that shows purchase cards. Each bind fills the item's image, title, price
 * and buy button from the card content and attaches a click handler. A card without content is
 * hidden instead of removed. When the title's current text is larger than a scale-adjusted 18 dp,
 * the title, price, price tag, buy button and root are zoomed using the holder's scale, and the
 * two texts are set to scaled sizes. The list is public and mutable, and nothing here watches it,
 * so callers must call the adapter's notify methods after they change it.
 */
package com.zebra.biz.home.purchase;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.util.image.ImageLoader;
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMissionBreakUserBenefitsItemBinding;
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard;
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLog;
import unnamed.ClickHandler4;
import unnamed.DimensUtils;
import unnamed.DrawableIds;
import unnamed.LogMessageBuilder;

public final class HDMissionBreakUserBenefitsAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final ArrayList<PurchaseCard> items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        HDMissionBreakUserBenefitsViewHolder holder = (HDMissionBreakUserBenefitsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PurchaseCard purchaseCard = this.items.get(position);
        Intrinsics.checkNotNullParameter(purchaseCard, "card");
        PurchaseCardContent content = purchaseCard.getContent();
        ViewHomeHdMissionBreakUserBenefitsItemBinding binding = holder.getBinding();
        // A card with null content keeps its position but takes no space, and none of its views
        // are filled.
        if (content == null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.GONE);
        } else {
            // Recycled holders may have been hidden by an earlier null-content bind, so visibility
            // must be restored here.
            binding.getRoot().setVisibility(View.VISIBLE);
            holder.setContent(content);
            ImageView breakUserBenefitsImage = binding.breakUserBenefitsImage;
            Intrinsics.checkNotNullExpressionValue(breakUserBenefitsImage, "breakUserBenefitsImage");
            ImageLoader.load(breakUserBenefitsImage, content.getImageUrl(),
                    DrawableIds.new_user_benefits_image_placeholder, false, 0);
            binding.breakUserBenefitsTitle.setText(content.getTitle());
            binding.breakUserBenefitsPrice.setText(content.getPriceText());
            ImageView breakUserBenefitsBuy = binding.breakUserBenefitsBuy;
            Intrinsics.checkNotNullExpressionValue(breakUserBenefitsBuy, "breakUserBenefitsBuy");
            ImageLoader.load(breakUserBenefitsBuy, content.getButtonUrl(), 0, false, 0);
            // The click handler gets the holder and the content of this bind; it is set again on
            // every bind.
            binding.getRoot().setOnClickListener(new ClickHandler4(holder, content, 0));
            // getTextSize is in pixels, so the threshold is converted with dpToPx. Example: scale
            // 0.8 gives (int)14.4 = 14 dp; at density 2 that is 28 px, and a 36 px title takes the
            // zoom branch.
            float textSize = binding.breakUserBenefitsTitle.getTextSize();
            float titleSize = 18;
            // only scale up when the current title is larger than the scaled size
            if (textSize <= DimensUtils.dpToPx((int) (holder.getScale() * titleSize))) {
                // The skip branch only logs; the sizes from the layout are left unchanged.
                AppLog.LogBuilder logger = AppLog.logger;
                logger.tag("HDMissionBreakUserBenefitsVH");
                logger.debug("adaptScreen: skip");
            } else {
                AppLog.LogBuilder logger = AppLog.logger;
                logger.debug(LogMessageBuilder.start(logger, "HDMissionBreakUserBenefitsVH", "adaptScreen: scale:").append(holder.getScale()).toString());
                TextView breakUserBenefitsTitle = binding.breakUserBenefitsTitle;
                Intrinsics.checkNotNull(breakUserBenefitsTitle);
                // Each view gets its own zoom strategy, built from the holder, before its text
                // size is set.
                ViewZoomKt.zoom(breakUserBenefitsTitle,
                        new AdaptScreenHeight(holder));
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the size is cut to a whole dp, for
                // example 0.8 × 18 = 14.4 becomes 14.
                breakUserBenefitsTitle.setTextSize(1, (int) (holder.getScale() * titleSize));
                TextView breakUserBenefitsPrice = binding.breakUserBenefitsPrice;
                Intrinsics.checkNotNull(breakUserBenefitsPrice);
                ViewZoomKt.zoom(breakUserBenefitsPrice,
                        new AdaptScreenHeightAndMargin(holder));
                // The price uses a base of 20 dp instead of 18, so with scale 0.8 it becomes 16
                // dp.
                breakUserBenefitsPrice.setTextSize(1, (int) (holder.getScale() * 20));
                ImageView breakUserBenefitsPriceTag = binding.breakUserBenefitsPriceTag;
                Intrinsics.checkNotNullExpressionValue(breakUserBenefitsPriceTag, "breakUserBenefitsPriceTag");
                ViewZoomKt.zoom(breakUserBenefitsPriceTag,
                        new AdaptScreenWidthAndHeight(holder));
                ImageView buyButton = binding.breakUserBenefitsBuy;
                Intrinsics.checkNotNullExpressionValue(buyButton, "breakUserBenefitsBuy");
                ViewZoomKt.zoom(buyButton, new AdaptScreenWidthAndHeightAlt(holder));
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The root is zoomed last, after its children.
                ViewZoomKt.zoom(root, new AdaptScreenHeightOnly(holder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        ViewHomeHdMissionBreakUserBenefitsItemBinding viewHomeHdMissionBreakUserBenefitsItemBinding = ViewHomeHdMissionBreakUserBenefitsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewHomeHdMissionBreakUserBenefitsItemBinding, "inflate(...)");
        return new HDMissionBreakUserBenefitsViewHolder(viewHomeHdMissionBreakUserBenefitsItemBinding);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        HDMissionBreakUserBenefitsViewHolder holder = (HDMissionBreakUserBenefitsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the superclass runs; bound images and listeners stay until the next bind overwrites
        // them.
        super.onViewRecycled(holder);
    }
}
