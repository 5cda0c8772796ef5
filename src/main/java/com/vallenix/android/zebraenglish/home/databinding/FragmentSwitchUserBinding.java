/*
 * Gives typed access to the fragment_switch_user layout; each inflate path ends in bind, which
 * checks the root and casts it to FrameLayout, and getRoot returns that same view.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.zebraenglish.home.R;

/**
 * View binding for fragment_switch_user; the layout binds no child views, only its root.
 */
public final class FragmentSwitchUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentSwitchUserBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and its root's layout_ attributes get no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwitchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, which bind
        // needs, while parent still supplies LayoutParams; the attach is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_switch_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwitchUserBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a Java caller can still pass null; this check then
        // throws with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSwitchUserBinding((FrameLayout) rootView);
    }
}
