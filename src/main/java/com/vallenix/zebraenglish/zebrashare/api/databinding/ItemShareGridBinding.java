/*
 * Binds the item_share_grid layout, a LinearLayout holding an image and a label, to typed fields.
 * inflate creates the view and delegates to bind. bind finds the image and then the text by ID,
 * and throws a NullPointerException naming the first one missing.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ItemShareGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareGridImage;

  @NonNull
  public final TextView shareGridText;

  private ItemShareGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareGridImage,
      @NonNull TextView shareGridText) {
    this.rootView = rootView;
    this.shareGridImage = shareGridImage;
    this.shareGridText = shareGridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. A given parent only supplies layout params
    // unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_share_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareGridBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that after a break it still identifies the view that was
    // not found.
    missingId: {
      id = ViewIds.share_grid_image;
      ImageView shareGridImage = ViewBindings.findChildViewById(rootView, id);
      if (shareGridImage == null) {
        break missingId;
      }

      id = ViewIds.share_grid_text;
      TextView shareGridText = ViewBindings.findChildViewById(rootView, id);
      if (shareGridText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShareGridBinding((LinearLayout) rootView, shareGridImage, shareGridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
