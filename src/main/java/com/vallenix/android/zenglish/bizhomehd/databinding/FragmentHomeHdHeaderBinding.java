/*
 * Holds typed references to the views of the home header layout, whose root is a ConstraintLayout.
 * A caller either uses one of the inflate overloads, which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order and
 * fails on the first one it cannot find. A binding object therefore exists only when all eighteen
 * views are present. Every view reference is final and is set once by the private constructor.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class FragmentHomeHdHeaderBinding implements ViewBinding {
  /**
   * The layout root is kept private and is exposed only through getRoot, with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View awardEnterBg;

  /**
   * A ConstraintLayout Barrier is a helper with no content of its own; it only supplies a position
   * that other views are constrained to.
   */
  @NonNull
  public final Barrier barrierEntryTop;

  @NonNull
  public final Barrier barrierUserEnd;

  @NonNull
  public final View capsuleEnterBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupAward;

  @NonNull
  public final Group groupCapsule;

  @NonNull
  public final AppCompatImageView ivAccountChange2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivCapsule;

  @NonNull
  public final ImageView meetZebra;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final Space spaceName;

  @NonNull
  public final ImageView switchUserIv;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvCapsule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View userBg;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private FragmentHomeHdHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View awardEnterBg,
      @NonNull Barrier barrierEntryTop, @NonNull Barrier barrierUserEnd, @NonNull View capsuleEnterBg,
      @NonNull Group groupAward, @NonNull Group groupCapsule,
      @NonNull AppCompatImageView ivAccountChange2, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAward, @NonNull ImageView ivCapsule, @NonNull ImageView meetZebra,
      @NonNull RecyclerView recyclerMenu, @NonNull Space spaceName, @NonNull ImageView switchUserIv,
      @NonNull TextView tvAward, @NonNull TextView tvCapsule, @NonNull TextView tvName,
      @NonNull View userBg) {
    this.rootView = rootView;
    this.awardEnterBg = awardEnterBg;
    this.barrierEntryTop = barrierEntryTop;
    this.barrierUserEnd = barrierUserEnd;
    this.capsuleEnterBg = capsuleEnterBg;
    this.groupAward = groupAward;
    this.groupCapsule = groupCapsule;
    this.ivAccountChange2 = ivAccountChange2;
    this.ivAvatar = ivAvatar;
    this.ivAward = ivAward;
    this.ivCapsule = ivCapsule;
    this.meetZebra = meetZebra;
    this.recyclerMenu = recyclerMenu;
    this.spaceName = spaceName;
    this.switchUserIv = switchUserIv;
    this.tvAward = tvAward;
    this.tvCapsule = tvCapsule;
    this.tvName = tvName;
    this.userBg = userBg;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static FragmentHomeHdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachment here is always false. Attaching is done below with addView, so the view returned
    // is the layout root rather than the parent.
    View root = inflater.inflate(LayoutIdRes.fragment_home_hd_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups see the same inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHdHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control leaves the block it
    // still holds the id of the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = ViewIds3.awardEnterBg;
      View awardEnterBg = ViewBindings.findChildViewById(rootView, id);
      // For example, if awardEnterBg is found but barrierEntryTop is not, the break at that check
      // leaves id equal to ViewIds3.barrierEntryTop, and no later view is looked up.
      if (awardEnterBg == null) {
        break missingId;
      }

      id = ViewIds3.barrierEntryTop;
      Barrier barrierEntryTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierEntryTop == null) {
        break missingId;
      }

      id = ViewIds3.barrierUserEnd;
      Barrier barrierUserEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierUserEnd == null) {
        break missingId;
      }

      id = ViewIds3.capsuleEnterBg;
      View capsuleEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (capsuleEnterBg == null) {
        break missingId;
      }

      id = ViewIds3.groupAward;
      Group groupAward = ViewBindings.findChildViewById(rootView, id);
      if (groupAward == null) {
        break missingId;
      }

      id = ViewIds3.groupCapsule;
      Group groupCapsule = ViewBindings.findChildViewById(rootView, id);
      if (groupCapsule == null) {
        break missingId;
      }

      id = ViewIds3.ivAccountChange2;
      AppCompatImageView ivAccountChange2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountChange2 == null) {
        break missingId;
      }

      id = ViewIds3.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds3.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = ViewIds3.ivCapsule;
      ImageView ivCapsule = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsule == null) {
        break missingId;
      }

      id = ViewIds3.meetZebra;
      ImageView meetZebra = ViewBindings.findChildViewById(rootView, id);
      if (meetZebra == null) {
        break missingId;
      }

      id = ViewIds3.recyclerMenu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = ViewIds3.spaceName;
      Space spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = ViewIds3.switchUserIv;
      ImageView switchUserIv = ViewBindings.findChildViewById(rootView, id);
      if (switchUserIv == null) {
        break missingId;
      }

      id = ViewIds3.tvAward;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = ViewIds3.tvCapsule;
      TextView tvCapsule = ViewBindings.findChildViewById(rootView, id);
      if (tvCapsule == null) {
        break missingId;
      }

      id = ViewIds3.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.userBg;
      View userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentHomeHdHeaderBinding((ConstraintLayout) rootView, awardEnterBg,
          barrierEntryTop, barrierUserEnd, capsuleEnterBg, groupAward, groupCapsule,
          ivAccountChange2, ivAvatar, ivAward, ivCapsule, meetZebra, recyclerMenu, spaceName,
          switchUserIv, tvAward, tvCapsule, tvName, userBg);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException carrying that name rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
