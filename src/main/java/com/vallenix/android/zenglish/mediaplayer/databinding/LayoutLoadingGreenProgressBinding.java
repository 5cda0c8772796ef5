/*
 * Wraps the green progress layout, whose root view is itself the LinearLayout, so bind only checks
 * and casts the root and looks up no children. inflate can either leave the view detached or add
 * it to a parent.
 */
package com.vallenix.android.zenglish.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.sy6;

/**
 * A view binding class for the {@code layout_loading_green_progress.xml} layout resource file.
 */
@SuppressWarnings("javadoc")
public final class LayoutLoadingGreenProgressBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  private LayoutLoadingGreenProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingGreenProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new LayoutLoadingGreenProgressBinding((LinearLayout) rootView);
  }

  @NonNull
  public static LayoutLoadingGreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingGreenProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(sy6.layout_loading_green_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
