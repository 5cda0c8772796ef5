/*
 * Binds the view_home_hd_ai_oral_trial_today_item layout to its ConstraintLayout root and four
 * children: the ImageViews ivCover and ivSubject, and the TextViews tvStatus and tvTitle. inflate
 * builds the view tree and passes its root to bind. bind resolves the ids in the order ivCover,
 * ivSubject, tvStatus, tvTitle and fails on the first one that is absent.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdAiOralTrialTodayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHdAiOralTrialTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivSubject, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSubject = ivSubject;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHdAiOralTrialTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHdAiOralTrialTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdRes.view_home_hd_ai_oral_trial_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdAiOralTrialTodayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is declared outside the block so the failure path after it can still read the last id
    // tried. For example, if only tvStatus is absent, ivCover and ivSubject resolve first and the
    // message names tvStatus.
    missingId: {
      id = ViewIds3.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds3.ivSubject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = ViewIds3.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHomeHdAiOralTrialTodayItemBinding((ConstraintLayout) rootView, ivCover,
          ivSubject, tvStatus, tvTitle);
    }
    // getResourceName maps the numeric id back to its package:type/name string; an id unknown to
    // these resources makes it throw Resources.NotFoundException before the NullPointerException
    // is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
