/*
 * Binds the native step group view tree: a web-app container and a video container, both frame
 * layouts under a FrameLayout root. inflate creates the layout detached and passes its root to
 * bind. bind looks up the two containers by id, web-app first, and builds the holder only if both
 * are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chneng.R;

/** Holds the views of R.layout.fragment_native_step_group, the native step page (its web app under its video). */
public final class FragmentNativeStepGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flWebappContainer;
    @NonNull
    public final FrameLayout flVideoViewContainer;

    private FragmentNativeStepGroupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebappContainer, @NonNull FrameLayout flVideoViewContainer) {
        this.rootView = rootView;
        this.flWebappContainer = flWebappContainer;
        this.flVideoViewContainer = flVideoViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNativeStepGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root; with attachToParent true
        // the root is added to parent here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_native_step_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNativeStepGroupBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set, so if both containers are missing the
        // message names fl_webapp_container.
        missingId: {
            id = R.id.fl_webapp_container;
            FrameLayout flWebappContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebappContainer == null) {
                break missingId;
            }
            id = R.id.fl_video_view_container;
            FrameLayout flVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVideoViewContainer == null) {
                break missingId;
            }
            return new FragmentNativeStepGroupBinding((FrameLayout) rootView, flWebappContainer, flVideoViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
