/*
 * Binds the week review item layout to typed references for its eight required child views, among
 * them an HDStarLevelView and two lock-related views. inflate builds the tree from
 * LayoutIdRes.view_home_hd_week_review_item and passes the root to bind. bind searches for each
 * child in a fixed order and fails on the first one it cannot find. The root must be a
 * ConstraintLayout, or the cast in bind fails with a ClassCastException.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;
import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdWeekReviewItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the layout's top element, not any parent it was added
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZButton bottomBtn;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final HDStarLevelView bottomStar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final FrameLayout layoutLock;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHdWeekReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButton bottomBtn, @NonNull FrameLayout bottomLayout,
      @NonNull HDStarLevelView bottomStar, @NonNull TextView bottomText, @NonNull ImageView ivCover,
      @NonNull ImageView ivLocked, @NonNull FrameLayout layoutLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomStar = bottomStar;
    this.bottomText = bottomText;
    this.ivCover = ivCover;
    this.ivLocked = ivLocked;
    this.layoutLock = layoutLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller owns placing the returned root.
   */
  @NonNull
  public static ViewHomeHdWeekReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdWeekReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the view is added separately so the inflater returns
    // the item root, not parent.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_week_review_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdWeekReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order from bottomBtn to tvTitle, so when several views are absent only
    // the earliest is reported; with both ivLocked and tvTitle missing the message names ivLocked.
    missingId: {
      id = ViewIds3.bottomBtn;
      ZButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = ViewIds3.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds3.bottomStar;
      HDStarLevelView bottomStar = ViewBindings.findChildViewById(rootView, id);
      if (bottomStar == null) {
        break missingId;
      }

      id = ViewIds3.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = ViewIds3.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds3.ivLocked;
      ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      id = ViewIds3.layoutLock;
      FrameLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null at this point, which keeps the @NonNull promise on every
      // public field.
      return new ViewHomeHdWeekReviewItemBinding((ConstraintLayout) rootView, bottomBtn, bottomLayout,
          bottomStar, bottomText, ivCover, ivLocked, layoutLock, tvTitle);
    }
    // The numeric id is turned into its package:type/entry resource name so the failure says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
