/*
 * Holds direct references to the nine child views of the voice comment layout, so callers can
 * reach them without repeated lookups. As in the video comment binding, inflate requires a parent,
 * adds the layout to it and binds against that parent, which makes the parent the root. bind alone
 * works on any tree that already holds these ids. Lookups run in a fixed order, and the first view
 * not found stops binding with a NullPointerException carrying its resource name. A binding is
 * therefore only built when all nine references are non-null.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanfudao.lottie.LottieAnimationView;

import unnamed.LayoutIdRes;
import unnamed.ViewIdRes;

public final class ViewHdVoiceCommentBinding implements ViewBinding {
  /**
   * Root of the tree that the lookups searched; when inflate builds the binding, this is the
   * caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final LottieAnimationView downloadingIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView playFailedTip;

  @NonNull
  public final LottieAnimationView playingIv;

  /**
   * Typed as a plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View redDotIv;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final AppCompatImageView statusIv;

  /**
   * Also a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View voiceBar;

  private ViewHdVoiceCommentBinding(@NonNull View rootView, @NonNull ImageView coinIv,
      @NonNull LottieAnimationView downloadingIv, @NonNull TextView durationTv,
      @NonNull TextView playFailedTip, @NonNull LottieAnimationView playingIv,
      @NonNull View redDotIv, @NonNull FrameLayout statusContainer,
      @NonNull AppCompatImageView statusIv, @NonNull View voiceBar) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.downloadingIv = downloadingIv;
    this.durationTv = durationTv;
    this.playFailedTip = playFailedTip;
    this.playingIv = playingIv;
    this.redDotIv = redDotIv;
    this.statusContainer = statusContainer;
    this.statusIv = statusIv;
    this.voiceBar = voiceBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdVoiceCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Example: if coinIv and downloadingIv are found but durationTv is not, the break leaves id
    // set to the durationTv id, and the later lookups never run.
    missingId: {
      id = ViewIdRes.coinIv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = ViewIdRes.downloadingIv;
      LottieAnimationView downloadingIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadingIv == null) {
        break missingId;
      }

      id = ViewIdRes.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = ViewIdRes.playFailedTip;
      TextView playFailedTip = ViewBindings.findChildViewById(rootView, id);
      if (playFailedTip == null) {
        break missingId;
      }

      id = ViewIdRes.playingIv;
      LottieAnimationView playingIv = ViewBindings.findChildViewById(rootView, id);
      if (playingIv == null) {
        break missingId;
      }

      id = ViewIdRes.redDotIv;
      View redDotIv = ViewBindings.findChildViewById(rootView, id);
      if (redDotIv == null) {
        break missingId;
      }

      id = ViewIdRes.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = ViewIdRes.statusIv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = ViewIdRes.voiceBar;
      View voiceBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceBar == null) {
        break missingId;
      }

      return new ViewHdVoiceCommentBinding(rootView, coinIv, downloadingIv, durationTv,
          playFailedTip, playingIv, redDotIv, statusContainer, statusIv, voiceBar);
    }
    // Reached only after a failed lookup; getResourceName turns the id into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHdVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent fails here with the message
    // "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, and bind below then treats parent
    // as the root.
    inflater.inflate(LayoutIdRes.view_hd_voice_comment, parent);
    return bind(parent);
  }
}
