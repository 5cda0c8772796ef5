/*
 * Epoxy model for the referral invite reward card, built in code and carrying one nullable
 * ReferralActivityCardTemplate. bind hands the template to the view only when it differs from the
 * previous model's template. handlePostBind then reads the template back from the view and fills
 * the IP image, title, subtitle, button text, bubble and card click. Empty or missing titles and
 * subtitles are hidden rather than shown blank. equals and hashCode depend on the template and
 * base model state alone, which decides whether Epoxy rebinds.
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
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeReferralInviteRewardCardViewBinding;
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate;
import com.vallenix.android.zebraenglish.util.image.ImageLoader;

import org.jetbrains.annotations.Nullable;

import unnamed.BubbleTextUtils;
import unnamed.ClickThrottle;
import unnamed.Drawables;
import unnamed.ViewBinder;

public final class HomeReferralInviteRewardCardViewModel extends EpoxyModel implements ViewBinder<HomeReferralInviteRewardCardView> {

    /**
     * Null until assigned; bind forwards it unchanged, so a null here reaches the view as null.
     */
    @Nullable
    public ReferralActivityCardTemplate referralActivityCardTemplate = null;

    @Override
    public final void handlePostBind(int i, Object obj) {
        HomeReferralInviteRewardCardView homeReferralInviteRewardCardView = (HomeReferralInviteRewardCardView) obj;
        u(i, "The model was changed during the bind call.");
        // The template comes from the view, not this field; a null template skips every step
        // below, leaving the previous texts, visibility and click handler in place.
        ReferralActivityCardTemplate referralActivityCardTemplate = homeReferralInviteRewardCardView.template;
        if (referralActivityCardTemplate != null) {
            ItemHomeReferralInviteRewardCardViewBinding itemHomeReferralInviteRewardCardViewBinding = homeReferralInviteRewardCardView.binding;
            ImageView imageView = itemHomeReferralInviteRewardCardViewBinding.inviteIpIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "inviteIpIv");
            // Unlike the gift card, the IP image gets a placeholder drawable while its URL loads,
            // and passes 12 as the last argument.
            ImageLoader.load(imageView, referralActivityCardTemplate.getIpImageUrl(), Drawables.home_referral_invite_placeholder, false, 12);
            TextView textView = itemHomeReferralInviteRewardCardViewBinding.inviteTitleTv;
            String title = referralActivityCardTemplate.getTitle();
            // A null title is shown as an empty string so the previous card's title never lingers.
            if (title == null) {
                title = "";
            }
            textView.setText(title);
            TextView textView2 = itemHomeReferralInviteRewardCardViewBinding.inviteTitleTv;
            String title2 = referralActivityCardTemplate.getTitle();
            boolean z = false;
            int titleVisibility;
            // The title is re-read for visibility; 8 is GONE and 0 is VISIBLE. Example: null or ""
            // gives GONE, "Invite" gives VISIBLE with that text.
            if (title2 == null || title2.length() == 0) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
            textView2.setVisibility(titleVisibility);
            TextView textView3 = itemHomeReferralInviteRewardCardViewBinding.inviteSubtitleTv;
            String subTitle = referralActivityCardTemplate.getSubTitle();
            if (subTitle == null) {
                subTitle = "";
            }
            textView3.setText(subTitle);
            TextView textView4 = itemHomeReferralInviteRewardCardViewBinding.inviteSubtitleTv;
            String subTitle2 = referralActivityCardTemplate.getSubTitle();
            // Same rule as the title, through the z flag: a null or empty subtitle sets z, giving
            // GONE (8); any other text leaves it VISIBLE (0).
            if (subTitle2 == null || subTitle2.length() == 0) {
                z = true;
            }
            int subtitleVisibility;
            if (z) {
                subtitleVisibility = 8;
            } else {
                subtitleVisibility = 0;
            }
            textView4.setVisibility(subtitleVisibility);
            TextView textView5 = itemHomeReferralInviteRewardCardViewBinding.inviteButtonTv;
            String buttonText = referralActivityCardTemplate.getButtonText();
            // The button text only falls back to an empty string; the button is never hidden here.
            if (buttonText == null) {
                buttonText = "";
            }
            textView5.setText(buttonText);
            TextView textView6 = itemHomeReferralInviteRewardCardViewBinding.inviteBubbleTv;
            Intrinsics.checkNotNullExpressionValue(textView6, "inviteBubbleTv");
            // false as the last argument, where the gift card passes true.
            BubbleTextUtils.setBubbleText(textView6, referralActivityCardTemplate.getButtonBubbleText(), false);
            // The whole card gets a handler capturing the current template, replaced on each
            // post-bind with a non-null template.
            ClickThrottle.setOnClick(homeReferralInviteRewardCardView, new ReferralActivityCardViewHelperKt$bindReferralActivityCardClick$1(referralActivityCardTemplate));
        }
    }

    @Override
    public final void handlePreBind(int i, Object obj) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // Adds to the controller, then runs the debug validation.
        epoxyController.addInternal(this);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void bind(Object obj) {
        ((HomeReferralInviteRewardCardView) obj).setReferralActivityCardTemplate(this.referralActivityCardTemplate);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when it is the same instance, or another instance of this class that passes base
        // equality and holds an equal template; both null also counts as equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeReferralInviteRewardCardViewModel) || !super.equals(obj)) {
            return false;
        }
        HomeReferralInviteRewardCardViewModel homeReferralInviteRewardCardViewModel = (HomeReferralInviteRewardCardViewModel) obj;
        homeReferralInviteRewardCardViewModel.getClass();
        ReferralActivityCardTemplate referralActivityCardTemplate = this.referralActivityCardTemplate;
        ReferralActivityCardTemplate referralActivityCardTemplate2 = homeReferralInviteRewardCardViewModel.referralActivityCardTemplate;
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
        HomeReferralInviteRewardCardView homeReferralInviteRewardCardView = (HomeReferralInviteRewardCardView) obj;
        // With no comparable previous model, the template is pushed every time.
        if (!(previousModel instanceof HomeReferralInviteRewardCardViewModel)) {
            homeReferralInviteRewardCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
            return;
        }
        HomeReferralInviteRewardCardViewModel homeReferralInviteRewardCardViewModel = (HomeReferralInviteRewardCardViewModel) previousModel;
        ReferralActivityCardTemplate referralActivityCardTemplate = this.referralActivityCardTemplate;
        ReferralActivityCardTemplate referralActivityCardTemplate2 = homeReferralInviteRewardCardViewModel.referralActivityCardTemplate;
        // Only a real change reaches the setter: equal non-null templates skip it, a non-null to
        // null change pushes null, and null to null does nothing.
        if (referralActivityCardTemplate != null) {
            if (!referralActivityCardTemplate.equals(referralActivityCardTemplate2)) {
                homeReferralInviteRewardCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
                return;
            }
            return;
        }
        if (referralActivityCardTemplate2 != null) {
            homeReferralInviteRewardCardView.setReferralActivityCardTemplate(this.referralActivityCardTemplate);
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        HomeReferralInviteRewardCardView homeReferralInviteRewardCardView = new HomeReferralInviteRewardCardView(viewGroup.getContext());
        // MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height.
        homeReferralInviteRewardCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return homeReferralInviteRewardCardView;
    }

    @Override
    public final int hashCode() {
        // Base hash scaled by a fixed multiplier, plus the template hash or 0 for null, matching
        // what equals compares.
        int hashCode = super.hashCode() * 28629151;
        ReferralActivityCardTemplate referralActivityCardTemplate = this.referralActivityCardTemplate;
        return hashCode + (referralActivityCardTemplate != null ? referralActivityCardTemplate.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public final int getDefaultLayout() {
        // There is no layout resource; the view is always built in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns the argument unchanged.
        return i;
    }

    @Override
    public final int getViewType() {
        // All instances share view type 0.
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
        // Template first, then the base model's string.
        return "HomeReferralInviteRewardCardViewModel_{referralActivityCardTemplate_ReferralActivityCardTemplate=" + this.referralActivityCardTemplate + "}" + super.toString();
    }
}
