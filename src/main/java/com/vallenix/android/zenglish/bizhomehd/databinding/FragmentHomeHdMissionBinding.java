/*
 * Holds typed references to the mission screen's views under a ConstraintLayout root. These are a
 * SmartRefreshLayout with its header and footer, a RecyclerView, a FragmentContainerView and a
 * to-top control. inflate builds the view tree and hands it to bind, and bind can also be called
 * directly on an existing root. bind checks the eight children in a fixed order and throws on the
 * first one missing, so every public field of a returned binding is non-null.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class FragmentHomeHdMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgToTop;

  /**
   * A FragmentContainerView, so a fragment can be placed in this slot by its id; the binding
   * itself only holds the container.
   */
  @NonNull
  public final FragmentContainerView emptyFragment;

  @NonNull
  public final AppCompatImageView ivToTop;

  @NonNull
  public final FrameLayout layoutToTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id like every other child; the binding does not link it to refreshLayout.
   */
  @NonNull
  public final ZebraSmartRefreshFooter refreshFooter;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private: only bind constructs instances, and only after all lookups succeed.
   */
  private FragmentHomeHdMissionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgToTop,
      @NonNull FragmentContainerView emptyFragment, @NonNull AppCompatImageView ivToTop,
      @NonNull FrameLayout layoutToTop, @NonNull RecyclerView recyclerView,
      @NonNull ZebraSmartRefreshFooter refreshFooter, @NonNull ZebraSmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bgToTop = bgToTop;
    this.emptyFragment = emptyFragment;
    this.ivToTop = ivToTop;
    this.layoutToTop = layoutToTop;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no parent and the caller must attach
   * it.
   */
  @NonNull
  public static FragmentHomeHdMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHdMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call. Attaching is done separately below, so the
    // value handed to bind is the inflated root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIdRes.fragment_home_hd_mission, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHdMissionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it names the first missing view; for example, it
    // is ViewIds3.ivToTop if bgToTop and emptyFragment were found but ivToTop was not.
    int id;
    // Leaving this block by a break skips the return and reaches the error path.
    missingId: {
      id = ViewIds3.bgToTop;
      View bgToTop = ViewBindings.findChildViewById(rootView, id);
      if (bgToTop == null) {
        break missingId;
      }

      id = ViewIds3.emptyFragment;
      FragmentContainerView emptyFragment = ViewBindings.findChildViewById(rootView, id);
      if (emptyFragment == null) {
        break missingId;
      }

      id = ViewIds3.ivToTop;
      AppCompatImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = ViewIds3.layoutToTop;
      FrameLayout layoutToTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutToTop == null) {
        break missingId;
      }

      id = ViewIds3.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds3.refreshFooter;
      ZebraSmartRefreshFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = ViewIds3.refreshHeader;
      ZebraSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = ViewIds3.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentHomeHdMissionBinding((ConstraintLayout) rootView, bgToTop, emptyFragment,
          ivToTop, layoutToTop, recyclerView, refreshFooter, refreshHeader, refreshLayout);
    }
    // The resource name of the first missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
