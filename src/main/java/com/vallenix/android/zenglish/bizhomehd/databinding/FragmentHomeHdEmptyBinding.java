/*
 * Binds a FrameLayout root holding three MissionEmptyView children for the login, mission and
 * upgrade cases. inflate creates the tree without attaching it and hands the root to bind. bind
 * looks each child up by id and returns a binding only when all three are present; otherwise it
 * throws NullPointerException with the missing view's resource name.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

import zalvolin.view.MissionEmptyView;

public final class FragmentHomeHdEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MissionEmptyView loginEmptyView;

  @NonNull
  public final MissionEmptyView missionEmptyView;

  @NonNull
  public final MissionEmptyView upgradeEmptyView;

  private FragmentHomeHdEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull MissionEmptyView loginEmptyView, @NonNull MissionEmptyView missionEmptyView,
      @NonNull MissionEmptyView upgradeEmptyView) {
    this.rootView = rootView;
    this.loginEmptyView = loginEmptyView;
    this.missionEmptyView = missionEmptyView;
    this.upgradeEmptyView = upgradeEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind, and addView then
    // attaches it when asked; that path needs a non-null parent.
    View root = inflater.inflate(LayoutIdRes.fragment_home_hd_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHdEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run login, mission, upgrade; the break on the first miss skips the rest, so only one
    // missing view is ever reported.
    missingId: {
      id = ViewIds3.loginEmptyView;
      MissionEmptyView loginEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (loginEmptyView == null) {
        break missingId;
      }

      id = ViewIds3.missionEmptyView;
      MissionEmptyView missionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (missionEmptyView == null) {
        break missingId;
      }

      id = ViewIds3.upgradeEmptyView;
      MissionEmptyView upgradeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeEmptyView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentHomeHdEmptyBinding((FrameLayout) rootView, loginEmptyView,
          missionEmptyView, upgradeEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
