/*
 * Binds the locked cover's lock icon and text from a mission_list_locked_view root, which must be
 * a FrameLayout. inflate inflates the layout detached, optionally adds it to parent, then hands it
 * to bind.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vallenix.android.zebraenglish.home.R;

/**
 * Binding for mission_list_locked_view, the cover shown over a locked mission card: the lock icon
 * and its text.
 */
public final class MissionListLockedViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final TextView tvLocked;

  private MissionListLockedViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLocked,
      @NonNull TextView tvLocked) {
    this.rootView = rootView;
    this.ivLocked = ivLocked;
    this.tvLocked = tvLocked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionListLockedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent, while parent
    // still gives it LayoutParams; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.mission_list_locked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionListLockedViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it names the missing view.
    // ivLocked is checked first, and tvLocked is looked up only when the icon exists.
    int id = R.id.ivLocked;
    ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
    if (ivLocked != null) {
      id = R.id.tvLocked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked != null) {
        // The cast throws ClassCastException if the layout's root is any other view type.
        return new MissionListLockedViewBinding((FrameLayout) rootView, ivLocked, tvLocked);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
