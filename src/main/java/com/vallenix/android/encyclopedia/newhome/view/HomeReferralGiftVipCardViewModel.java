/*
 * Epoxy model that puts a referral gift card into a list, creating the view in code and handing it
 * one nullable ReferralActivityCardTemplate. bind pushes the template into the view, skipping the
 * push when the previous model held an equal template. handlePostBind then reads the template back
 * from the view and fills four images, the bubble text and the click handler. equals and hashCode
 * cover only the template plus the base model state, so two models with equal templates diff as
 * unchanged.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeReferralGiftVipCardViewBinding;
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;
import com.vallenix.android.zebraenglish.util.image.ImageLoader;

import org.jetbrains.annotations.Nullable;

import unnamed.BubbleTextUtils;
import unnamed.ClickThrottle;
import unnamed.ViewBinder;

public final class HomeReferralGiftVipCardViewModel extends EpoxyModel implements ViewBinder<HomeReferralGiftVipCardView> {

    /**
     * Null until assigned; bind passes it to the view as is, null included.
     */
    @Nullable
    public ReferralActivityCardTemplate referralActivityCardTemplate = null;

    @Override
    public final void handlePostBind(int i, Object obj) {
        HomeReferralGiftVipCardView homeReferralGiftVipCardView = (HomeReferralGiftVipCardView) obj;
        u(i, "The model was changed during the bind call.");
        // Drawing uses the template held by the view, not this model's field; when it is null the
        // whole block is skipped and the view keeps whatever images, bubble and click handler it
        // already had.
        ReferralActivityCardTemplate referralActivityCardTemplate = homeReferralGiftVipCardView.template;
        if (referralActivityCardTemplate != null) {
            ItemHomeReferralGiftVipCardViewBinding itemHomeReferralGiftVipCardViewBinding = homeReferralGiftVipCardView.binding;
            ImageView imageView = itemHomeReferralGiftVipCardViewBinding.giftBackgroundIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "giftBackgroundIv");
            // Each of the four image views is loaded from its own template URL; only this
            // background load passes 27 as the last argument, the others pass 0.
            ImageLoader.load(imageView, referralActivityCardTemplate.getBackgroundImageUrl(), 0, false, 27);
            ImageView imageView2 = itemHomeReferralGiftVipCardViewBinding.giftIpIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "giftIpIv");
            ImageLoader.load(imageView2, referralActivityCardTemplate.getIpImageUrl(), 0, false, 0);
            ImageView imageView3 = itemHomeReferralGiftVipCardViewBinding.giftTitleIv;
            Intrinsics.checkNotNullExpressionValue(imageView3, "giftTitleIv");
            ImageLoader.load(imageView3, referralActivityCardTemplate.getTitleImageUrl(), 0, false, 0);
            ImageView imageView4 = itemHomeReferralGiftVipCardViewBinding.giftButtonIv;
            Intrinsics.checkNotNullExpressionValue(imageView4, "giftButtonIv");
            ImageLoader.load(imageView4, referralActivityCardTemplate.getButtonImageUrl(), 0, false, 0);
            TextView textView = itemHomeReferralGiftVipCardViewBinding.giftBubbleTv;
            Intrinsics.checkNotNullExpressionValue(textView, "giftBubbleTv");
            // The bubble goes through BubbleTextUtils with true as the last argument, where the
            // invite reward card passes false.
            BubbleTextUtils.setBubbleText(textView, referralActivityCardTemplate.getButtonBubbleText(), true);
            // The handler is set on the whole card and captures the template read above, so every
            // post-bind replaces it with one for the template now on the view.
            ClickThrottle.setOnClick(homeReferralGiftVipCardView, new ReferralActivityCardViewHelperKt$bindReferralActivityCardClick$1(referralActivityCardTemplate));
        }
    }

    @Override
    public final void handlePreBind(int i, Object obj) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The model is registered with the controller first, and only then does Epoxy's debug
        // validation run for it.
        epoxyController.addInternal(this);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void bind(Object obj) {
        ((HomeReferralGiftVipCardView) obj).setReferralActivityCardTemplate(this.referralActivityCardTemplate);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal at once; otherwise the other object must be this class, pass the
        // base equality, and hold an equal template, with two nulls counting as equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeReferralGiftVipCardViewModel) || !super.equals(obj)) {
            return false;
        }
        HomeReferralGiftVipCardViewModel homeReferralGiftVipCardViewModel = (HomeReferralGiftVipCardViewModel) obj;
        homeReferralGiftVipCardViewModel.getClass();
        ReferralActivityCardTemplate referralActivityCardTemplate = this.referralActivityCardTemplate;
        ReferralActivityCardTemplate referralActivityCardTemplate2 = homeReferralGiftVipCardViewModel.referralActivityCardTemplate;
        if (referralActivityCardTemplate != null) {
            if (!referralActivityCardTemplate.equals(referralActivityCardTemplate2)) {
                return false;
            }
        } else if (referralActivityCardTemplate2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        HomeReferralGiftVipCardView homeReferralGiftVipCardView = (HomeReferralGiftVipCardView) obj;
        // A model of another type gives nothing to compare against, so the template is always
        // pushed.
        if (!(previousModel instanceof HomeReferralGiftVipCardViewModel)) {
            homeReferralGiftVipCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
            return;
        }
        HomeReferralGiftVipCardViewModel homeReferralGiftVipCardViewModel = (HomeReferralGiftVipCardViewModel) previousModel;
        ReferralActivityCardTemplate referralActivityCardTemplate = this.referralActivityCardTemplate;
        ReferralActivityCardTemplate referralActivityCardTemplate2 = homeReferralGiftVipCardViewModel.referralActivityCardTemplate;
        // Pushes only on change: old A and new equal A skip the setter, old A and new null push
        // null, and old null with new null does nothing.
        if (referralActivityCardTemplate != null) {
            if (!referralActivityCardTemplate.equals(referralActivityCardTemplate2)) {
                homeReferralGiftVipCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
                return;
            }
            return;
        }
        if (referralActivityCardTemplate2 != null) {
            homeReferralGiftVipCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        HomeReferralGiftVipCardView homeReferralGiftVipCardView = new HomeReferralGiftVipCardView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the parent's width and
        // sizes its height to content.
        homeReferralGiftVipCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return homeReferralGiftVipCardView;
    }

    @Override
    public final int hashCode() {
        // Base hash times a fixed multiplier plus the template hash, or 0 for a null template,
        // keeping it in step with equals.
        int hashCode = super.hashCode() * 28629151;
        ReferralActivityCardTemplate referralActivityCardTemplate = this.referralActivityCardTemplate;
        return hashCode + (referralActivityCardTemplate != null ? referralActivityCardTemplate.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public final int getDefaultLayout() {
        // Views come only from buildView, so a request for a layout resource fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns the argument unchanged.
        return i;
    }

    @Override
    public final int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    /**
     * Empty override.
     */
    @Override
    public final void r(Object obj) {
    }

    /**
     * Visibility changes are ignored.
     */
    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
    }

    /**
     * Empty override.
     */
    @Override
    public final void t(Object obj) {
    }

    @Override
    public final String toString() {
        // Template first, then the base model's own string.
        return "HomeReferralGiftVipCardViewModel_{referralActivityCardTemplate_ReferralActivityCardTemplate=" + this.referralActivityCardTemplate + "}" + super.toString();
    }
}
