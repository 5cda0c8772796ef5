/*
 * Binds the four child views of an already inflated invite tag by their ids and fails fast with
 * the missing id's resource name. This binding offers no inflate, so callers inflate the layout
 * themselves and pass its root, which is kept as a plain View and is not cast.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIds3;

/**
 * Binding of the mission list's invite tag (layout mission_list_invite_tag): the tag's container,
 * its tip icon, the invite text and the AI class number text.
 */
public final class MissionListInviteTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiClassNumberText;

  @NonNull
  public final View invitTagContainer;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ImageView ivTipTag;

  private MissionListInviteTagBinding(@NonNull View rootView, @NonNull TextView aiClassNumberText,
      @NonNull View invitTagContainer, @NonNull TextView inviteText, @NonNull ImageView ivTipTag) {
    this.rootView = rootView;
    this.aiClassNumberText = aiClassNumberText;
    this.invitTagContainer = invitTagContainer;
    this.inviteText = inviteText;
    this.ivTipTag = ivTipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionListInviteTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found, checked in the order aiClassNumberText, invitTagContainer, inviteText, ivTipTag.
    missingId: {
      id = ViewIds3.aiClassNumberText;
      TextView aiClassNumberText = ViewBindings.findChildViewById(rootView, id);
      if (aiClassNumberText == null) {
        break missingId;
      }
      id = ViewIds3.invitTagContainer;
      View invitTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitTagContainer == null) {
        break missingId;
      }
      id = ViewIds3.inviteText;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }
      id = ViewIds3.ivTipTag;
      ImageView ivTipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTag == null) {
        break missingId;
      }
      return new MissionListInviteTagBinding(rootView, aiClassNumberText, invitTagContainer,
          inviteText, ivTipTag);
    }
    // Reached only through a break, since the block otherwise returns. For example, if only
    // inviteText is absent, id holds ViewIds3.inviteText and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
