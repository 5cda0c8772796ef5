/*
 * Wraps an item layout rooted in a ConstraintLayout and exposes ten of its children as typed
 * fields: a cover FrameLayout, a LinearLayout container, four image views, a LottieAnimationView,
 * an HDStarLevelView and two TextViews. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then hand the root to bind. bind looks
 * up each child in a fixed order and constructs the binding only when all ten are present. Callers
 * can therefore read any field without a null check, but bind fails on the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;
import com.yuanfudao.lottie.LottieAnimationView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdLivecastMissionTodayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardViewCoverContainer;

  @NonNull
  public final LinearLayout flLivingContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCountDown;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final LottieAnimationView lottieViewLiving;

  @NonNull
  public final HDStarLevelView starView;

  @NonNull
  public final TextView tvLivingOrCountDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private ViewHomeHdLivecastMissionTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardViewCoverContainer, @NonNull LinearLayout flLivingContainer,
      @NonNull ImageView ivBg, @NonNull AppCompatImageView ivCountDown, @NonNull ImageView ivCover,
      @NonNull ImageView ivSubject, @NonNull LottieAnimationView lottieViewLiving,
      @NonNull HDStarLevelView starView, @NonNull TextView tvLivingOrCountDown,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewCoverContainer = cardViewCoverContainer;
    this.flLivingContainer = flLivingContainer;
    this.ivBg = ivBg;
    this.ivCountDown = ivCountDown;
    this.ivCover = ivCover;
    this.ivSubject = ivSubject;
    this.lottieViewLiving = lottieViewLiving;
    this.starView = starView;
    this.tvLivingOrCountDown = tvLivingOrCountDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHdLivecastMissionTodayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives no parent, so the root keeps no LayoutParams from a container until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdLivecastMissionTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the parent type
    // without adding the view, so attaching stays under the control of the flag below.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_livecast_mission_today_item, parent,
        false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable annotation holds only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdLivecastMissionTodayItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds3.cardView_cover_container;
      // Each lookup is assigned to its declared type, so a view that has this id but a different
      // class in the layout throws ClassCastException instead of returning null.
      FrameLayout cardViewCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCoverContainer == null) {
        break missingId;
      }

      id = ViewIds3.flLivingContainer;
      LinearLayout flLivingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLivingContainer == null) {
        break missingId;
      }

      id = ViewIds3.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds3.ivCountDown;
      // Declared as AppCompatImageView rather than ImageView, so the view with this id must be
      // that subclass or one of its subclasses.
      AppCompatImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = ViewIds3.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds3.iv_subject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = ViewIds3.lottieViewLiving;
      // Typed as the animation view, so code that uses this field can call its animation methods
      // directly without a cast.
      LottieAnimationView lottieViewLiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLiving == null) {
        break missingId;
      }

      id = ViewIds3.star_view;
      HDStarLevelView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = ViewIds3.tvLivingOrCountDown;
      TextView tvLivingOrCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingOrCountDown == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has passed its null check by this point; only the cast of the root can still
      // fail, with ClassCastException if the root is not a ConstraintLayout.
      return new ViewHomeHdLivecastMissionTodayItemBinding((ConstraintLayout) rootView,
          cardViewCoverContainer, flLivingContainer, ivBg, ivCountDown, ivCover, ivSubject,
          lottieViewLiving, starView, tvLivingOrCountDown, tvTitle);
    }
    // id still holds the lookup that broke out. For example, if only star_view is absent, the
    // eight earlier lookups succeed, tvLivingOrCountDown and tvTitle are skipped, and the message
    // names star_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
