/*
 * Holds direct references to the child views of a lesson mission row, looked up once by id and
 * kept in final fields so callers do not search the tree again. The layout is merged into a parent
 * the caller supplies. inflate adds the layout's children to that parent, and then bind resolves
 * every required id beneath it, throwing at the first id it cannot find. The locked cover is
 * wrapped in a nested MissionListLockedViewBinding, so that class's own bind resolves its
 * sub-views. After inflate, getRoot returns the parent, because no separate layout root exists.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.difficulty.DifficultyBadgeView;

import unnamed.vu6;
import unnamed.yx6;

public final class LessonAdapterMissionS7Binding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final DifficultyBadgeView difficultyBadge;
    @NonNull
    public final ImageView finished;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivNewTag;
    @NonNull
    public final ImageView ivSubject;
    @NonNull
    public final CardView leftContainer;
    @NonNull
    public final MissionListLockedViewBinding lockedCover;
    @NonNull
    public final ConstraintLayout missionContainer;
    @NonNull
    public final ConstraintLayout rightContainer;
    @NonNull
    public final Space spUpper;
    @NonNull
    public final TextView textShortName;
    @NonNull
    public final TextView title;

    private LessonAdapterMissionS7Binding(@NonNull View rootView, @NonNull DifficultyBadgeView difficultyBadge, @NonNull ImageView finished, @NonNull ImageView image, @NonNull ImageView ivNewTag, @NonNull ImageView ivSubject, @NonNull CardView leftContainer, @NonNull MissionListLockedViewBinding lockedCover, @NonNull ConstraintLayout missionContainer, @NonNull ConstraintLayout rightContainer, @NonNull Space spUpper, @NonNull TextView textShortName, @NonNull TextView title) {
        this.rootView = rootView;
        this.difficultyBadge = difficultyBadge;
        this.finished = finished;
        this.image = image;
        this.ivNewTag = ivNewTag;
        this.ivSubject = ivSubject;
        this.leftContainer = leftContainer;
        this.lockedCover = lockedCover;
        this.missionContainer = missionContainer;
        this.rightContainer = rightContainer;
        this.spUpper = spUpper;
        this.textShortName = textShortName;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonAdapterMissionS7Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = vu6.difficulty_badge;
            DifficultyBadgeView difficultyBadge = ViewBindings.findChildViewById(rootView, id);
            if (difficultyBadge == null) {
                break missingId;
            }

            id = vu6.finished;
            ImageView finished = ViewBindings.findChildViewById(rootView, id);
            if (finished == null) {
                break missingId;
            }

            id = vu6.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = vu6.ivNewTag;
            ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTag == null) {
                break missingId;
            }

            id = vu6.ivSubject;
            ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
            if (ivSubject == null) {
                break missingId;
            }

            id = vu6.leftContainer;
            CardView leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = vu6.lockedCover;
            // Kept as View because it is passed straight to the nested binding and never stored
            // here.
            View lockedCover = ViewBindings.findChildViewById(rootView, id);
            if (lockedCover == null) {
                break missingId;
            }
            // The nested bind runs before missionContainer and later ids are looked up, so an
            // error inside the cover layout is raised by this call first.
            MissionListLockedViewBinding binding_lockedCover = MissionListLockedViewBinding.bind(lockedCover);

            id = vu6.missionContainer;
            ConstraintLayout missionContainer = ViewBindings.findChildViewById(rootView, id);
            if (missionContainer == null) {
                break missingId;
            }

            id = vu6.rightContainer;
            ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = vu6.sp_upper;
            Space spUpper = ViewBindings.findChildViewById(rootView, id);
            if (spUpper == null) {
                break missingId;
            }

            id = vu6.textShortName;
            TextView textShortName = ViewBindings.findChildViewById(rootView, id);
            if (textShortName == null) {
                break missingId;
            }

            id = vu6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LessonAdapterMissionS7Binding(rootView, difficultyBadge, finished, image,
                    ivNewTag, ivSubject, leftContainer, binding_lockedCover, missionContainer,
                    rightContainer, spUpper, textShortName, title);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LessonAdapterMissionS7Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null argument at runtime, so this check fails with the
        // message "parent" before LayoutInflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
        // parent. That is why the return value is not kept.
        inflater.inflate(yx6.lesson_adapter_mission_s7, parent);
        // Ids are searched among all of parent's descendants, including any views parent already
        // held before this call.
        return bind(parent);
    }
}
