/*
 * Binds the nine child views of the view_home_hd_1v1_week_item layout, whose root must be a
 * ConstraintLayout. Callers either use inflate, which creates a fresh root from the layout and can
 * add it to a parent, or call bind on a root inflated elsewhere. bind looks up each child in a
 * fixed order. It returns a binding holding every reference, or it throws a NullPointerException
 * naming the first id it could not find. Unlike the comment bindings beside it, the root here is
 * the newly inflated view and not the parent passed in.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.android.zenglish.bizhomehd.home.view.BlurBackgroundCard;

import unnamed.LayoutIdRes;
import unnamed.ViewIdRes;

public final class ViewHomeHd1v1WeekItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind performs the single
   * cast when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hd1v1CardBg;

  @NonNull
  public final FrameLayout hd1v1CardBgContainer;

  @NonNull
  public final BlurBackgroundCard hd1v1CardBlurredBg;

  @NonNull
  public final ImageView hd1v1CardTeacherAvatar;

  @NonNull
  public final SafeLottieAnimationView hd1v1CardTimeInfoLeftLottie;

  @NonNull
  public final ImageView hd1v1CardTimeInfoStartSoon;

  @NonNull
  public final TextView hd1v1CardTimeText;

  @NonNull
  public final LinearLayout hd1v1TimeInfoContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHd1v1WeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hd1v1CardBg, @NonNull FrameLayout hd1v1CardBgContainer,
      @NonNull BlurBackgroundCard hd1v1CardBlurredBg, @NonNull ImageView hd1v1CardTeacherAvatar,
      @NonNull SafeLottieAnimationView hd1v1CardTimeInfoLeftLottie,
      @NonNull ImageView hd1v1CardTimeInfoStartSoon, @NonNull TextView hd1v1CardTimeText,
      @NonNull LinearLayout hd1v1TimeInfoContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hd1v1CardBg = hd1v1CardBg;
    this.hd1v1CardBgContainer = hd1v1CardBgContainer;
    this.hd1v1CardBlurredBg = hd1v1CardBlurredBg;
    this.hd1v1CardTeacherAvatar = hd1v1CardTeacherAvatar;
    this.hd1v1CardTimeInfoLeftLottie = hd1v1CardTimeInfoLeftLottie;
    this.hd1v1CardTimeInfoStartSoon = hd1v1CardTimeInfoStartSoon;
    this.hd1v1CardTimeText = hd1v1CardTimeText;
    this.hd1v1TimeInfoContainer = hd1v1TimeInfoContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHd1v1WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, layout_ attributes on the layout's root are not
    // turned into layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHd1v1WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent is still passed so the root's layout parameters can be generated from it.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_1v1_week_item, parent, false);
    // Attaching happens after inflation so root keeps referring to the new view; attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the new root, so other children already in parent do not affect the
    // lookups.
    return bind(root);
  }

  @NonNull
  public static ViewHomeHd1v1WeekItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Example: if hd_1v1_card_bg and hd_1v1_card_bg_container are found but hd_1v1_card_blurred_bg
    // is not, the break leaves id on that third id, the remaining six lookups never run, and the
    // message names the blurred background resource.
    missingId: {
      id = ViewIdRes.hd_1v1_card_bg;
      ImageView hd1v1CardBg = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardBg == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_card_bg_container;
      FrameLayout hd1v1CardBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardBgContainer == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_card_blurred_bg;
      BlurBackgroundCard hd1v1CardBlurredBg = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardBlurredBg == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_card_teacher_avatar;
      ImageView hd1v1CardTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardTeacherAvatar == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_card_time_info_left_lottie;
      SafeLottieAnimationView hd1v1CardTimeInfoLeftLottie = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardTimeInfoLeftLottie == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_card_time_info_start_soon;
      ImageView hd1v1CardTimeInfoStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardTimeInfoStartSoon == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_card_time_text;
      TextView hd1v1CardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1CardTimeText == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1v1_time_info_container;
      LinearLayout hd1v1TimeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (hd1v1TimeInfoContainer == null) {
        break missingId;
      }

      id = ViewIdRes.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ViewHomeHd1v1WeekItemBinding((ConstraintLayout) rootView, hd1v1CardBg,
          hd1v1CardBgContainer, hd1v1CardBlurredBg, hd1v1CardTeacherAvatar,
          hd1v1CardTimeInfoLeftLottie, hd1v1CardTimeInfoStartSoon, hd1v1CardTimeText,
          hd1v1TimeInfoContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
