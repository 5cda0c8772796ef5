/*
 * Binds the ue_episode_cover_header_phone layout, rooted in a ConstraintLayout, to an object
 * exposing its cover image, difficulty badge, time text and title text. It follows the same path
 * as the HD header binding: inflate builds the tree, and bind fetches each child by id. bind
 * returns a complete binding or throws naming the first absent child. Unlike the HD binding it has
 * no title container, and its root is not a card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.difficulty.DifficultyBadgeView;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;

/**
 * A view binding for the {@code ue_episode_cover_header_phone} layout.
 */
public final class UeEpisodeCoverHeaderPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final DifficultyBadgeView difficultyBadge;

    @NonNull
    public final TextView timeTextview;

    @NonNull
    public final AppCompatTextView titleTextview;

    /**
     * Reachable only from bind, after each of the four children has been found non-null.
     */
    private UeEpisodeCoverHeaderPhoneBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView coverImage, @NonNull DifficultyBadgeView difficultyBadge,
                                             @NonNull TextView timeTextview, @NonNull AppCompatTextView titleTextview) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.difficultyBadge = difficultyBadge;
        this.timeTextview = timeTextview;
        this.titleTextview = titleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeEpisodeCoverHeaderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the root's own layout attributes
        // are not applied until a container gives it params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeEpisodeCoverHeaderPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the ConstraintLayout itself, and parent still
        // supplies layout params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds3.ue_episode_cover_header_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeEpisodeCoverHeaderPhoneBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null leaves the block early, and id keeps the value that was being
        // searched for when the exception is built.
        missingId: {
            // Children are checked in a fixed order (cover_image, difficulty_badge, time_textview,
            // title_textview), so with several missing, the earliest in this order is reported.
            id = ResourceIds4.cover_image;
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

            // ClassCastException here means bind was called on a root that is not a
            // ConstraintLayout.
            return new UeEpisodeCoverHeaderPhoneBinding((ConstraintLayout) rootView, coverImage,
                    difficultyBadge, timeTextview, titleTextview);
        }
        // Reached only through a break. The id is turned into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
