/*
 * Binds the view_home_hd_chinese_essay_today_item layout to its ConstraintLayout root, two
 * ImageViews, a title TextView, an HDStarLevelView and a nested MissionListLockedViewBinding. bind
 * looks the children up in order, and for lockedCover it wraps the found view with that nested
 * binding's own bind before going on. Any missing id stops the pass and throws a
 * NullPointerException naming that id.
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

import com.vallenix.android.zebraenglish.home.databinding.MissionListLockedViewBinding;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdChineseEssayTodayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubject;

  /**
   * Holds a second binding rather than a view; it is built from the view found at the lockedCover
   * id.
   */
  @NonNull
  public final MissionListLockedViewBinding lockedCover;

  @NonNull
  public final HDStarLevelView starView;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHdChineseEssayTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivSubject,
      @NonNull MissionListLockedViewBinding lockedCover, @NonNull HDStarLevelView starView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSubject = ivSubject;
    this.lockedCover = lockedCover;
    this.starView = starView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHdChineseEssayTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdChineseEssayTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdRes.view_home_hd_chinese_essay_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdChineseEssayTodayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = ViewIds3.lockedCover;
      // Kept as a plain View, so no cast happens here; the view is only passed on to the nested
      // binding's bind.
      View lockedCover = ViewBindings.findChildViewById(rootView, id);
      if (lockedCover == null) {
        break missingId;
      }
      // Runs before starView and tvTitle are checked, so if either is missing, this nested binding
      // is built and then dropped. The null check above covers only the lockedCover view itself;
      // any checks on its own children are left to this call.
      MissionListLockedViewBinding binding_lockedCover = MissionListLockedViewBinding.bind(lockedCover);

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

      // The constructor receives binding_lockedCover, not the raw lockedCover view, so callers
      // reach the nested children through that binding's fields.
      return new ViewHomeHdChineseEssayTodayItemBinding((ConstraintLayout) rootView, ivCover,
          ivSubject, binding_lockedCover, starView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
