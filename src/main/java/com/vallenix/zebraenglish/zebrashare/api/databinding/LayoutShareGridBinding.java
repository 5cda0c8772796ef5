/*
 * Gives typed access to the layout_share_grid layout: a LinearLayout root with a bottom button
 * text view and a main container. bind resolves the button and then the container by ID, and
 * throws a NullPointerException naming whichever ID is missing first. The inflate overloads create
 * the layout and pass it to bind.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class LayoutShareGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final LinearLayout mainContainer;

  private LayoutShareGridBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomButton,
      @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent is needed only when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(LayoutIds.layout_share_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGridBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the view that was not found, skipping the
    // constructor.
    missingId: {
      id = ViewIds.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = ViewIds.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new LayoutShareGridBinding((LinearLayout) rootView, bottomButton, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
