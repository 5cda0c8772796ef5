/*
 * Holds typed references to the views of a today-review card: cover, subject image, title, star
 * view and a bottom Space. Both inflate overloads inflate the card layout and pass its root to
 * bind. bind resolves the five children by id in a fixed order and throws naming the first one it
 * cannot find. Once all are found, the private constructor stores them, and the root is available
 * through getRoot.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

/**
 * 首页 今日复习列表 的卡片
 */
public final class ViewHomeHdTodayReviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivSubject;

    /**
     * A Space takes room in the layout without drawing anything; it is looked up under the id
     * named sp_bottom.
     */
    @NonNull
    public final Space spBottom;

    @NonNull
    public final HDStarLevelView starView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and guarantees non-null arguments.
     */
    private ViewHomeHdTodayReviewItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivSubject,
            @NonNull Space spBottom,
            @NonNull HDStarLevelView starView,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivSubject = ivSubject;
        this.spBottom = spBottom;
        this.starView = starView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHdTodayReviewItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup it holds the id to report.
        int id;
        // A missing child breaks straight out to the throw below. For example, if sp_bottom is
        // absent, id equals ViewIds3.sp_bottom, and starView and tvTitle are skipped.
        missingId: {
            id = ViewIds3.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = ViewIds3.ivSubject;
            ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
            if (ivSubject == null) {
                break missingId;
            }

            id = ViewIds3.sp_bottom;
            Space spBottom = ViewBindings.findChildViewById(rootView, id);
            if (spBottom == null) {
                break missingId;
            }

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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewHomeHdTodayReviewItemBinding((ConstraintLayout) rootView, ivCover,
                    ivSubject, spBottom, starView, tvTitle
            );
        }
        // Reports the missing view by its resource name, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHomeHdTodayReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHdTodayReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout parameters without
        // attaching; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(LayoutIdRes.view_home_hd_today_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
