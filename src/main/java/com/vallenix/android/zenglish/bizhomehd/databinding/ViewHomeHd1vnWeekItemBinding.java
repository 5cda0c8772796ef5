/*
 * Binds the view_home_hd_1vn_week_item layout to nine typed child fields plus its root, so callers
 * reach each child without doing their own lookups. Both inflate overloads end in bind. bind
 * checks the child ids in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * a binding stays tied to the one view tree it was built from.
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

import com.vallenix.android.zenglish.bizhomehd.home.view.BlurBackgroundCard;
import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHd1vnWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZButton bottomBtn;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView hd1vnCardBg;

  @NonNull
  public final FrameLayout hd1vnCardBgContainer;

  @NonNull
  public final BlurBackgroundCard hd1vnCardBlurredBg;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final FrameLayout layoutLock;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHd1vnWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButton bottomBtn, @NonNull FrameLayout bottomLayout, @NonNull TextView bottomText,
      @NonNull ImageView hd1vnCardBg, @NonNull FrameLayout hd1vnCardBgContainer,
      @NonNull BlurBackgroundCard hd1vnCardBlurredBg, @NonNull ImageView ivLocked,
      @NonNull FrameLayout layoutLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.hd1vnCardBg = hd1vnCardBg;
    this.hd1vnCardBgContainer = hd1vnCardBgContainer;
    this.hd1vnCardBlurredBg = hd1vnCardBlurredBg;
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
  public static ViewHomeHd1vnWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHd1vnWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params. Attaching is
    // left to the next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_1vn_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeHd1vnWeekItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; only a
    // full pass reaches the return inside. Because the lookups run in this order, a root lacking
    // both bottomBtn and tvTitle reports only bottomBtn.
    missingId: {
      id = ViewIds3.bottomBtn;
      // findChildViewById is generic, so the assignment casts; a view of another class at this id
      // throws ClassCastException instead of being reported as missing.
      ZButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = ViewIds3.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds3.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = ViewIds3.hd_1vn_card_bg;
      ImageView hd1vnCardBg = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardBg == null) {
        break missingId;
      }

      id = ViewIds3.hd_1vn_card_bg_container;
      FrameLayout hd1vnCardBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardBgContainer == null) {
        break missingId;
      }

      id = ViewIds3.hd_1vn_card_blurred_bg;
      BlurBackgroundCard hd1vnCardBlurredBg = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardBlurredBg == null) {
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

      // The cast needs the inflated root to be a ConstraintLayout; any other root throws
      // ClassCastException even after all nine lookups succeed.
      return new ViewHomeHd1vnWeekItemBinding((ConstraintLayout) rootView, bottomBtn, bottomLayout,
          bottomText, hd1vnCardBg, hd1vnCardBgContainer, hd1vnCardBlurredBg, ivLocked, layoutLock,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
