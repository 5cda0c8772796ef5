/*
 * Binds three ImageViews, ivBg, ivBlur and ivCover, from a layout that is inflated directly into a
 * required parent. That parent then serves as the binding's root. bind looks the views up in that
 * order and throws on the first one missing.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewBlurBgCardBinding implements ViewBinding {
  /**
   * Plain View type: the root is the parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCover;

  private ViewBlurBgCardBinding(@NonNull View rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBlur, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlurBgCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent during inflation; binding then runs on parent itself.
    inflater.inflate(LayoutIdRes.view_blur_bg_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBlurBgCardBinding bind(@NonNull View rootView) {
    // On a break, id names the first absent view, such as ViewIds3.ivBlur when ivBg exists but
    // ivBlur does not.
    int id;
    missingId: {
      id = ViewIds3.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds3.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = ViewIds3.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ViewBlurBgCardBinding(rootView, ivBg, ivBlur, ivCover);
    }
    // Converted to a resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
