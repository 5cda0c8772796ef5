/*
 * Binds the today item layout to typed references for five required children: a cover image, an
 * AppCompatImageView, a subject image, a LottieAnimationView and a title. Callers inflate it from
 * LayoutIdRes.view_home_hd_yfd_today_item, or pass an existing root to bind. bind checks the
 * children one by one and returns a binding only if every one is present. A root that is not a
 * ConstraintLayout fails the cast in bind.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanfudao.lottie.LottieAnimationView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewHomeHdYfdTodayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivReady;

  @NonNull
  public final ImageView ivSubject;

  /**
   * Typed as LottieAnimationView; the cast from findChildViewById's generic result fails if the
   * layout holds a different view type under this id.
   */
  @NonNull
  public final LottieAnimationView lottieInClass;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeHdYfdTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull AppCompatImageView ivReady,
      @NonNull ImageView ivSubject, @NonNull LottieAnimationView lottieInClass,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivReady = ivReady;
    this.ivSubject = ivSubject;
    this.lottieInClass = lottieInClass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHdYfdTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both overloads: inflate against parent for layout params, optionally attach,
   * then bind the new root.
   */
  @NonNull
  public static ViewHomeHdYfdTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the item's own root, which is what bind
    // needs.
    View root = inflater.inflate(LayoutIdRes.view_home_hd_yfd_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHdYfdTodayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If lottieInClass is missing, ivCover, ivReady and ivSubject were already found, the break
    // skips tvTitle, and id still holds ViewIds3.lottieInClass for the message below.
    missingId: {
      id = ViewIds3.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds3.ivReady;
      AppCompatImageView ivReady = ViewBindings.findChildViewById(rootView, id);
      if (ivReady == null) {
        break missingId;
      }

      id = ViewIds3.ivSubject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = ViewIds3.lottieInClass;
      LottieAnimationView lottieInClass = ViewBindings.findChildViewById(rootView, id);
      if (lottieInClass == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only when all five lookups returned non-null views.
      return new ViewHomeHdYfdTodayItemBinding((ConstraintLayout) rootView, ivCover, ivReady,
          ivSubject, lottieInClass, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
