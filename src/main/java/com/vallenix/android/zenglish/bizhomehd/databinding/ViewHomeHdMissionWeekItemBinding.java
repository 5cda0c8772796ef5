/*
 * Holds typed references to the views of the week-mission item. These are the cover images, title,
 * difficulty badge, lock overlay, and a bottom area made of a button, a star view and a text
 * inside a container. Both inflate overloads inflate the item layout and pass its root to bind.
 * bind resolves the twelve children by id in the order the fields are declared and stops at the
 * first one that is absent. On success the private constructor stores the views: the root stays
 * private behind getRoot, and the children are public final fields.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;
import com.zebra.android.ui.button.ZButton;
import com.zebra.android.ui.difficulty.DifficultyBadgeView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

/**
 * 首页中"本周任务"列表中的item
 */

public final class ViewHomeHdMissionWeekItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButton bottomBtn;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final HDStarLevelView bottomStar;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final LinearLayout bottomTextContainer;

    @NonNull
    public final DifficultyBadgeView difficultyBadge;

    @NonNull
    public final ImageView ivCorrect;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverBg;

    @NonNull
    public final ImageView ivLocked;

    @NonNull
    public final FrameLayout layoutLock;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is bind, which passes a non-null view for every
     * parameter.
     */
    private ViewHomeHdMissionWeekItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZButton bottomBtn,
            @NonNull FrameLayout bottomLayout,
            @NonNull HDStarLevelView bottomStar,
            @NonNull TextView bottomText,
            @NonNull LinearLayout bottomTextContainer,
            @NonNull DifficultyBadgeView difficultyBadge,
            @NonNull ImageView ivCorrect,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivCoverBg,
            @NonNull ImageView ivLocked,
            @NonNull FrameLayout layoutLock,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.bottomLayout = bottomLayout;
        this.bottomStar = bottomStar;
        this.bottomText = bottomText;
        this.bottomTextContainer = bottomTextContainer;
        this.difficultyBadge = difficultyBadge;
        this.ivCorrect = ivCorrect;
        this.ivCover = ivCover;
        this.ivCoverBg = ivCoverBg;
        this.ivLocked = ivLocked;
        this.layoutLock = layoutLock;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHdMissionWeekItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails it still holds that child's id for
        // the error message.
        int id;
        // A failed lookup leaves this labeled block through break and lands on the throw after it,
        // so the constructor runs only when all twelve children were found. Say bottomBtn through
        // bottomTextContainer resolve but the badge does not: id then equals
        // ViewIds3.difficulty_badge, and ivCorrect onward are never searched.
        missingId: {
            id = ViewIds3.bottomBtn;
            ZButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtn == null) {
                break missingId;
            }

            id = ViewIds3.bottomLayout;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds3.bottomStar;
            HDStarLevelView bottomStar = ViewBindings.findChildViewById(rootView, id);
            if (bottomStar == null) {
                break missingId;
            }

            id = ViewIds3.bottomText;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = ViewIds3.bottomTextContainer;
            LinearLayout bottomTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextContainer == null) {
                break missingId;
            }

            // The field is difficultyBadge, but the lookup uses the id named difficulty_badge.
            id = ViewIds3.difficulty_badge;
            DifficultyBadgeView difficultyBadge = ViewBindings.findChildViewById(rootView, id);
            if (difficultyBadge == null) {
                break missingId;
            }

            id = ViewIds3.ivCorrect;
            ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
            if (ivCorrect == null) {
                break missingId;
            }

            id = ViewIds3.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = ViewIds3.ivCoverBg;
            ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBg == null) {
                break missingId;
            }

            id = ViewIds3.ivLocked;
            ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
            if (ivLocked == null) {
                break missingId;
            }

            id = ViewIds3.layoutLock;
            FrameLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
            if (layoutLock == null) {
                break missingId;
            }

            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; another root type throws ClassCastException
            // here, after the child checks have already passed.
            return new ViewHomeHdMissionWeekItemBinding((ConstraintLayout) rootView, bottomBtn,
                    bottomLayout, bottomStar, bottomText, bottomTextContainer, difficultyBadge, ivCorrect,
                    ivCover, ivCoverBg, ivLocked, layoutLock, tvTitle
            );
        }
        // getResourceName gives the view's resource name for the id left by the failed lookup, so
        // the exception names the missing view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHomeHdMissionWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated standalone, without layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHdMissionWeekItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for the
        // parent's type without adding the view. Adding is left to the step below.
        View root = inflater.inflate(LayoutIdRes.view_home_hd_mission_week_item, parent, false);
        // A true flag with a null parent makes parent.addView throw, so callers asking to attach
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
