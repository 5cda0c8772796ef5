/*
 * Holds typed references to the views of a today-exam card: cover, ready image, subject image,
 * title and a Lottie animation view. Both inflate overloads inflate the card layout and pass its
 * root to bind. bind resolves the five children by id in a fixed order and throws naming the first
 * one it cannot find. On success the private constructor stores them, with the root kept behind
 * getRoot.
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

import com.yuanfudao.lottie.LottieAnimationView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

/**
 * 首页 今日考试列表 的卡片
 */
public final class ViewHomeHdTodayExamItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivReady;

    @NonNull
    public final ImageView ivSubject;

    /**
     * Typed as the LottieAnimationView from the imported com.yuanfudao.lottie package, so the
     * layout must declare that exact class or a subclass under this id.
     */
    @NonNull
    public final LottieAnimationView lottieInClass;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances only come out of bind with every view already checked for null.
     */
    private ViewHomeHdTodayExamItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivReady,
            @NonNull ImageView ivSubject,
            @NonNull LottieAnimationView lottieInClass,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivReady = ivReady;
        this.ivSubject = ivSubject;
        this.lottieInClass = lottieInClass;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHdTodayExamItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup; after an early exit it identifies the missing child.
        int id;
        // Every failed lookup breaks to the throw below. With ivCover and ivReady found but
        // ivSubject absent, id remains ViewIds3.ivSubject, and lottieInClass and tvTitle are never
        // searched.
        missingId: {
            id = ViewIds3.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = ViewIds3.ivReady;
            ImageView ivReady = ViewBindings.findChildViewById(rootView, id);
            if (ivReady == null) {
                break missingId;
            }

            id = ViewIds3.ivSubject;
            ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
            if (ivSubject == null) {
                break missingId;
            }

            id = ViewIds3.lottieInClass;
            LottieAnimationView lottieInClass = ViewBindings.findChildViewById(rootView, id);
            if (lottieInClass == null) {
                break missingId;
            }

            id = ViewIds3.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new ViewHomeHdTodayExamItemBinding((ConstraintLayout) rootView, ivCover, ivReady,
                    ivSubject, lottieInClass, tvTitle
            );
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHomeHdTodayExamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHdTodayExamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout parameters; attachToParent true with
        // a null parent makes the addView call below throw.
        View root = inflater.inflate(LayoutIdRes.view_home_hd_today_exam_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
