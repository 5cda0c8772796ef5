/*
 * Binds the user privacy fragment layout to typed fields. bind checks nine children by ID in a
 * fixed order and throws naming the first one missing. The constructor then fills two more fields,
 * recommendationTv and customerServiceTv, with plain findViewById lookups on the root that bind
 * never checks. Both inflate methods inflate fragment_user_privacy and pass the root to bind.
 */
package com.vallenix.android.zebraenglish.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import com.vallenix.android.zebraenglish.privacy.R;

public final class FragmentUserPrivacyBinding implements ViewBinding {

    @NonNull
    public final View anchorHalfScreen;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView descTv2;

    /**
     * Not supplied by bind; it is filled in the constructor from the root.
     */
    @NonNull
    public final TextView recommendationTv;

    /**
     * Filled the same way as recommendationTv.
     */
    @NonNull
    public final TextView customerServiceTv;

    @NonNull
    public final ScrollView privacyContentScroll;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ZButton tvAgree;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView welcomeTv;

    @NonNull
    public final ImageView zebraLogo;

    private FragmentUserPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorHalfScreen, @NonNull TextView descTv, @NonNull TextView descTv2, @NonNull ScrollView privacyContentScroll, @NonNull TextView titleTv, @NonNull ZButton tvAgree, @NonNull TextView tvDisagree, @NonNull TextView welcomeTv, @NonNull ImageView zebraLogo) {
        this.rootView = rootView;
        this.anchorHalfScreen = anchorHalfScreen;
        this.descTv = descTv;
        this.descTv2 = descTv2;
        this.privacyContentScroll = privacyContentScroll;
        this.titleTv = titleTv;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.welcomeTv = welcomeTv;
        this.zebraLogo = zebraLogo;
        // These two lookups search the root and all its descendants outside bind's checks. A
        // missing ID does not stop the binding and leaves the field holding whatever findViewById
        // returns, which is null in that case.
        this.recommendationTv = rootView.findViewById(R.id.recommendationTv);
        this.customerServiceTv = rootView.findViewById(R.id.customerServiceTv);
    }

    @NonNull
    public static FragmentUserPrivacyBinding bind(@NonNull View view) {
        // i tracks the ID under lookup so that the exception names the missing view. With descTv2
        // absent, descTv is found and i is R.id.descTv2 at the throw.
        int i = R.id.anchorHalfScreen;
        View anchorHalfScreen = ViewBindings.findChildViewById(view, i);
        if (anchorHalfScreen != null) {
            i = R.id.descTv;
            TextView descTv = (TextView) ViewBindings.findChildViewById(view, i);
            if (descTv != null) {
                i = R.id.descTv2;
                TextView descTv2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (descTv2 != null) {
                    i = R.id.privacyContentScroll;
                    ScrollView privacyContentScroll = (ScrollView) ViewBindings.findChildViewById(view, i);
                    if (privacyContentScroll != null) {
                        i = R.id.titleTv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleTv != null) {
                            i = R.id.tvAgree;
                            // Cast to ZButton, so a view of another class under tvAgree throws
                            // ClassCastException.
                            ZButton tvAgree = (ZButton) ViewBindings.findChildViewById(view, i);
                            if (tvAgree != null) {
                                i = R.id.tvDisagree;
                                TextView tvDisagree = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvDisagree != null) {
                                    i = R.id.welcomeTv;
                                    TextView welcomeTv = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (welcomeTv != null) {
                                        i = R.id.zebraLogo;
                                        ImageView zebraLogo = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (zebraLogo != null) {
                                            // Reached only when all nine lookups succeed, and the
                                            // root must be a ConstraintLayout.
                                            return new FragmentUserPrivacyBinding((ConstraintLayout) view, anchorHalfScreen, descTv, descTv2, privacyContentScroll, titleTv, tvAgree, tvDisagree, welcomeTv, zebraLogo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the missing ID's resource name, taken from the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentUserPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentUserPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated root for bind; a given
        // parent still shapes the layout params.
        View root = layoutInflater.inflate(R.layout.fragment_user_privacy, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
