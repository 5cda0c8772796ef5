/*
 * Holds typed references to the views of the dialog_share_preview layout: a LinearLayout root with
 * a scroll view, a share container and a frame view. inflate creates the layout and hands it to
 * bind. bind looks up each child by ID and either returns a binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogSharePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final View viewFrame;

  private DialogSharePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout shareContainer,
      @NonNull View viewFrame) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shareContainer = shareContainer;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root. A parent, when
    // given, still supplies layout params. It is added to only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id holding the
    // missing view's ID for the error message below.
    missingId: {
      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.share_container;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = ViewIds.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new DialogSharePreviewBinding((LinearLayout) rootView, scrollView, shareContainer,
          viewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
