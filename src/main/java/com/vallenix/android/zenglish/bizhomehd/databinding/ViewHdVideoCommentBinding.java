/*
 * Gives direct access to three image views of the video comment layout. inflate adds that layout
 * to a parent the caller must supply, then runs bind on that parent, so the binding's root is the
 * parent itself and not a newly created view. bind can also be called alone on any view tree that
 * already holds these children; it throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIdRes;

public final class ViewHdVideoCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView videoCoverIv;

  private ViewHdVideoCommentBinding(@NonNull View rootView, @NonNull ImageView coinIv,
      @NonNull ImageView playIv, @NonNull ImageView videoCoverIv) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.playIv = playIv;
    this.videoCoverIv = videoCoverIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Breaking out of this labeled block skips the return below and leaves id set to the lookup
    // that failed.
    missingId: {
      id = ViewIdRes.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = ViewIdRes.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = ViewIdRes.videoCoverIv;
      ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      return new ViewHdVideoCommentBinding(rootView, coinIv, playIv, videoCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHdVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at runtime, so this test makes a null parent fail with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind then searches parent
    // and keeps it as the root.
    inflater.inflate(LayoutIdRes.view_hd_video_comment, parent);
    return bind(parent);
  }
}
