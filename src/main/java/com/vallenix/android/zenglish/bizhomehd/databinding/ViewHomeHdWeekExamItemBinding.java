/*
 * Holds direct references to the five required child views of one inflated item layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from
 * LayoutIdRes.view_home_hd_week_exam_item and hand its root to bind. bind looks up each child by
 * its ViewIds3 id and builds the binding only when all of them are present. Every field is final
 * and set once, so a new view tree needs a new bind call.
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

import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdWeekExamItemBinding implements ViewBinding {
  /**
   * The same view that bind received; the cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZButton bottomBtn;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHdWeekExamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButton bottomBtn, @NonNull FrameLayout bottomLayout, @NonNull TextView bottomText,
      @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ViewHomeHdWeekExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdWeekExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // parent without adding it, so the root returned below is the item itself rather than parent.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_week_exam_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdWeekExamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a null result that breaks out leaves id naming
    // the missing view; if bottomText is absent, bottomBtn and bottomLayout were found and id
    // holds ViewIds3.bottomText.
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

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHomeHdWeekExamItemBinding((ConstraintLayout) rootView, bottomBtn, bottomLayout,
          bottomText, ivCover, tvTitle);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
