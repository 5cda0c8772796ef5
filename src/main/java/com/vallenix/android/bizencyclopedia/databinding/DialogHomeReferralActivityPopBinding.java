/*
 * Holds typed references to the views of the referral pop-up layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id, in a fixed order, and builds
 * the binding only if all nine are found. Otherwise it throws, naming the first id it could not
 * find. The root must be a FrameLayout, because bind casts it to one.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.R;

/** The views of layout dialog_home_referral_activity_pop, as view binding makes them. */
public final class DialogHomeReferralActivityPopBinding implements ViewBinding {
    /**
     * This is the inflated layout's root, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Each public field is a child found by its id in bind, and none is null once construction
     * succeeds.
     */
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final ImageView ivButton;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMainImage;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivTopDecoration;
    @NonNull
    public final LinearLayout subtitleContainer;
    @NonNull
    public final TextView tvButtonBubble;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * The constructor is private, so instances come only from bind, after every view was found.
     */
    private DialogHomeReferralActivityPopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonContainer,
            @NonNull ImageView ivButton, @NonNull ImageView ivClose, @NonNull ImageView ivMainImage,
            @NonNull ImageView ivTitle, @NonNull ImageView ivTopDecoration, @NonNull LinearLayout subtitleContainer,
            @NonNull TextView tvButtonBubble, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.ivButton = ivButton;
        this.ivClose = ivClose;
        this.ivMainImage = ivMainImage;
        this.ivTitle = ivTitle;
        this.ivTopDecoration = ivTopDecoration;
        this.subtitleContainer = subtitleContainer;
        this.tvButtonBubble = tvButtonBubble;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeReferralActivityPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeReferralActivityPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so the View returned is the layout's
        // root rather than the parent. Attaching is done by hand below, so bind receives the root
        // in both cases.
        View root = inflater.inflate(R.layout.dialog_home_referral_activity_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeReferralActivityPopBinding bind(@NonNull View rootView) {
        // This holds the id currently being looked up, so that on failure the error can name the
        // view that is missing.
        int id;
        // Any lookup that returns null breaks out of this block to the throw below, and the
        // constructor is skipped. For example, if ivClose is absent, id still holds R.id.ivClose,
        // and the views after it are never looked up.
        missingId: {
            id = R.id.buttonContainer;
            // findChildViewById searches only rootView's descendants, not rootView itself.
            FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) break missingId;
            id = R.id.ivButton;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) break missingId;
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.ivMainImage;
            ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMainImage == null) break missingId;
            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) break missingId;
            id = R.id.ivTopDecoration;
            ImageView ivTopDecoration = ViewBindings.findChildViewById(rootView, id);
            if (ivTopDecoration == null) break missingId;
            id = R.id.subtitleContainer;
            LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (subtitleContainer == null) break missingId;
            id = R.id.tvButtonBubble;
            TextView tvButtonBubble = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonBubble == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) break missingId;
            // This cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with a ClassCastException.
            return new DialogHomeReferralActivityPopBinding((FrameLayout) rootView, buttonContainer, ivButton, ivClose,
                    ivMainImage, ivTitle, ivTopDecoration, subtitleContainer, tvButtonBubble, tvSubtitle);
        }
        // getResourceName gives the full package:type/entry name of the id. A missing subtitle
        // view, for example, yields a message ending in ":id/tvSubtitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
