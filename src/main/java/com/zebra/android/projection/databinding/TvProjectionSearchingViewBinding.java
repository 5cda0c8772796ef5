/*
 * Exposes the views of the TV search layout as typed fields, covering the searching, empty and
 * list states. inflate builds the tree and delegates to bind. bind requires seven children by ID
 * and fails at the first one that is absent. tvContainer is the root itself, so the root must be a
 * LinearLayout. Once built, the holder only hands out references: loading and refresh icons, the
 * device list, the instruction and status texts, and the wrappers for the searching and empty
 * states.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layouts;
import unnamed.ViewIds;

public final class TvProjectionSearchingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingTv;

  @NonNull
  public final ImageView refreshTv;

  /**
   * Not looked up by ID: bind stores the root here, so tvContainer and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final LinearLayout tvEmptyWrap;

  @NonNull
  public final TextView tvInstruction;

  /**
   * The list the found devices go into; bind requires the view with this ID to be a RecyclerView.
   */
  @NonNull
  public final RecyclerView tvList;

  @NonNull
  public final TextView tvSearchDeviceText;

  @NonNull
  public final LinearLayout tvSearchingWrap;

  @NonNull
  public final TextView tvText;

  private TvProjectionSearchingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingTv, @NonNull ImageView refreshTv,
      @NonNull LinearLayout tvContainer, @NonNull LinearLayout tvEmptyWrap,
      @NonNull TextView tvInstruction, @NonNull RecyclerView tvList,
      @NonNull TextView tvSearchDeviceText, @NonNull LinearLayout tvSearchingWrap,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.refreshTv = refreshTv;
    this.tvContainer = tvContainer;
    this.tvEmptyWrap = tvEmptyWrap;
    this.tvInstruction = tvInstruction;
    this.tvList = tvList;
    this.tvSearchDeviceText = tvSearchDeviceText;
    this.tvSearchingWrap = tvSearchingWrap;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvProjectionSearchingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvProjectionSearchingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while
    // attachToParent decides separately whether it is added; parent must not be null when that
    // flag is true.
    View root = inflater.inflate(Layouts.tv_projection_searching_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvProjectionSearchingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so leaving the block early keeps the ID of the missing
    // child. If tv_list is absent, loading_tv, refresh_tv, tv_empty_wrap and tv_instruction
    // succeed first and id ends as tv_list.
    missingId: {
      id = ViewIds.loading_tv;
      ImageView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = ViewIds.refresh_tv;
      ImageView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      // Uses the root directly, so this field never depends on a lookup.
      LinearLayout tvContainer = (LinearLayout) rootView;

      id = ViewIds.tv_empty_wrap;
      LinearLayout tvEmptyWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWrap == null) {
        break missingId;
      }

      id = ViewIds.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = ViewIds.tv_list;
      RecyclerView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = ViewIds.tv_search_device_text;
      TextView tvSearchDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceText == null) {
        break missingId;
      }

      id = ViewIds.tv_searching_wrap;
      LinearLayout tvSearchingWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingWrap == null) {
        break missingId;
      }

      id = ViewIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as tvContainer.
      return new TvProjectionSearchingViewBinding((LinearLayout) rootView, loadingTv, refreshTv,
          tvContainer, tvEmptyWrap, tvInstruction, tvList, tvSearchDeviceText, tvSearchingWrap, tvText
      );
    }
    // Reports the missing child by its package-qualified resource name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
