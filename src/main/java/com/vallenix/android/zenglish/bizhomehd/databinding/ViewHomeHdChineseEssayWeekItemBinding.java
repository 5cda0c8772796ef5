/*
 * Binds the view_home_hd_chinese_essay_week_item layout to its ConstraintLayout root and eight
 * children: a ZButton, an HDStarLevelView, two FrameLayouts, two ImageViews and two TextViews.
 * Both inflate overloads inflate detached, optionally attach to parent, then call bind. bind
 * resolves the ids in alphabetical order, from bottomBtn to tvTitle, and builds the binding only
 * if every lookup returns a view. The first absent id ends the pass with a NullPointerException
 * naming it, so one missing view hides any later ones.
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

public final class ViewHomeHdChineseEssayWeekItemBinding implements ViewBinding {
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

  private ViewHomeHdChineseEssayWeekItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ViewHomeHdChineseEssayWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment; the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdChineseEssayWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never attaches. When attachToParent is
    // true, the next lines attach instead, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_chinese_essay_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdChineseEssayWeekItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if only layoutLock is absent, the first six lookups succeed, id ends as
    // ViewIds3.layoutLock, and the message carries that id's resource name.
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
      // Typed as the lesson package's HDStarLevelView, not HDStarLevelView as in the today item. The
      // layout must declare a matching class at this id, or the assignment throws a
      // ClassCastException.
      HDStarLevelView bottomStar = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view below the root carries the bottomStar id; a view of a different
      // class at that id fails earlier, in the assignment, with a ClassCastException.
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

      // Nine arguments in the constructor's parameter order; every one except the cast root is
      // already known to be non-null from the checks above.
      return new ViewHomeHdChineseEssayWeekItemBinding((ConstraintLayout) rootView, bottomBtn,
          bottomLayout, bottomStar, bottomText, ivCover, ivLocked, layoutLock, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
