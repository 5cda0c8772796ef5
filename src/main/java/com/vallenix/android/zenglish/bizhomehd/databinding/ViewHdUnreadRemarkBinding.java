/*
 * Binds a remark panel holding a teacher avatar image, a teacher name text, a comment container, a
 * more-remarks text, and calculateSizeView and splitLine, which are held only as plain View.
 * inflate places the layout's views inside the given parent and returns a binding rooted at that
 * parent. bind does the same lookup on a container filled elsewhere. The six lookups run in field
 * order, and the first null result makes bind throw, so a partly filled binding is never returned.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIds3;
import unnamed.LayoutIdRes;

public final class ViewHdUnreadRemarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View calculateSizeView;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final TextView moreRemarkTv;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ImageView teacherAvatarIv;

  @NonNull
  public final TextView teacherNameTv;

  private ViewHdUnreadRemarkBinding(@NonNull View rootView, @NonNull View calculateSizeView,
      @NonNull FrameLayout commentContainer, @NonNull TextView moreRemarkTv,
      @NonNull View splitLine, @NonNull ImageView teacherAvatarIv,
      @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.calculateSizeView = calculateSizeView;
    this.commentContainer = commentContainer;
    this.moreRemarkTv = moreRemarkTv;
    this.splitLine = splitLine;
    this.teacherAvatarIv = teacherAvatarIv;
    this.teacherNameTv = teacherNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdUnreadRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a Java caller from passing null, so this check gives a
    // clear failure before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIdRes.view_hd_unread_remark, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHdUnreadRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If calculateSizeView is missing, id still holds its ID at the break. The message then
      // names that entry even when other views are missing too.
      id = ViewIds3.calculateSizeView;
      View calculateSizeView = ViewBindings.findChildViewById(rootView, id);
      if (calculateSizeView == null) {
        break missingId;
      }

      id = ViewIds3.commentContainer;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = ViewIds3.moreRemarkTv;
      TextView moreRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (moreRemarkTv == null) {
        break missingId;
      }

      id = ViewIds3.splitLine;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = ViewIds3.teacherAvatarIv;
      ImageView teacherAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarIv == null) {
        break missingId;
      }

      id = ViewIds3.teacherNameTv;
      TextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      return new ViewHdUnreadRemarkBinding(rootView, calculateSizeView, commentContainer,
          moreRemarkTv, splitLine, teacherAvatarIv, teacherNameTv);
    }
    // Resolves the numeric ID to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
