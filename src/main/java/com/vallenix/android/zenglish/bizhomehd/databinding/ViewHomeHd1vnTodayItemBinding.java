/*
 * Binds the nine child views of the view_home_hd_1vn_today_item layout, which has a subject icon
 * in addition to the avatar, background, lottie and time views. Its root must be a
 * ConstraintLayout. inflate creates a new root from the layout, optionally adds it to a parent,
 * and hands it to bind; bind can also be used alone on a root inflated elsewhere. bind checks
 * children in a fixed order starting with the teacher avatar. It returns only when all nine are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewHomeHd1vnTodayItemBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot returns the concrete type; the cast that makes this
   * possible happens once in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hd1vnCard1vnTeacherAvatar;

  @NonNull
  public final ImageView hd1vnCardBg;

  @NonNull
  public final FrameLayout hd1vnCardBgContainer;

  @NonNull
  public final BlurBackgroundCard hd1vnCardBlurredBg;

  @NonNull
  public final ImageView hd1vnCardSubjectIcon;

  @NonNull
  public final SafeLottieAnimationView hd1vnCardTimeInfoLeftLottie;

  @NonNull
  public final ImageView hd1vnCardTimeInfoStartSoon;

  @NonNull
  public final TextView hd1vnCardTimeText;

  @NonNull
  public final LinearLayout hd1vnTimeInfoContainer;

  private ViewHomeHd1vnTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hd1vnCard1vnTeacherAvatar, @NonNull ImageView hd1vnCardBg,
      @NonNull FrameLayout hd1vnCardBgContainer, @NonNull BlurBackgroundCard hd1vnCardBlurredBg,
      @NonNull ImageView hd1vnCardSubjectIcon,
      @NonNull SafeLottieAnimationView hd1vnCardTimeInfoLeftLottie,
      @NonNull ImageView hd1vnCardTimeInfoStartSoon, @NonNull TextView hd1vnCardTimeText,
      @NonNull LinearLayout hd1vnTimeInfoContainer) {
    this.rootView = rootView;
    this.hd1vnCard1vnTeacherAvatar = hd1vnCard1vnTeacherAvatar;
    this.hd1vnCardBg = hd1vnCardBg;
    this.hd1vnCardBgContainer = hd1vnCardBgContainer;
    this.hd1vnCardBlurredBg = hd1vnCardBlurredBg;
    this.hd1vnCardSubjectIcon = hd1vnCardSubjectIcon;
    this.hd1vnCardTimeInfoLeftLottie = hd1vnCardTimeInfoLeftLottie;
    this.hd1vnCardTimeInfoStartSoon = hd1vnCardTimeInfoStartSoon;
    this.hd1vnCardTimeText = hd1vnCardTimeText;
    this.hd1vnTimeInfoContainer = hd1vnTimeInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHd1vnTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout root's layout_ attributes produce no layout
    // parameters, and the view is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHd1vnTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout's own root even when a
    // parent is given; the parent only supplies layout parameters at this point.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_1vn_today_item, parent, false);
    // Adding the view manually keeps root pointing at the new view; a true flag with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs against the new root, not parent, so views already in parent cannot satisfy or
    // disturb the lookups.
    return bind(root);
  }

  @NonNull
  public static ViewHomeHd1vnTodayItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Example: if the avatar, hd_1vn_card_bg and hd_1vn_card_bg_container are found but
    // hd_1vn_card_blurred_bg is missing, the break leaves id on the blurred background id, and the
    // subject icon and time views are never looked up.
    missingId: {
      id = ViewIdRes.hd_1vn_card_1vn_teacher_avatar;
      ImageView hd1vnCard1vnTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCard1vnTeacherAvatar == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_bg;
      ImageView hd1vnCardBg = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardBg == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_bg_container;
      FrameLayout hd1vnCardBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardBgContainer == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_blurred_bg;
      BlurBackgroundCard hd1vnCardBlurredBg = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardBlurredBg == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_subject_icon;
      ImageView hd1vnCardSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardSubjectIcon == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_time_info_left_lottie;
      SafeLottieAnimationView hd1vnCardTimeInfoLeftLottie = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardTimeInfoLeftLottie == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_time_info_start_soon;
      ImageView hd1vnCardTimeInfoStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardTimeInfoStartSoon == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_card_time_text;
      TextView hd1vnCardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnCardTimeText == null) {
        break missingId;
      }

      id = ViewIdRes.hd_1vn_time_info_container;
      LinearLayout hd1vnTimeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (hd1vnTimeInfoContainer == null) {
        break missingId;
      }

      // Casting only after all nine lookups succeed means a missing child is reported by name
      // first; a found set of children under a non-ConstraintLayout root throws ClassCastException
      // here.
      return new ViewHomeHd1vnTodayItemBinding((ConstraintLayout) rootView, hd1vnCard1vnTeacherAvatar,
          hd1vnCardBg, hd1vnCardBgContainer, hd1vnCardBlurredBg, hd1vnCardSubjectIcon,
          hd1vnCardTimeInfoLeftLottie, hd1vnCardTimeInfoStartSoon, hd1vnCardTimeText,
          hd1vnTimeInfoContainer);
    }
    // Runs only when a break left the block; getResourceName converts the stored id into the
    // package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
