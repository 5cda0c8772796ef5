/*
 * Exposes the views of the TV list item layout as typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by ID and builds the holder only once all
 * four are found. The root must be a LinearLayout. The holder keeps no other state, so callers
 * read the public fields and getRoot after creation.
 */
package com.zebra.android.projection.databinding;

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

import com.yuanfudao.lottie.LottieAnimationView;

import unnamed.Layouts;
import unnamed.ViewIds;

public final class ProjectionTvItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvConnectDone;

  @NonNull
  public final LottieAnimationView tvConnecting;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvName;

  private ProjectionTvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvConnectDone, @NonNull LottieAnimationView tvConnecting,
      @NonNull ImageView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvConnectDone = tvConnectDone;
    this.tvConnecting = tvConnecting;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectionTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(Layouts.projection_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectionTvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a child is missing and the block is left early,
    // id still holds that child's ID for the error message.
    missingId: {
      id = ViewIds.tv_connect_done;
      ImageView tvConnectDone = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDone == null) {
        break missingId;
      }

      id = ViewIds.tv_connecting;
      LottieAnimationView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = ViewIds.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ProjectionTvItemBinding((LinearLayout) rootView, tvConnectDone, tvConnecting,
          tvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing child by its full resource name, so a layout lacking tv_name produces a
    // message ending in that entry's package-qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
