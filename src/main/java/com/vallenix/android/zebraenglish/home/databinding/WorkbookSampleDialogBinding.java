/*
 * Gives typed access to ten child views of a dialog layout whose root is a FrameLayout, so callers
 * use fields instead of looking views up by id. Both inflate overloads build the layout detached,
 * add it to the parent only when asked, and pass the root to bind. bind resolves each child id in
 * a fixed order and builds the instance only when every lookup succeeds. The first missing child
 * stops the lookups and becomes a NullPointerException carrying that child's resource name, so a
 * returned binding never holds a null view.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.vu6;
import unnamed.yx6;

public final class WorkbookSampleDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View dimOverlay;

    @NonNull
    public final FrameLayout posterContainer;

    @NonNull
    public final LinearLayout sampleCard;

    @NonNull
    public final ImageView sampleConfirm;

    @NonNull
    public final FrameLayout sampleVideo;

    @NonNull
    public final ProgressBar videoBuffering;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final TextView videoPlaceholder;

    @NonNull
    public final ImageView videoPoster;

    @NonNull
    public final TextView videoStatus;

    private WorkbookSampleDialogBinding(@NonNull FrameLayout rootView, @NonNull View dimOverlay,
            @NonNull FrameLayout posterContainer, @NonNull LinearLayout sampleCard,
            @NonNull ImageView sampleConfirm, @NonNull FrameLayout sampleVideo,
            @NonNull ProgressBar videoBuffering, @NonNull FrameLayout videoContainer,
            @NonNull TextView videoPlaceholder, @NonNull ImageView videoPoster,
            @NonNull TextView videoStatus) {
        this.rootView = rootView;
        this.dimOverlay = dimOverlay;
        this.posterContainer = posterContainer;
        this.sampleCard = sampleCard;
        this.sampleConfirm = sampleConfirm;
        this.sampleVideo = sampleVideo;
        this.videoBuffering = videoBuffering;
        this.videoContainer = videoContainer;
        this.videoPlaceholder = videoPlaceholder;
        this.videoPoster = videoPoster;
        this.videoStatus = videoStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkbookSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root comes back detached and gets no layout
        // params generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkbookSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root instead of the
        // parent. Attaching is done by hand below, and bind then receives the same root in both
        // cases.
        View root = inflater.inflate(yx6.workbook_sample_dialog, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkbookSampleDialogBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor call, while
        // id still holds the failing id. For example, if videoBuffering is absent, the first five
        // lookups pass and id stays at vu6.videoBuffering, so the error names that view.
        missingId: {
            id = vu6.dimOverlay;
            View dimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (dimOverlay == null) {
                break missingId;
            }

            id = vu6.posterContainer;
            FrameLayout posterContainer = ViewBindings.findChildViewById(rootView, id);
            if (posterContainer == null) {
                break missingId;
            }

            id = vu6.sampleCard;
            LinearLayout sampleCard = ViewBindings.findChildViewById(rootView, id);
            if (sampleCard == null) {
                break missingId;
            }

            id = vu6.sampleConfirm;
            ImageView sampleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (sampleConfirm == null) {
                break missingId;
            }

            id = vu6.sampleVideo;
            FrameLayout sampleVideo = ViewBindings.findChildViewById(rootView, id);
            if (sampleVideo == null) {
                break missingId;
            }

            id = vu6.videoBuffering;
            ProgressBar videoBuffering = ViewBindings.findChildViewById(rootView, id);
            if (videoBuffering == null) {
                break missingId;
            }

            id = vu6.videoContainer;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = vu6.videoPlaceholder;
            TextView videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (videoPlaceholder == null) {
                break missingId;
            }

            id = vu6.videoPoster;
            ImageView videoPoster = ViewBindings.findChildViewById(rootView, id);
            if (videoPoster == null) {
                break missingId;
            }

            id = vu6.videoStatus;
            TextView videoStatus = ViewBindings.findChildViewById(rootView, id);
            if (videoStatus == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null. The cast requires the bound view
            // to be a FrameLayout, so any other root type throws ClassCastException here.
            return new WorkbookSampleDialogBinding((FrameLayout) rootView, dimOverlay,
                    posterContainer, sampleCard, sampleConfirm, sampleVideo, videoBuffering,
                    videoContainer, videoPlaceholder, videoPoster, videoStatus);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, which is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
