/*
 * Wraps a mission notice strip: a ConstraintLayout root holding a gift image, a go image and a
 * notice text view. inflate creates it from yx6.lesson_view_mission_notice, optionally adds it to
 * a parent, and hands it to bind. bind resolves the three ids in order, stores them in final
 * fields, and throws naming the first absent one. getRoot returns the inflated ConstraintLayout.
 */
package com.vallenix.android.zebraenglish.home.databinding;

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

import unnamed.vu6;
import unnamed.yx6;

public final class LessonViewMissionNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivGo;
    @NonNull
    public final TextView tvNotice;

    private LessonViewMissionNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift, @NonNull ImageView ivGo, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivGo = ivGo;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonViewMissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so the root carries no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonViewMissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached so that the root, not the parent, is what gets bound and
        // returned.
        View root = inflater.inflate(yx6.lesson_view_mission_notice, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonViewMissionNoticeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // If ivGift is missing, id stays at vu6.ivGift and neither ivGo nor tvNotice is searched.
        missingId: {
            id = vu6.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = vu6.ivGo;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = vu6.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // Casts to ConstraintLayout only after all three lookups succeed, so a wrong root type
            // surfaces as ClassCastException, not as a missing-id error.
            return new LessonViewMissionNoticeBinding((ConstraintLayout) rootView, ivGift, ivGo,
                    tvNotice);
        }
        // Reached only via break. The message carries the resource name of the id that failed, not
        // its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
