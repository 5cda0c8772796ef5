/*
 * Holds typed references to the views of the today-mission item layout, built either by inflating
 * that layout or from an existing view tree. Both inflate overloads end in bind. bind looks up
 * each required child by id, wraps the lockedCover child in its own MissionListLockedViewBinding,
 * and passes everything to the private constructor. The root stays private behind getRoot, and the
 * children are public final fields that callers read to fill in the item.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.home.databinding.MissionListLockedViewBinding;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;
import com.zebra.android.ui.difficulty.DifficultyBadgeView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

/**
 * 首页中"今日任务"列表中的item
 */
public final class ViewHomeHdMissionTodayItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as the ViewBinding interface requires; it is the same view object that
     * was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DifficultyBadgeView difficultyBadge;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverBg;

    @NonNull
    public final ImageView ivFinished;

    @NonNull
    public final ImageView ivSubject;

    /**
     * A nested binding rather than a raw view: bind first finds the lockedCover child, then binds
     * that child's own views through MissionListLockedViewBinding.
     */
    @NonNull
    public final MissionListLockedViewBinding lockedCover;

    @NonNull
    public final HDStarLevelView starView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ViewHomeHdMissionTodayItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DifficultyBadgeView difficultyBadge,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivCoverBg,
            @NonNull ImageView ivFinished,
            @NonNull ImageView ivSubject,
            @NonNull MissionListLockedViewBinding lockedCover,
            @NonNull HDStarLevelView starView,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.difficultyBadge = difficultyBadge;
        this.ivCover = ivCover;
        this.ivCoverBg = ivCoverBg;
        this.ivFinished = ivFinished;
        this.ivSubject = ivSubject;
        this.lockedCover = lockedCover;
        this.starView = starView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHdMissionTodayItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after an early exit it still names the
        // child that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, and the
        // return is reached only when every lookup succeeds. Lookups run in a fixed order. For
        // example, if ivCover is present but ivCoverBg is absent, id is left at
        // ViewIds3.ivCoverBg, and ivFinished and the later ids are never checked.
        missingId: {
            id = ViewIds3.difficulty_badge;
            DifficultyBadgeView difficultyBadge = ViewBindings.findChildViewById(rootView, id);
            if (difficultyBadge == null) {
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

            id = ViewIds3.ivFinished;
            ImageView ivFinished = ViewBindings.findChildViewById(rootView, id);
            if (ivFinished == null) {
                break missingId;
            }

            id = ViewIds3.ivSubject;
            ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
            if (ivSubject == null) {
                break missingId;
            }

            id = ViewIds3.lockedCover;
            View lockedCover = ViewBindings.findChildViewById(rootView, id);
            if (lockedCover == null) {
                break missingId;
            }
            // An exception thrown by the nested bind is not caught here and goes straight to the
            // caller.
            MissionListLockedViewBinding binding_lockedCover = MissionListLockedViewBinding.bind(lockedCover);

            id = ViewIds3.starView;
            HDStarLevelView starView = ViewBindings.findChildViewById(rootView, id);
            if (starView == null) {
                break missingId;
            }

            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type fails here with
            // a ClassCastException, even after all children were found.
            return new ViewHomeHdMissionTodayItemBinding((ConstraintLayout) rootView, difficultyBadge,
                    ivCover, ivCoverBg, ivFinished, ivSubject, binding_lockedCover, starView, tvTitle
            );
        }
        // Turns the numeric id into its resource name, so the message names the view instead of
        // printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHomeHdMissionTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHdMissionTodayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
        // added by hand below when asked, and bind runs on the new root either way.
        View root = inflater.inflate(LayoutIdRes.view_home_hd_mission_today_item, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView is called on
        // null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
