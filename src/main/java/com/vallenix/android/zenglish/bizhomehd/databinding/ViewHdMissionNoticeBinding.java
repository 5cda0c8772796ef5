/*
 * Binds a notice strip made of a gift icon, a go icon and a notice text. inflate attaches the
 * layout's views to the supplied parent and returns a binding rooted at that parent. bind can
 * instead be pointed at any view that already contains the three IDs. A lookup that returns null
 * ends the labelled block early, and the method throws, naming the missing ID.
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

import unnamed.ViewIds3;
import unnamed.LayoutIdRes;

public final class ViewHdMissionNoticeBinding implements ViewBinding {
  /**
   * This is not a view from the layout but the container passed to inflate or bind, so it may hold
   * other children too.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final TextView noticeTv;

  private ViewHdMissionNoticeBinding(@NonNull View rootView, @NonNull ImageView giftIcon,
      @NonNull ImageView goIcon, @NonNull TextView noticeTv) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.goIcon = goIcon;
    this.noticeTv = noticeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdMissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIdRes.view_hd_mission_notice, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHdMissionNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = ViewIds3.goIcon;
      ImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = ViewIds3.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      // Every lookup above returned a view, so each field passed here is non-null.
      return new ViewHdMissionNoticeBinding(rootView, giftIcon, goIcon, noticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
