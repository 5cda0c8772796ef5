/*
 * Holds typed references to the video control bar's views once its merge layout has been inflated
 * into a parent. inflate adds the layout's children straight to the parent, and bind then looks
 * each required id up under that parent. So getRoot returns the parent itself rather than a root
 * made by this class. bind checks the seven ids in a fixed order and stops at the first one
 * missing, failing with that id's resource name.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.R;

/** Holds the views of R.layout.feature_default_control_view, the video player's control bar (a merge layout). */
public final class FeatureDefaultControlViewBinding implements ViewBinding {
    /**
     * The view the children were found under; after inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final FrameLayout nodeContainer;
    @NonNull
    public final SeekBar progressView;
    @NonNull
    public final TextView textPosition;
    @NonNull
    public final TextView textSpeedButton;
    @NonNull
    public final TextView textQualityButton;
    @NonNull
    public final ImageView projection;

    /**
     * Only bind calls this, after every lookup has returned a view, which is why each field can be
     * marked non-null.
     */
    private FeatureDefaultControlViewBinding(@NonNull View rootView, @NonNull LinearLayout bottomContainer,
            @NonNull FrameLayout nodeContainer, @NonNull SeekBar progressView, @NonNull TextView textPosition,
            @NonNull TextView textSpeedButton, @NonNull TextView textQualityButton, @NonNull ImageView projection) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.nodeContainer = nodeContainer;
        this.progressView = progressView;
        this.textPosition = textPosition;
        this.textSpeedButton = textSpeedButton;
        this.textQualityButton = textQualityButton;
        this.projection = projection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent (a merge layout, so it is always attached). */
    @NonNull
    public static FeatureDefaultControlViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The returned view is not kept: the children now sit in parent, so bind searches parent
        // for them.
        inflater.inflate(R.layout.feature_default_control_view, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureDefaultControlViewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out to the single error path with id still holding the id it
        // looked for; reaching the return means all seven were found.
        missingId: {
            id = R.id.bottomContainer;
            // findChildViewById searches the descendants of rootView's children, so rootView
            // itself is never taken as a match.
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.nodeContainer;
            FrameLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nodeContainer == null) {
                break missingId;
            }
            id = R.id.progressView;
            SeekBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.textPosition;
            TextView textPosition = ViewBindings.findChildViewById(rootView, id);
            if (textPosition == null) {
                break missingId;
            }
            id = R.id.textSpeedButton;
            TextView textSpeedButton = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedButton == null) {
                break missingId;
            }
            id = R.id.textQualityButton;
            TextView textQualityButton = ViewBindings.findChildViewById(rootView, id);
            if (textQualityButton == null) {
                break missingId;
            }
            id = R.id.projection;
            ImageView projection = ViewBindings.findChildViewById(rootView, id);
            if (projection == null) {
                break missingId;
            }
            return new FeatureDefaultControlViewBinding(rootView, bottomContainer, nodeContainer, progressView,
                    textPosition, textSpeedButton, textQualityButton, projection);
        }
        // If, say, nodeContainer is absent, id still equals R.id.nodeContainer here, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
