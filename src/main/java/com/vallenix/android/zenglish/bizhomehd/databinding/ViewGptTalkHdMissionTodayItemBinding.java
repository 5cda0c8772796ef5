/*
 * Binds a list item rooted at a ConstraintLayout that holds a title text, an included invite tag
 * and a cover image. Callers either use inflate, which inflates the layout and hands its root to
 * bind, or call bind directly on a view already inflated from that layout. bind looks up each
 * child in a fixed order and wraps the included view in its own binding. It throws on the first ID
 * it cannot find, so a returned instance has every field set.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.home.databinding.MissionListInviteTagBinding;

import unnamed.ViewIds3;
import unnamed.LayoutIdRes;

public final class ViewGptTalkHdMissionTodayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gptTalkTitle;

  @NonNull
  public final MissionListInviteTagBinding includedInviteIcon;

  @NonNull
  public final ImageView ivCover;

  private ViewGptTalkHdMissionTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gptTalkTitle, @NonNull MissionListInviteTagBinding includedInviteIcon,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.gptTalkTitle = gptTalkTitle;
    this.includedInviteIcon = includedInviteIcon;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGptTalkHdMissionTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGptTalkHdMissionTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the check below. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIdRes.view_gpt_talk_hd_mission_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGptTalkHdMissionTodayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.gptTalkTitle;
      TextView gptTalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (gptTalkTitle == null) {
        break missingId;
      }

      id = ViewIds3.includedInviteIcon;
      View includedInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (includedInviteIcon == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, so its children are reached
      // through includedInviteIcon rather than from this root.
      MissionListInviteTagBinding binding_includedInviteIcon = MissionListInviteTagBinding.bind(includedInviteIcon);

      id = ViewIds3.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ViewGptTalkHdMissionTodayItemBinding((ConstraintLayout) rootView, gptTalkTitle,
          binding_includedInviteIcon, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
