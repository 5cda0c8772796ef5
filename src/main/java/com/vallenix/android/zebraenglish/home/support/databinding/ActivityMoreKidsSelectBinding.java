/*
 * Binds a layout with a ConstraintLayout root to just two children: a ComposeView and a BackBar.
 * inflate builds the layout detached, optionally adds it to the parent, and calls bind. bind
 * checks composeView first and then titleBar, throwing a NullPointerException that names whichever
 * id is missing first.
 */
package com.vallenix.android.zebraenglish.home.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.wu6;
import unnamed.zx6;

public final class ActivityMoreKidsSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final BackBar titleBar;

    private ActivityMoreKidsSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView, @NonNull BackBar titleBar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreKidsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, with no parent involved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreKidsSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the layout root. A true flag then adds
        // that root to parent by hand, so parent must not be null in that case.
        View root = inflater.inflate(zx6.activity_more_kids_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreKidsSelectBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // If composeView is missing, the break leaves id at wu6.composeView and titleBar is never
        // looked up.
        missingId: {
            id = wu6.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = wu6.titleBar;
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityMoreKidsSelectBinding((ConstraintLayout) rootView, composeView,
                    titleBar);
        }
        // Builds the error text from the resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
