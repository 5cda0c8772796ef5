/*
 * Binds the personalized recommendation screen layout to typed view fields. Both inflate methods
 * inflate the layout and hand its root to bind. bind looks up each required child by ID and stops
 * at the first missing one with an exception that names it. Otherwise bind builds the binding with
 * the root cast to ConstraintLayout, and getRoot returns that root.
 */
package com.vallenix.android.zebraenglish.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ActivityPersonalizedRecommendationBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout settingCard;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final View statusBarHolder;

    @NonNull
    public final View switchThumb;

    @NonNull
    public final FrameLayout switchTrack;

    @NonNull
    public final FrameLayout titleBar;

    /**
     * Private, and bind is its only caller, so every field is set from a view that bind has
     * already found.
     */
    private ActivityPersonalizedRecommendationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView description, @NonNull ConstraintLayout settingCard, @NonNull TextView settingTitle, @NonNull View statusBarHolder, @NonNull View switchThumb, @NonNull FrameLayout switchTrack, @NonNull FrameLayout titleBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.description = description;
        this.settingCard = settingCard;
        this.settingTitle = settingTitle;
        this.statusBarHolder = statusBarHolder;
        this.switchThumb = switchThumb;
        this.switchTrack = switchTrack;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPersonalizedRecommendationBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when the chain falls through it names the
        // missing view. If description is found but settingCard is not, i is ViewIds.settingCard
        // at the throw.
        int i = ViewIds.backButton;
        // Each lookup searches the children of view, and a found view is cast to the field's type.
        // A view of another class under that ID therefore throws ClassCastException instead.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (backButton != null) {
            i = ViewIds.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, i);
            if (description != null) {
                i = ViewIds.settingCard;
                ConstraintLayout settingCard = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (settingCard != null) {
                    i = ViewIds.settingTitle;
                    TextView settingTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (settingTitle != null) {
                        i = ViewIds.statusBarHolder;
                        View statusBarHolder = ViewBindings.findChildViewById(view, i);
                        if (statusBarHolder != null) {
                            i = ViewIds.switchThumb;
                            View switchThumb = ViewBindings.findChildViewById(view, i);
                            if (switchThumb != null) {
                                i = ViewIds.switchTrack;
                                FrameLayout switchTrack = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (switchTrack != null) {
                                    i = ViewIds.titleBar;
                                    FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (titleBar != null) {
                                        // Reached only when all eight lookups succeed, and the
                                        // root itself must be a ConstraintLayout.
                                        return new ActivityPersonalizedRecommendationBinding((ConstraintLayout) view, backButton, description, settingCard, settingTitle, statusBarHolder, switchThumb, switchTrack, titleBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception text is the resource name of the missing ID, resolved through the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPersonalizedRecommendationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPersonalizedRecommendationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // which bind needs. A parent, if given, still supplies layout params.
        View root = layoutInflater.inflate(LayoutIds.activity_personalized_recommendation, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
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
