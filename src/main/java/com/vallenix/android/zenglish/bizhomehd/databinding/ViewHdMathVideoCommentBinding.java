/*
 * Binds a video comment card made of coin, cover, mask and play images, date, title and week
 * texts, and a star-level view. Callers either go through inflate, which fills a given container
 * and binds it, or call bind on a container that already holds these views. bind checks the IDs in
 * declaration order and keeps the last one tried in id. The exception therefore names exactly the
 * first view that is absent, and no partly filled binding is returned.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDStarLevelView;

import unnamed.ViewIds3;
import unnamed.LayoutIdRes;

/**
 * Its views are inflated into a caller-supplied parent, which becomes the root. All nine views are
 * required, and commentStarLevel must be a HDStarLevelView.
 */
public final class ViewHdMathVideoCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinNumTv;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final HDStarLevelView commentStarLevel;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentWeek;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final ImageView playIv;

  private ViewHdMathVideoCommentBinding(@NonNull View rootView, @NonNull ImageView coinIv,
      @NonNull TextView coinNumTv, @NonNull TextView commentDate, @NonNull ImageView commentImage,
      @NonNull HDStarLevelView commentStarLevel, @NonNull TextView commentTitle,
      @NonNull TextView commentWeek, @NonNull ImageView maskIv, @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinNumTv = coinNumTv;
    this.commentDate = commentDate;
    this.commentImage = commentImage;
    this.commentStarLevel = commentStarLevel;
    this.commentTitle = commentTitle;
    this.commentWeek = commentWeek;
    this.maskIv = maskIv;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdMathVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the contract at run time, because the inflate call below needs a parent to attach to
    // and to serve as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent. The returned view is ignored because bind is given
    // parent directly.
    inflater.inflate(LayoutIdRes.view_hd_math_video_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHdMathVideoCommentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is only read after a break, when it still names the view
    // that was missing.
    int id;
    missingId: {
      id = ViewIds3.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = ViewIds3.coinNumTv;
      TextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      // Worked case: if coinIv and coinNumTv are found but comment_date is not, id equals
      // ViewIds3.comment_date at the break, and the message carries that resource's name.
      id = ViewIds3.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = ViewIds3.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = ViewIds3.comment_star_level;
      // The generic lookup is cast to HDStarLevelView on assignment. A view of another class under
      // this ID throws ClassCastException here rather than reporting a missing view.
      HDStarLevelView commentStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (commentStarLevel == null) {
        break missingId;
      }

      id = ViewIds3.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = ViewIds3.comment_week;
      TextView commentWeek = ViewBindings.findChildViewById(rootView, id);
      if (commentWeek == null) {
        break missingId;
      }

      id = ViewIds3.maskIv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = ViewIds3.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the new binding is null.
      return new ViewHdMathVideoCommentBinding(rootView, coinIv, coinNumTv, commentDate,
          commentImage, commentStarLevel, commentTitle, commentWeek, maskIv, playIv);
    }
    // Turns the numeric ID into its full package, type and entry resource name, so the exception
    // text identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
