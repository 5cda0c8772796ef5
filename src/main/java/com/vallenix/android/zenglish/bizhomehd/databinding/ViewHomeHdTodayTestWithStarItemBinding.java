/*
 * Holds typed references to the cover image and title of a card layout, built by inflating that
 * layout or from an existing view tree. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the two children by id, throws naming the first missing one, and
 * otherwise passes them with the root to the private constructor.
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

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

/**
 * 今日任务中，考试列表里带星级的卡片
 */
public final class ViewHomeHdTodayTestWithStarItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    private ViewHomeHdTodayTestWithStarItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHdTodayTestWithStarItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so it names the missing child after an early
        // exit.
        int id;
        // If ivCover is missing, the block is left with id still equal to ViewIds3.ivCover, and
        // tvTitle is never looked up.
        missingId: {
            id = ViewIds3.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewHomeHdTodayTestWithStarItemBinding((ConstraintLayout) rootView, ivCover,
                    tvTitle);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHomeHdTodayTestWithStarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHdTodayTestWithStarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; with attachToParent true it
        // must be non-null, or addView below throws.
        View root = inflater.inflate(LayoutIdRes.view_home_hd_today_test_with_star_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
