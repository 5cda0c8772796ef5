/*
 * Binds a tip made of a clock image and a content text, rooted at the container it was inflated
 * into or bound from. bind looks up clockIv first and contentTv second, so when both are missing
 * the exception names clockIv.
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

public final class ViewHdMissionTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clockIv;

  @NonNull
  public final TextView contentTv;

  private ViewHdMissionTipBinding(@NonNull View rootView, @NonNull ImageView clockIv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.clockIv = clockIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdMissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Repeating this on the same parent adds a second copy of the views. Each lookup in bind then
    // returns only one of the matching children.
    inflater.inflate(LayoutIdRes.view_hd_mission_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHdMissionTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.clockIv;
      ImageView clockIv = ViewBindings.findChildViewById(rootView, id);
      if (clockIv == null) {
        break missingId;
      }

      id = ViewIds3.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null.
      return new ViewHdMissionTipBinding(rootView, clockIv, contentTv);
    }
    // The message uses the resource name rather than the integer. For example, it names the
    // contentTv entry when only the clock image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
