/*
 * Wraps a menu item layout rooted in a ConstraintLayout and exposes its menu icon, a tag image and
 * a menu TextView as typed fields. Both inflate overloads pass through bind, which finds the three
 * children in order and returns a binding only if all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final TextView tvMenu;

  /**
   * Private; reached only from bind once all three views have been found.
   */
  private ViewHomeHdMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNewTag, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivNewTag = ivNewTag;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHdMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root is the item itself; parent, if given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_menu_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdMenuItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds3.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds3.ivNewTag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = ViewIds3.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHomeHdMenuItemBinding((ConstraintLayout) rootView, ivMenu, ivNewTag, tvMenu);
    }
    // For example, if ivMenu is found but ivNewTag is missing, id is ivNewTag's id and tvMenu is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
