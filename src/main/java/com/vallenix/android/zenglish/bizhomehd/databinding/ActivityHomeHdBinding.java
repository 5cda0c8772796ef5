/*
 * Holds typed references to a ConstraintLayout root and four required child views: two background
 * images, a fragment container and a status-bar placeholder. inflate creates the view tree and
 * passes it to bind, which looks up each child by id and either returns a complete binding or
 * throws. Every child field of a returned binding is therefore non-null.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ActivityHomeHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BgLeft;

  @NonNull
  public final ImageView BgRight;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final View statusBarPlaceholder;

  private ActivityHomeHdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BgLeft,
      @NonNull ImageView BgRight, @NonNull FragmentContainerView containerView,
      @NonNull View statusBarPlaceholder) {
    this.rootView = rootView;
    this.BgLeft = BgLeft;
    this.BgRight = BgRight;
    this.containerView = containerView;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the inflated root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(LayoutIdRes.activity_home_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view; lookups
    // run in field order.
    missingId: {
      id = ViewIds3.BgLeft;
      ImageView BgLeft = ViewBindings.findChildViewById(rootView, id);
      if (BgLeft == null) {
        break missingId;
      }

      id = ViewIds3.BgRight;
      ImageView BgRight = ViewBindings.findChildViewById(rootView, id);
      if (BgRight == null) {
        break missingId;
      }

      id = ViewIds3.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = ViewIds3.statusBarPlaceholder;
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHomeHdBinding((ConstraintLayout) rootView, BgLeft, BgRight, containerView,
          statusBarPlaceholder);
    }
    // Reached only by a break; e.g. if BgRight is absent, the message ends with BgRight's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
