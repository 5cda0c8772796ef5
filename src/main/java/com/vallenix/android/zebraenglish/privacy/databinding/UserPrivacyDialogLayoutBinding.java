/*
 * Binds the user privacy dialog layout, whose root is a FrameLayout, to typed fields. bind looks
 * up seven children by ID in a fixed order and throws naming the first one missing. Both inflate
 * methods inflate user_privacy_dialog_layout and pass its root to bind.
 */
package com.vallenix.android.zebraenglish.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class UserPrivacyDialogLayoutBinding implements ViewBinding {

    @NonNull
    public final ScrollView descContainer;

    @NonNull
    public final TextView descTv;

    /**
     * A ConstraintLayout found under the FrameLayout root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout dialogRoot;

    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ZButton tvAgree;

    @NonNull
    public final ZButton tvDeny;

    @NonNull
    public final TextView tvDisagree;

    private UserPrivacyDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull ScrollView descContainer, @NonNull TextView descTv, @NonNull ConstraintLayout dialogRoot, @NonNull TextView titleTv, @NonNull ZButton tvAgree, @NonNull ZButton tvDeny, @NonNull TextView tvDisagree) {
        this.rootView = rootView;
        this.descContainer = descContainer;
        this.descTv = descTv;
        this.dialogRoot = dialogRoot;
        this.titleTv = titleTv;
        this.tvAgree = tvAgree;
        this.tvDeny = tvDeny;
        this.tvDisagree = tvDisagree;
    }

    @NonNull
    public static UserPrivacyDialogLayoutBinding bind(@NonNull View view) {
        // i holds the ID being searched, so the throw names the missing view. If titleTv is
        // present but tvAgree is not, i is ViewIds.tvAgree there.
        int i = ViewIds.descContainer;
        ScrollView descContainer = (ScrollView) ViewBindings.findChildViewById(view, i);
        if (descContainer != null) {
            i = ViewIds.descTv;
            TextView descTv = (TextView) ViewBindings.findChildViewById(view, i);
            if (descTv != null) {
                i = ViewIds.dialogRoot;
                ConstraintLayout dialogRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (dialogRoot != null) {
                    i = ViewIds.titleTv;
                    TextView titleTv = (TextView) ViewBindings.findChildViewById(view, i);
                    if (titleTv != null) {
                        i = ViewIds.tvAgree;
                        // tvAgree and tvDeny are cast to ZButton while tvDisagree is a TextView. A
                        // view of another class under these IDs throws ClassCastException.
                        ZButton tvAgree = (ZButton) ViewBindings.findChildViewById(view, i);
                        if (tvAgree != null) {
                            i = ViewIds.tvDeny;
                            ZButton tvDeny = (ZButton) ViewBindings.findChildViewById(view, i);
                            if (tvDeny != null) {
                                i = ViewIds.tvDisagree;
                                TextView tvDisagree = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvDisagree != null) {
                                    // Reached only when all seven lookups succeed; a root that is
                                    // not a FrameLayout throws ClassCastException here.
                                    return new UserPrivacyDialogLayoutBinding((FrameLayout) view, descContainer, descTv, dialogRoot, titleTv, tvAgree, tvDeny, tvDisagree);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UserPrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes give no layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserPrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind needs.
        View root = layoutInflater.inflate(LayoutIds.user_privacy_dialog_layout, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
