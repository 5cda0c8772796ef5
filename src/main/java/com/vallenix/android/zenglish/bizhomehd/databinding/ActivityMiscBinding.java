/*
 * Binds a ConstraintLayout root with two required children, a back ImageView and a FrameLayout
 * container. inflate creates the tree unattached and passes it to bind. bind finds both children
 * by id and builds the binding, or throws NullPointerException with the resource name of the
 * missing one.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ActivityMiscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout miscContainer;

  private ActivityMiscBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout miscContainer) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.miscContainer = miscContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root so bind can look up its children; it is added to
    // parent afterwards only if requested.
    View root = inflater.inflate(LayoutIdRes.activity_misc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiscBinding bind(@NonNull View rootView) {
    int id;
    // backIv is checked before miscContainer, so if both are missing the error names backIv.
    missingId: {
      id = ViewIds3.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = ViewIds3.miscContainer;
      FrameLayout miscContainer = ViewBindings.findChildViewById(rootView, id);
      if (miscContainer == null) {
        break missingId;
      }

      // The cast fails if the layout's root is some other type.
      return new ActivityMiscBinding((ConstraintLayout) rootView, backIv, miscContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
