/*
 * Binds a layout that is inflated straight into an existing parent, so the parent itself becomes
 * the binding's root. inflate requires a parent, inflates into it and then runs bind on that
 * parent. bind finds five children in a fixed order and throws on the first one missing. The
 * children are a notice view and a tip view of custom types, each with a FrameLayout container,
 * plus a tag text.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionNoticeView;
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTipView;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class LayoutMissionListTagBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whichever parent the layout was inflated into; no
   * cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout noticeContainer;

  @NonNull
  public final HDMissionNoticeView noticeView;

  @NonNull
  public final HDMissionTipView remindView;

  @NonNull
  public final FrameLayout reminderContainer;

  @NonNull
  public final TextView tvTag;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private LayoutMissionListTagBinding(@NonNull View rootView,
      @NonNull FrameLayout noticeContainer, @NonNull HDMissionNoticeView noticeView,
      @NonNull HDMissionTipView remindView, @NonNull FrameLayout reminderContainer,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.noticeContainer = noticeContainer;
    this.noticeView = noticeView;
    this.remindView = remindView;
    this.reminderContainer = reminderContainer;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because this layout is only ever inflated into one.
   */
  @NonNull
  public static LayoutMissionListTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the inflated content to parent, so no addView follows.
    inflater.inflate(LayoutIdRes.layout_mission_list_tag, parent);
    // bind runs on parent, not on the inflater's return value, so the lookups cover everything
    // under parent, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static LayoutMissionListTagBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; for example, if noticeView is missing, id equals
    // ViewIds3.noticeView at the break and later views are not looked up.
    int id;
    missingId: {
      id = ViewIds3.noticeContainer;
      FrameLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = ViewIds3.noticeView;
      HDMissionNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = ViewIds3.remindView;
      HDMissionTipView remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = ViewIds3.reminderContainer;
      FrameLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = ViewIds3.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root passed on is the given view unchanged, with no cast.
      return new LayoutMissionListTagBinding(rootView, noticeContainer, noticeView, remindView,
          reminderContainer, tvTag);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
