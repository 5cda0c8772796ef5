/*
 * Wraps an item layout rooted in a ConstraintLayout and exposes eight children: a background View,
 * two Space views, three ImageViews and two TextViews. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then pass it to bind. bind resolves the
 * children in a fixed order and returns a binding only when all eight are present. The first
 * absent id stops the lookup and raises a NullPointerException that names that id's resource.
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

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdMissionBreakUserBenefitsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class that has this id passes the lookup.
   */
  @NonNull
  public final View breakUserBenefitsBg;

  /**
   * Space views take part in the null checks too, so removing a spacer from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space breakUserBenefitsBottomSpace;

  @NonNull
  public final ImageView breakUserBenefitsBuy;

  @NonNull
  public final ImageView breakUserBenefitsImage;

  @NonNull
  public final TextView breakUserBenefitsPrice;

  @NonNull
  public final ImageView breakUserBenefitsPriceTag;

  @NonNull
  public final TextView breakUserBenefitsTitle;

  @NonNull
  public final Space breakUserBenefitsTopSpace;

  /**
   * Private; the only caller is bind, which supplies views in the same order as the fields after
   * each has passed its null check.
   */
  private ViewHomeHdMissionBreakUserBenefitsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View breakUserBenefitsBg, @NonNull Space breakUserBenefitsBottomSpace,
      @NonNull ImageView breakUserBenefitsBuy, @NonNull ImageView breakUserBenefitsImage,
      @NonNull TextView breakUserBenefitsPrice, @NonNull ImageView breakUserBenefitsPriceTag,
      @NonNull TextView breakUserBenefitsTitle, @NonNull Space breakUserBenefitsTopSpace) {
    this.rootView = rootView;
    this.breakUserBenefitsBg = breakUserBenefitsBg;
    this.breakUserBenefitsBottomSpace = breakUserBenefitsBottomSpace;
    this.breakUserBenefitsBuy = breakUserBenefitsBuy;
    this.breakUserBenefitsImage = breakUserBenefitsImage;
    this.breakUserBenefitsPrice = breakUserBenefitsPrice;
    this.breakUserBenefitsPriceTag = breakUserBenefitsPriceTag;
    this.breakUserBenefitsTitle = breakUserBenefitsTitle;
    this.breakUserBenefitsTopSpace = breakUserBenefitsTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHdMissionBreakUserBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without parent LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdMissionBreakUserBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attach is false so that bind always gets the
    // item root and never the parent.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_mission_break_user_benefits_item, parent,
        false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdMissionBreakUserBenefitsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds3.break_user_benefits_bg;
      // No cast is needed because the declared type is View; the later lookups cast to their
      // declared types and throw ClassCastException on a mismatch.
      View breakUserBenefitsBg = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsBg == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_bottom_space;
      Space breakUserBenefitsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsBottomSpace == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_buy;
      ImageView breakUserBenefitsBuy = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsBuy == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_image;
      ImageView breakUserBenefitsImage = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsImage == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_price;
      TextView breakUserBenefitsPrice = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsPrice == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_price_tag;
      ImageView breakUserBenefitsPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsPriceTag == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_title;
      TextView breakUserBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsTitle == null) {
        break missingId;
      }

      id = ViewIds3.break_user_benefits_top_space;
      Space breakUserBenefitsTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (breakUserBenefitsTopSpace == null) {
        break missingId;
      }

      // All eight lookups have returned non-null by now; the root cast is the last check and fails
      // if the layout root is not a ConstraintLayout.
      return new ViewHomeHdMissionBreakUserBenefitsItemBinding((ConstraintLayout) rootView,
          breakUserBenefitsBg, breakUserBenefitsBottomSpace, breakUserBenefitsBuy,
          breakUserBenefitsImage, breakUserBenefitsPrice, breakUserBenefitsPriceTag,
          breakUserBenefitsTitle, breakUserBenefitsTopSpace);
    }
    // id is the first failing lookup: if break_user_benefits_price_tag is absent, the five lookups
    // before it have succeeded and the title and top space are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
