/*
 * Exposes the views of the projection-in-progress layout as typed fields. inflate creates the tree
 * and passes it to bind. bind checks seven children by ID in a fixed order and stops at the first
 * one that is absent. projectionContainer is not looked up: it is the root itself, so the root
 * must be a LinearLayout. Callers reach the device label, the tip text, the three pictures and the
 * end, change and retry controls through the public fields once the holder is built.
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

import unnamed.Layouts;
import unnamed.ViewIds;

public final class TvProjectionPlayingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView endProjection;

  /**
   * Assigned the root view by bind rather than found by ID, so this field and getRoot always refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout projectionContainer;

  @NonNull
  public final TextView projectionDevice;

  @NonNull
  public final ImageView projectionPicAnim;

  @NonNull
  public final ImageView projectionPicPhone;

  @NonNull
  public final ImageView projectionPicTv;

  /**
   * A LinearLayout, so bind needs the view with this ID to be one; a view of another type fails
   * the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout projectionRetry;

  @NonNull
  public final TextView projectionTip;

  private TvProjectionPlayingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeTv, @NonNull TextView endProjection,
      @NonNull LinearLayout projectionContainer, @NonNull TextView projectionDevice,
      @NonNull ImageView projectionPicAnim, @NonNull ImageView projectionPicPhone,
      @NonNull ImageView projectionPicTv, @NonNull LinearLayout projectionRetry,
      @NonNull TextView projectionTip) {
    this.rootView = rootView;
    this.changeTv = changeTv;
    this.endProjection = endProjection;
    this.projectionContainer = projectionContainer;
    this.projectionDevice = projectionDevice;
    this.projectionPicAnim = projectionPicAnim;
    this.projectionPicPhone = projectionPicPhone;
    this.projectionPicTv = projectionPicTv;
    this.projectionRetry = projectionRetry;
    this.projectionTip = projectionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvProjectionPlayingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvProjectionPlayingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; passing
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(Layouts.tv_projection_playing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvProjectionPlayingViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on an early break it names the child that was not
    // found. For example, if projection_tip is absent, the six earlier lookups succeed and id ends
    // as projection_tip.
    missingId: {
      id = ViewIds.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = ViewIds.end_projection;
      TextView endProjection = ViewBindings.findChildViewById(rootView, id);
      if (endProjection == null) {
        break missingId;
      }

      // Takes the root directly instead of searching children, so no ID check can fail for this
      // field.
      LinearLayout projectionContainer = (LinearLayout) rootView;

      id = ViewIds.projection_device;
      TextView projectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (projectionDevice == null) {
        break missingId;
      }

      id = ViewIds.projection_pic_anim;
      ImageView projectionPicAnim = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicAnim == null) {
        break missingId;
      }

      id = ViewIds.projection_pic_phone;
      ImageView projectionPicPhone = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicPhone == null) {
        break missingId;
      }

      id = ViewIds.projection_pic_tv;
      ImageView projectionPicTv = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicTv == null) {
        break missingId;
      }

      id = ViewIds.projection_retry;
      LinearLayout projectionRetry = ViewBindings.findChildViewById(rootView, id);
      if (projectionRetry == null) {
        break missingId;
      }

      id = ViewIds.projection_tip;
      TextView projectionTip = ViewBindings.findChildViewById(rootView, id);
      if (projectionTip == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this is the same object already stored as
      // projectionContainer.
      return new TvProjectionPlayingViewBinding((LinearLayout) rootView, changeTv, endProjection,
          projectionContainer, projectionDevice, projectionPicAnim, projectionPicPhone, projectionPicTv,
          projectionRetry, projectionTip);
    }
    // Turns the remembered ID into its package-qualified resource name, so the exception shows
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
