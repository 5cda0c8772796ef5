/*
 * Binds a ConstraintLayout root holding two fragment containers, one for a header and one for a
 * mission area, plus a loading view. inflate builds the view unattached and calls bind. bind
 * fetches each child by id in the order header, loading view, mission, and returns a binding only
 * when all three exist; otherwise it throws NullPointerException naming the first absent id.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class FragmentHomeHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final FragmentContainerView missionFragment;

  private FragmentHomeHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView headerFragment, @NonNull ZebraLoadingView loadingView,
      @NonNull FragmentContainerView missionFragment) {
    this.rootView = rootView;
    this.headerFragment = headerFragment;
    this.loadingView = loadingView;
    this.missionFragment = missionFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so the same view can be bound and then optionally added to
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIdRes.fragment_home_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, which is how the error path after the block knows which
    // view was missing.
    missingId: {
      id = ViewIds3.headerFragment;
      FragmentContainerView headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = ViewIds3.loadingView;
      ZebraLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.missionFragment;
      FragmentContainerView missionFragment = ViewBindings.findChildViewById(rootView, id);
      if (missionFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentHomeHdBinding((ConstraintLayout) rootView, headerFragment, loadingView,
          missionFragment);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
