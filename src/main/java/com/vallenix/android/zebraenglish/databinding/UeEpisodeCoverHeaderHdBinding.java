/*
 * Binds the ue_episode_cover_header_hd layout, whose root is a CardView, to one object that holds
 * its cover image, difficulty badge, time text, title text and title container. Both inflate
 * overloads create the view tree and then pass it to bind. bind looks up each required child by id
 * in a fixed order. It either builds the binding or throws on the first id it cannot find. Callers
 * then use the public final fields for the children and getRoot for the card.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.difficulty.DifficultyBadgeView;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;

/**
 * A view binding for the {@code ue_episode_cover_header_hd} layout.
 */
public final class UeEpisodeCoverHeaderHdBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final DifficultyBadgeView difficultyBadge;

    @NonNull
    public final TextView timeTextview;

    @NonNull
    public final AppCompatTextView titleTextview;

    @NonNull
    public final ConstraintLayout ueHdTitleContainer;

    /**
     * Private, so instances come only from bind, which has already checked that all five children
     * exist.
     */
    private UeEpisodeCoverHeaderHdBinding(@NonNull CardView rootView, @NonNull ImageView coverImage,
                                          @NonNull DifficultyBadgeView difficultyBadge, @NonNull TextView timeTextview,
                                          @NonNull AppCompatTextView titleTextview,
                                          @NonNull ConstraintLayout ueHdTitleContainer) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.difficultyBadge = difficultyBadge;
        this.timeTextview = timeTextview;
        this.titleTextview = titleTextview;
        this.ueHdTitleContainer = ueHdTitleContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UeEpisodeCoverHeaderHdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root's layout attributes, so a caller
        // that later adds the card to a container must give it layout params there.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeEpisodeCoverHeaderHdBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can build matching layout params for the root.
        // attachToRoot is false so the call returns the card itself rather than the parent.
        // Attaching is then done by hand, so attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds3.ue_episode_cover_header_hd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeEpisodeCoverHeaderHdBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that
        // failed. The only way to return normally is through all five checks.
        missingId: {
            // The order of lookups decides which id the error names: if cover_image and
            // time_textview are both absent, the message reports cover_image.
            id = ResourceIds4.cover_image;
            // findChildViewById searches the root's children and their descendants but never
            // matches the root itself.
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = ResourceIds4.difficulty_badge;
            DifficultyBadgeView difficultyBadge = ViewBindings.findChildViewById(rootView, id);
            if (difficultyBadge == null) {
                break missingId;
            }

            id = ResourceIds4.time_textview;
            TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
            if (timeTextview == null) {
                break missingId;
            }

            id = ResourceIds4.title_textview;
            AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            id = ResourceIds4.ue_hd_title_container;
            ConstraintLayout ueHdTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (ueHdTitleContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a CardView.
            return new UeEpisodeCoverHeaderHdBinding((CardView) rootView, coverImage, difficultyBadge,
                    timeTextview, titleTextview, ueHdTitleContainer);
        }
        // Resolves the numeric id to its resource name so the message is readable. getResourceName
        // throws NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
