/*
 * Binds the conanlive_view_group_enter_room layout, whose root is a ConstraintLayout, to six typed
 * child fields. Either inflate method leads into bind. bind looks up each child by id in a fixed
 * order and, if one is absent, throws with that id's resource name before any instance exists.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveViewGroupEnterRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that is found by id like any view. bind requires it
   * just as strictly as the visible children.
   */
  @NonNull
  public final Guideline groupDownloadLogoTop;

  @NonNull
  public final ImageView liveAnimationMonkey;

  @NonNull
  public final ImageView liveBackEnterRoom;

  @NonNull
  public final ProgressBar liveProgressBarDownload;

  @NonNull
  public final TextView liveProgressBarSpeed;

  @NonNull
  public final TextView liveProgressBarText;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ConanliveViewGroupEnterRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline groupDownloadLogoTop, @NonNull ImageView liveAnimationMonkey,
      @NonNull ImageView liveBackEnterRoom, @NonNull ProgressBar liveProgressBarDownload,
      @NonNull TextView liveProgressBarSpeed, @NonNull TextView liveProgressBarText) {
    this.rootView = rootView;
    this.groupDownloadLogoTop = groupDownloadLogoTop;
    this.liveAnimationMonkey = liveAnimationMonkey;
    this.liveBackEnterRoom = liveBackEnterRoom;
    this.liveProgressBarDownload = liveProgressBarDownload;
    this.liveProgressBarSpeed = liveProgressBarSpeed;
    this.liveProgressBarText = liveProgressBarText;
  }

  /**
   * Typed ConstraintLayout because bind casts the root. A layout whose root is another class fails
   * with ClassCastException there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewGroupEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw a NullPointerException. parent is
   * still passed to the inflater with attach false so layout params can be derived from it.
   */
  @NonNull
  public static ConanliveViewGroupEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conanlive_view_group_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewGroupEnterRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and any null result breaks out to the error path. That leaves
    // id holding the failing view's id.
    missingId: {
      id = R.id.group_download_logo_top;
      Guideline groupDownloadLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (groupDownloadLogoTop == null) {
        break missingId;
      }

      id = R.id.live_animation_monkey;
      ImageView liveAnimationMonkey = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimationMonkey == null) {
        break missingId;
      }

      id = R.id.live_back_enter_room;
      ImageView liveBackEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (liveBackEnterRoom == null) {
        break missingId;
      }

      id = R.id.live_progress_bar_download;
      ProgressBar liveProgressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBarDownload == null) {
        break missingId;
      }

      id = R.id.live_progress_bar_speed;
      TextView liveProgressBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBarSpeed == null) {
        break missingId;
      }

      id = R.id.live_progress_bar_text;
      TextView liveProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBarText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast here can still throw if
      // the root is not a ConstraintLayout.
      return new ConanliveViewGroupEnterRoomBinding((ConstraintLayout) rootView,
          groupDownloadLogoTop, liveAnimationMonkey, liveBackEnterRoom, liveProgressBarDownload,
          liveProgressBarSpeed, liveProgressBarText);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
