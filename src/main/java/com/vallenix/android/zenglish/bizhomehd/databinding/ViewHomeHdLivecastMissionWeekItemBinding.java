/*
 * Wraps an item layout rooted in a ConstraintLayout and exposes ten children: a bottom area
 * (ZButton, FrameLayout, HDStarLevelView, TextView), a CardView cover, three images, a lock
 * FrameLayout and a title TextView. Both inflate overloads inflate the layout unattached, attach
 * it to the parent only when asked, and then call bind. bind finds each child in a fixed order and
 * constructs the binding only after all ten are found. A missing child ends the lookup and
 * produces a NullPointerException that carries that child's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;
import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdLivecastMissionWeekItemBinding implements ViewBinding {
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
  public final CardView cardViewCoverContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final FrameLayout layoutLock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every value comes from bind after its null check, so each public field is non-null
   * for the life of the binding.
   */
  private ViewHomeHdLivecastMissionWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButton bottomBtn, @NonNull FrameLayout bottomLayout,
      @NonNull HDStarLevelView bottomStar, @NonNull TextView bottomText,
      @NonNull CardView cardViewCoverContainer, @NonNull ImageView ivBg, @NonNull ImageView ivCover,
      @NonNull ImageView ivLocked, @NonNull FrameLayout layoutLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomStar = bottomStar;
    this.bottomText = bottomText;
    this.cardViewCoverContainer = cardViewCoverContainer;
    this.ivBg = ivBg;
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

  @NonNull
  public static ViewHomeHdLivecastMissionWeekItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Suitable when the caller attaches the view itself later; the root is created with no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdLivecastMissionWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by the explicit addView below so that bind
    // always receives the item root.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_livecast_mission_week_item, parent,
        false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdLivecastMissionWeekItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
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

      id = ViewIds3.cardView_cover_container;
      // Here cardView_cover_container is typed as CardView, while the same id is a FrameLayout in
      // the today item binding, so each binding checks the type against its own layout.
      CardView cardViewCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCoverContainer == null) {
        break missingId;
      }

      id = ViewIds3.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds3.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds3.ivLocked;
      // ivLocked and layoutLock are looked up like every other child, so the layout must include
      // both even when nothing is locked.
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

      // Argument order must match the private constructor's parameter order; both list the fields
      // alphabetically after the root.
      return new ViewHomeHdLivecastMissionWeekItemBinding((ConstraintLayout) rootView, bottomBtn,
          bottomLayout, bottomStar, bottomText, cardViewCoverContainer, ivBg, ivCover, ivLocked,
          layoutLock, tvTitle);
    }
    // Runs only after a break, with id pointing at the first child in lookup order that returned
    // null, such as layoutLock when all earlier children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
