/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing nine
 * required children: a background view, two Space views, three images and three text views. Unlike
 * item bindings, inflate always attaches and binds the parent itself, so getRoot returns that
 * parent. bind can also wrap an existing container that already holds these children, and fails on
 * the first one it cannot find.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewMissionNewUserBenefitsBinding implements ViewBinding {
  /**
   * Plain View rather than ConstraintLayout: bind does no cast, so any container holding these
   * children can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View newUserBenefitsBg;

  @NonNull
  public final Space newUserBenefitsBottomSpace;

  @NonNull
  public final ImageView newUserBenefitsBuy;

  @NonNull
  public final TextView newUserBenefitsDesc;

  @NonNull
  public final ImageView newUserBenefitsImage;

  @NonNull
  public final TextView newUserBenefitsPrice;

  @NonNull
  public final ImageView newUserBenefitsPriceTag;

  @NonNull
  public final TextView newUserBenefitsTitle;

  @NonNull
  public final Space newUserBenefitsTopSpace;

  private ViewMissionNewUserBenefitsBinding(@NonNull View rootView,
      @NonNull View newUserBenefitsBg, @NonNull Space newUserBenefitsBottomSpace,
      @NonNull ImageView newUserBenefitsBuy, @NonNull TextView newUserBenefitsDesc,
      @NonNull ImageView newUserBenefitsImage, @NonNull TextView newUserBenefitsPrice,
      @NonNull ImageView newUserBenefitsPriceTag, @NonNull TextView newUserBenefitsTitle,
      @NonNull Space newUserBenefitsTopSpace) {
    this.rootView = rootView;
    this.newUserBenefitsBg = newUserBenefitsBg;
    this.newUserBenefitsBottomSpace = newUserBenefitsBottomSpace;
    this.newUserBenefitsBuy = newUserBenefitsBuy;
    this.newUserBenefitsDesc = newUserBenefitsDesc;
    this.newUserBenefitsImage = newUserBenefitsImage;
    this.newUserBenefitsPrice = newUserBenefitsPrice;
    this.newUserBenefitsPriceTag = newUserBenefitsPriceTag;
    this.newUserBenefitsTitle = newUserBenefitsTitle;
    this.newUserBenefitsTopSpace = newUserBenefitsTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a required parent, since the layout's views have nowhere to
   * live without one.
   */
  @NonNull
  public static ViewMissionNewUserBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException named "parent" before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the inflated views join parent's existing
    // children.
    inflater.inflate(LayoutIdRes.view_mission_new_user_benefits, parent);
    // parent, not the returned view, becomes the binding root; getRoot therefore returns the
    // container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewMissionNewUserBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run from the background through to the top space; with newUserBenefitsPrice missing,
    // the five earlier views were found and id holds ViewIds3.new_user_benefits_price at the
    // break.
    missingId: {
      id = ViewIds3.new_user_benefits_bg;
      // Typed as plain View, so any view type with this id satisfies the lookup.
      View newUserBenefitsBg = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsBg == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_bottom_space;
      // Both Space views are required here; removing either from the layout makes bind throw.
      Space newUserBenefitsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsBottomSpace == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_buy;
      ImageView newUserBenefitsBuy = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsBuy == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_desc;
      TextView newUserBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsDesc == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_image;
      ImageView newUserBenefitsImage = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsImage == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_price;
      TextView newUserBenefitsPrice = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsPrice == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_price_tag;
      ImageView newUserBenefitsPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsPriceTag == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_title;
      TextView newUserBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsTitle == null) {
        break missingId;
      }

      id = ViewIds3.new_user_benefits_top_space;
      Space newUserBenefitsTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (newUserBenefitsTopSpace == null) {
        break missingId;
      }

      // rootView is passed without a cast, matching the View type of the field.
      return new ViewMissionNewUserBenefitsBinding(rootView, newUserBenefitsBg,
          newUserBenefitsBottomSpace, newUserBenefitsBuy, newUserBenefitsDesc, newUserBenefitsImage,
          newUserBenefitsPrice, newUserBenefitsPriceTag, newUserBenefitsTitle,
          newUserBenefitsTopSpace);
    }
    // The numeric id becomes a package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
