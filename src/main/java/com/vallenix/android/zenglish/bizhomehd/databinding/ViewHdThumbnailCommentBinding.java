/*
 * Binds a thumbnail comment card. The card holds a card view and background image, coin and
 * picture images, a duration text, a voice bar with a play icon, two frame containers, a
 * constraint container, and plain views for newCommentTip and contentSizeView. inflate attaches
 * the layout's views to a caller's parent and binds that parent as the root. bind can also be
 * called on any container that already holds these views. Twelve IDs are checked in order, and the
 * first one that is absent aborts binding with a NullPointerException naming it.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIds3;
import unnamed.LayoutIdRes;

public final class ViewHdThumbnailCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView bgCardView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView coinIv;

  /**
   * Declared as plain View, so the layout may use any view class under this ID without breaking
   * bind.
   */
  @NonNull
  public final View contentSizeView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final View newCommentTip;

  @NonNull
  public final ImageView picIv;

  /**
   * FrameLayout fields are checked by a cast on assignment. A view of another type under this ID
   * makes bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final FrameLayout reportImageContainer;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final View voiceBar;

  @NonNull
  public final ImageView voicePlay;

  private ViewHdThumbnailCommentBinding(@NonNull View rootView, @NonNull CardView bgCardView,
      @NonNull ImageView bgView, @NonNull ImageView coinIv, @NonNull View contentSizeView,
      @NonNull TextView durationTv, @NonNull View newCommentTip, @NonNull ImageView picIv,
      @NonNull FrameLayout reportImageContainer, @NonNull FrameLayout statusContainer,
      @NonNull ConstraintLayout thumbnailContainer, @NonNull View voiceBar,
      @NonNull ImageView voicePlay) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.bgView = bgView;
    this.coinIv = coinIv;
    this.contentSizeView = contentSizeView;
    this.durationTv = durationTv;
    this.newCommentTip = newCommentTip;
    this.picIv = picIv;
    this.reportImageContainer = reportImageContainer;
    this.statusContainer = statusContainer;
    this.thumbnailContainer = thumbnailContainer;
    this.voiceBar = voiceBar;
    this.voicePlay = voicePlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdThumbnailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a short message before inflating, because the views need
    // somewhere to attach and a root to bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIdRes.view_hd_thumbnail_comment, parent);
    // bind receives parent rather than the inflater's return value. Both refer to the same
    // container once the children are attached.
    return bind(parent);
  }

  @NonNull
  public static ViewHdThumbnailCommentBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the code after the block can report which view was missing.
    int id;
    missingId: {
      // Lookups run in field order, so a missing bgCardView is reported even if later views are
      // also missing.
      id = ViewIds3.bgCardView;
      CardView bgCardView = ViewBindings.findChildViewById(rootView, id);
      if (bgCardView == null) {
        break missingId;
      }

      id = ViewIds3.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = ViewIds3.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = ViewIds3.contentSizeView;
      View contentSizeView = ViewBindings.findChildViewById(rootView, id);
      if (contentSizeView == null) {
        break missingId;
      }

      id = ViewIds3.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = ViewIds3.newCommentTip;
      View newCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (newCommentTip == null) {
        break missingId;
      }

      id = ViewIds3.picIv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = ViewIds3.reportImageContainer;
      FrameLayout reportImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportImageContainer == null) {
        break missingId;
      }

      id = ViewIds3.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = ViewIds3.thumbnailContainer;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = ViewIds3.voiceBar;
      // voiceBar and newCommentTip only need to exist; their class is not checked.
      View voiceBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceBar == null) {
        break missingId;
      }

      id = ViewIds3.voicePlay;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned a view, so every public field is non-null.
      return new ViewHdThumbnailCommentBinding(rootView, bgCardView, bgView, coinIv,
          contentSizeView, durationTv, newCommentTip, picIv, reportImageContainer, statusContainer,
          thumbnailContainer, voiceBar, voicePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
