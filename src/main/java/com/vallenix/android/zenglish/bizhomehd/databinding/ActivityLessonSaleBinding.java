/*
 * Binds a ConstraintLayout screen with three required children: a FrameLayout sale container, a
 * status-bar placeholder view and a BackBar title bar. inflate builds the tree without attaching
 * it and calls bind. bind resolves each child by id in declaration order and throws
 * NullPointerException naming the first one not found, so a returned binding never holds a null
 * child.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ActivityLessonSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout saleContainer;

  @NonNull
  public final View statusBarPlaceHolder;

  @NonNull
  public final BackBar titleBar;

  private ActivityLessonSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout saleContainer, @NonNull View statusBarPlaceHolder,
      @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.saleContainer = saleContainer;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs; attaching
    // is done afterwards with addView, so attachToParent true requires a parent.
    View root = inflater.inflate(LayoutIdRes.activity_lesson_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonSaleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
    missingId: {
      id = ViewIds3.saleContainer;
      FrameLayout saleContainer = ViewBindings.findChildViewById(rootView, id);
      if (saleContainer == null) {
        break missingId;
      }

      id = ViewIds3.statusBarPlaceHolder;
      View statusBarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceHolder == null) {
        break missingId;
      }

      id = ViewIds3.titleBar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLessonSaleBinding((ConstraintLayout) rootView, saleContainer,
          statusBarPlaceHolder, titleBar);
    }
    // For example, a layout lacking titleBar passes the first two checks and ends here with id set
    // to ViewIds3.titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
