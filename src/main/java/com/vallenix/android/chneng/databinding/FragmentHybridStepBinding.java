/*
 * Binds the hybrid step view tree to typed fields: three frame containers, a replay overlay view,
 * a back image and a label. inflate builds the layout detached and passes its root to bind. bind
 * finds the six children by id in a fixed order and builds the holder only when all are present;
 * the first missing one is named in a NullPointerException. The root is cast to FrameLayout, so
 * the layout must have one at its top.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chneng.R;

/** Holds the views of R.layout.fragment_hybrid_step, the hybrid step page (its web app with a half-screen video). */
public final class FragmentHybridStepBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flWebappContainer;
    @NonNull
    public final FrameLayout flHalfVideoContainer;
    @NonNull
    public final FrameLayout flVideoReplayContainer;
    /**
     * Typed only as View, so any view class may carry this id in the layout without breaking bind.
     */
    @NonNull
    public final View videoReplayOverlay;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvLabel;

    private FragmentHybridStepBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebappContainer, @NonNull FrameLayout flHalfVideoContainer, @NonNull FrameLayout flVideoReplayContainer, @NonNull View videoReplayOverlay, @NonNull ImageView ivBack, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.flWebappContainer = flWebappContainer;
        this.flHalfVideoContainer = flHalfVideoContainer;
        this.flVideoReplayContainer = flVideoReplayContainer;
        this.videoReplayOverlay = videoReplayOverlay;
        this.ivBack = ivBack;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHybridStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the page root rather than parent; attaching
        // happens afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hybrid_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHybridStepBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported when several are missing: the first null in
        // this order wins, and the rest are not searched.
        missingId: {
            id = R.id.fl_webapp_container;
            FrameLayout flWebappContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebappContainer == null) {
                break missingId;
            }
            id = R.id.fl_half_video_container;
            FrameLayout flHalfVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flHalfVideoContainer == null) {
                break missingId;
            }
            id = R.id.fl_video_replay_container;
            FrameLayout flVideoReplayContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVideoReplayContainer == null) {
                break missingId;
            }
            id = R.id.video_replay_overlay;
            View videoReplayOverlay = ViewBindings.findChildViewById(rootView, id);
            if (videoReplayOverlay == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            return new FragmentHybridStepBinding((FrameLayout) rootView, flWebappContainer, flHalfVideoContainer, flVideoReplayContainer, videoReplayOverlay, ivBack, tvLabel);
        }
        // Reached only through a break, with id holding the id whose lookup returned null;
        // getResourceName expands it into a readable name ending in, for example, :id/tv_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
