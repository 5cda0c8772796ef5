/*
 * Binds a container that holds a coin icon, a coin count text, a cover image and a play icon.
 * inflate adds the layout's views directly into the given parent and then binds that parent, so
 * the parent becomes the root and getRoot returns it. bind searches beneath a root for each ID in
 * turn, stops at the first one that is absent, and names it in a NullPointerException.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIds3;
import unnamed.LayoutIdRes;

public final class ViewHdAnimationCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinNumTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView playIcon;

  private ViewHdAnimationCommentBinding(@NonNull View rootView, @NonNull ImageView coinIv,
      @NonNull TextView coinNumTv, @NonNull ImageView coverIv, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinNumTv = coinNumTv;
    this.coverIv = coverIv;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdAnimationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with a named
    // exception before the inflater is handed a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the inflated views to parent.
    // bind then looks them up from parent.
    inflater.inflate(LayoutIdRes.view_hd_animation_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHdAnimationCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = ViewIds3.coinNumTv;
      TextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      id = ViewIds3.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = ViewIds3.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      return new ViewHdAnimationCommentBinding(rootView, coinIv, coinNumTv, coverIv, playIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
