/*
 * Wraps the hd_share_dialog layout, whose LinearLayout root contains a constraint container, two
 * linear containers, a divider, and title and cancel text views. inflate builds the view tree and
 * passes it to bind. bind resolves all six children by ID in a fixed order and returns a binding
 * holding them, or throws a NullPointerException naming the first ID that is absent.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class HdShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerActivities;

  @NonNull
  public final LinearLayout containerBg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTitle;

  private HdShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerActivities, @NonNull LinearLayout containerBg,
      @NonNull View divider, @NonNull TextView textCancel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerActivities = containerActivities;
    this.containerBg = containerBg;
    this.divider = divider;
    this.textCancel = textCancel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through addView below when
    // attachToParent is true, and a null parent with true would throw.
    View root = inflater.inflate(LayoutIds.hd_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor; because id is assigned
    // before every lookup, it names the view that was missing.
    missingId: {
      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.container_activities;
      LinearLayout containerActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerActivities == null) {
        break missingId;
      }

      id = ViewIds.container_bg;
      LinearLayout containerBg = ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view type with this ID satisfies the check.
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one.
      return new HdShareDialogBinding((LinearLayout) rootView, container, containerActivities,
          containerBg, divider, textCancel, textTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
