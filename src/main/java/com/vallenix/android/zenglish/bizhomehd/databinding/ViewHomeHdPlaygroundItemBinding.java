/*
 * Holds typed references to the cover image, the ready image and the title of a playground card
 * layout. Both inflate overloads inflate the card layout and pass its root to bind. bind resolves
 * the three children by id in a fixed order, throws on the first missing one, and otherwise stores
 * them through the private constructor alongside the root returned by getRoot.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

/**
 * 首页 欢乐园列表 的卡片
 */
public final class ViewHomeHdPlaygroundItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the layout must use a view of that
     * class or a subclass of it under this id.
     */
    @NonNull
    public final AppCompatImageView ivReady;

    @NonNull
    public final TextView tvTitle;

    private ViewHomeHdPlaygroundItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull AppCompatImageView ivReady,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivReady = ivReady;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHdPlaygroundItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that the throw after the block can name the one that
        // was not found.
        int id;
        // A failed lookup breaks out of this labeled block. If ivCover is found but ivReady is
        // not, id stays ViewIds3.ivReady and tvTitle is never searched.
        missingId: {
            id = ViewIds3.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = ViewIds3.ivReady;
            AppCompatImageView ivReady = ViewBindings.findChildViewById(rootView, id);
            if (ivReady == null) {
                break missingId;
            }

            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new ViewHomeHdPlaygroundItemBinding((ConstraintLayout) rootView, ivCover, ivReady,
                    tvTitle);
        }
        // Resolves the failing id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHomeHdPlaygroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHdPlaygroundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching happens below, and a true
        // flag with a null parent throws in addView.
        View root = inflater.inflate(LayoutIdRes.view_home_hd_playground_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
