/*
 * Binds the default loading layout's spinner container and progress bar to typed fields. inflate
 * adds the layout into the given parent and then calls bind on that parent, so the binding's root
 * is the parent, not a view from the layout. bind must find both ids under the root or it throws.
 */
package com.vallenix.android.zenglish.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.qv6;
import unnamed.sy6;

/**
 * A view binding class for the {@code layout_loading_default.xml} layout resource file.
 */
@SuppressWarnings("javadoc")
public final class LayoutLoadingDefaultBinding implements ViewBinding {
  
  @NonNull
  private final View rootView;

  /**
   * The {@link LinearLayout loadingSpinner} View.
   */
  @NonNull
  public final LinearLayout loadingSpinner;

  /**
   * The {@link ProgressBar progressBar} View.
   */
  @NonNull
  public final ProgressBar progressBar;

  private LayoutLoadingDefaultBinding(@NonNull View rootView, @NonNull LinearLayout loadingSpinner,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if the spinner is found but the progress bar is not, the exception names the
    // progress bar's resource.
    missingId: {
      id = qv6.loading_spinner;
      LinearLayout loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = qv6.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutLoadingDefaultBinding(rootView, loadingSpinner, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is always added to parent, so a null parent is rejected up front with "parent" as
    // the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(sy6.layout_loading_default, parent);
    return bind(parent);
  }
}
