/*
 * Binds a pop-up layout with a ConstraintLayout root to two ImageViews, closeIv and imageIv.
 * inflate creates the layout detached, attaches it by hand when the flag is set, and passes it to
 * bind. bind looks up closeIv and then imageIv, and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.vallenix.android.zebraenglish.home.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.wu6;
import unnamed.zx6;

public final class ActivityPopDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView imageIv;

    private ActivityPopDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull ImageView imageIv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.imageIv = imageIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPopDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPopDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root. Attaching happens
        // below and then needs a non-null parent.
        View root = inflater.inflate(zx6.activity_pop_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPopDialogBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // A missing closeIv breaks out before imageIv is tried, so id then names closeIv.
        missingId: {
            id = wu6.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = wu6.imageIv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            // Reached only when both images were found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityPopDialogBinding((ConstraintLayout) rootView, closeIv, imageIv);
        }
        // Turns the id left by the break into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
