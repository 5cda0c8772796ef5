/*
 * Binds the views of the conanlive_conan_activity_group_replay layout to typed final fields, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both routes end in bind,
 * which looks up each required child by id, wraps four of them in their own binding classes and
 * passes everything to the private constructor. If any required child is absent, bind throws
 * instead of returning a partly filled object. The root itself must be a
 * GroupClassroomWindowLayout.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.conan.group.layout.GroupClassroomWindowLayout;
import com.vallenix.zebra.live.conan.group.layout.GroupReplaySafeCanvasLayout;
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView;
import com.vallenix.zebra.live.tutorial.MagicPad;
import com.vallenix.zebra.live.ui.MousePad;
import com.vallenix.zebra.live.ui.ProgressStrip;
import com.vallenix.zebra.live.ui.RoundCornerLayout;
import com.vallenix.zebra.live.ui.widget.FixAspectFrameLayout;
import com.vallenix.zebra.live.ui.widget.pressable.PressableImageView;

public final class ConanliveConanActivityGroupReplayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts this same view to fill liveContainer, so both references point
   * at one object.
   */
  @NonNull
  private final GroupClassroomWindowLayout rootView;

  @NonNull
  public final FrameLayout conanliveSaleShelfEntry;

  @NonNull
  public final FrameLayout conanliveShelfZone;

  @NonNull
  public final GroupReplaySafeCanvasLayout groupClassroomSafeCanvas;

  @NonNull
  public final FrameLayout groupReplayKeynoteContainer;

  @NonNull
  public final TextView groupReplayUnsupportedDetail;

  @NonNull
  public final FrameLayout groupReplayUnsupportedOverlay;

  @NonNull
  public final TextView groupReplayUnsupportedText;

  @NonNull
  public final FrameLayout liveBottomBar;

  /**
   * Holds a binding object rather than a view. bind finds the child with id live_center_progress
   * and passes it to ConanliveLayoutCenterProgressBinding.bind, so that child's contents are
   * reached through this field.
   */
  @NonNull
  public final ConanliveLayoutCenterProgressBinding liveCenterProgress;

  @NonNull
  public final FrameLayout liveChatWrapper;

  @NonNull
  public final RoundCornerLayout liveClassroomStatusZone;

  /**
   * Not looked up by id. bind fills it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final GroupClassroomWindowLayout liveContainer;

  @NonNull
  public final RelativeLayout liveContainerRoot;

  @NonNull
  public final TextView liveCountTime;

  /**
   * Binding object made by ConanliveViewLectureRoomHeadBarBinding.bind from the child with id
   * live_head_bar.
   */
  @NonNull
  public final ConanliveViewLectureRoomHeadBarBinding liveHeadBar;

  @NonNull
  public final FixAspectFrameLayout liveKeynoteBox;

  @NonNull
  public final FrameLayout liveKeynoteZoneLiveContainer;

  @NonNull
  public final FrameLayout liveLectureMicContainer;

  @NonNull
  public final MagicPad liveMagicView;

  @NonNull
  public final RelativeLayout liveMicOuterContainer;

  @NonNull
  public final MousePad liveMouseView;

  @NonNull
  public final PressableImageView liveOpenChat;

  @NonNull
  public final KeynoteView livePdfView;

  @NonNull
  public final PressableImageView livePlay;

  @NonNull
  public final ProgressStrip liveProgressStrip;

  @NonNull
  public final TextView liveSpeed;

  /**
   * Binding object made by ConanliveLayoutStrokePadBinding.bind from the child with id
   * live_stroke_view.
   */
  @NonNull
  public final ConanliveLayoutStrokePadBinding liveStrokeView;

  /**
   * Binding object made by ConanliveViewStatusTipBinding.bind from the child with id
   * live_tip_container.
   */
  @NonNull
  public final ConanliveViewStatusTipBinding liveTipContainer;

  @NonNull
  public final TextView liveTotalTime;

  @NonNull
  public final FrameLayout liveVideoMicZone;

  /**
   * Declared as a plain View, so bind accepts a view of any class under the id
   * live_video_normal_ref.
   */
  @NonNull
  public final View liveVideoNormalRef;

  @NonNull
  public final ProgressBar liveVideoPlayLoading;

  @NonNull
  public final FixAspectFrameLayout liveWebappContainer2;

  /**
   * Private, so instances come only from bind. It does no checks of its own and relies on bind
   * having found every view first.
   */
  private ConanliveConanActivityGroupReplayBinding(@NonNull GroupClassroomWindowLayout rootView,
      @NonNull FrameLayout conanliveSaleShelfEntry, @NonNull FrameLayout conanliveShelfZone,
      @NonNull GroupReplaySafeCanvasLayout groupClassroomSafeCanvas,
      @NonNull FrameLayout groupReplayKeynoteContainer, @NonNull TextView groupReplayUnsupportedDetail,
      @NonNull FrameLayout groupReplayUnsupportedOverlay, @NonNull TextView groupReplayUnsupportedText,
      @NonNull FrameLayout liveBottomBar, @NonNull ConanliveLayoutCenterProgressBinding liveCenterProgress,
      @NonNull FrameLayout liveChatWrapper, @NonNull RoundCornerLayout liveClassroomStatusZone,
      @NonNull GroupClassroomWindowLayout liveContainer, @NonNull RelativeLayout liveContainerRoot,
      @NonNull TextView liveCountTime, @NonNull ConanliveViewLectureRoomHeadBarBinding liveHeadBar,
      @NonNull FixAspectFrameLayout liveKeynoteBox, @NonNull FrameLayout liveKeynoteZoneLiveContainer,
      @NonNull FrameLayout liveLectureMicContainer, @NonNull MagicPad liveMagicView,
      @NonNull RelativeLayout liveMicOuterContainer, @NonNull MousePad liveMouseView,
      @NonNull PressableImageView liveOpenChat, @NonNull KeynoteView livePdfView,
      @NonNull PressableImageView livePlay, @NonNull ProgressStrip liveProgressStrip,
      @NonNull TextView liveSpeed, @NonNull ConanliveLayoutStrokePadBinding liveStrokeView,
      @NonNull ConanliveViewStatusTipBinding liveTipContainer, @NonNull TextView liveTotalTime,
      @NonNull FrameLayout liveVideoMicZone, @NonNull View liveVideoNormalRef,
      @NonNull ProgressBar liveVideoPlayLoading, @NonNull FixAspectFrameLayout liveWebappContainer2) {
    // Plain assignments, with parameters in the same order as the fields. Adding a view means
    // touching the field list, this parameter list, this block and the constructor call in bind.
    this.rootView = rootView;
    this.conanliveSaleShelfEntry = conanliveSaleShelfEntry;
    this.conanliveShelfZone = conanliveShelfZone;
    this.groupClassroomSafeCanvas = groupClassroomSafeCanvas;
    this.groupReplayKeynoteContainer = groupReplayKeynoteContainer;
    this.groupReplayUnsupportedDetail = groupReplayUnsupportedDetail;
    this.groupReplayUnsupportedOverlay = groupReplayUnsupportedOverlay;
    this.groupReplayUnsupportedText = groupReplayUnsupportedText;
    this.liveBottomBar = liveBottomBar;
    this.liveCenterProgress = liveCenterProgress;
    this.liveChatWrapper = liveChatWrapper;
    this.liveClassroomStatusZone = liveClassroomStatusZone;
    this.liveContainer = liveContainer;
    this.liveContainerRoot = liveContainerRoot;
    this.liveCountTime = liveCountTime;
    this.liveHeadBar = liveHeadBar;
    this.liveKeynoteBox = liveKeynoteBox;
    this.liveKeynoteZoneLiveContainer = liveKeynoteZoneLiveContainer;
    this.liveLectureMicContainer = liveLectureMicContainer;
    this.liveMagicView = liveMagicView;
    this.liveMicOuterContainer = liveMicOuterContainer;
    this.liveMouseView = liveMouseView;
    this.liveOpenChat = liveOpenChat;
    this.livePdfView = livePdfView;
    this.livePlay = livePlay;
    this.liveProgressStrip = liveProgressStrip;
    this.liveSpeed = liveSpeed;
    this.liveStrokeView = liveStrokeView;
    this.liveTipContainer = liveTipContainer;
    this.liveTotalTime = liveTotalTime;
    this.liveVideoMicZone = liveVideoMicZone;
    this.liveVideoNormalRef = liveVideoNormalRef;
    this.liveVideoPlayLoading = liveVideoPlayLoading;
    this.liveWebappContainer2 = liveWebappContainer2;
  }

  /**
   * Typed as GroupClassroomWindowLayout rather than View, because bind has already cast the root
   * to that class.
   */
  @Override
  @NonNull
  public GroupClassroomWindowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a parent and is not
   * attached anywhere. The caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ConanliveConanActivityGroupReplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveConanActivityGroupReplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent. It still returns the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.conanlive_conan_activity_group_replay, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView. A missing child therefore still throws even though the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, not only one made by the inflate methods above.
   */
  @NonNull
  public static ConanliveConanActivityGroupReplayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every failed lookup leaves this block with break. Only the return at the end of the block
    // yields a binding, so falling out of the block always means a view is missing.
    missingId: {
      // The id is assigned before each lookup, and that order makes the error name the right view.
      // For example, if live_chat_wrapper is absent, id holds R.id.live_chat_wrapper when the
      // break happens, and the message names that resource.
      id = R.id.conanlive_sale_shelf_entry;
      // findChildViewById searches the descendants of rootView. The result is assigned to a typed
      // variable, so a view with this id but another class causes a ClassCastException.
      FrameLayout conanliveSaleShelfEntry = ViewBindings.findChildViewById(rootView, id);
      if (conanliveSaleShelfEntry == null) {
        break missingId;
      }

      id = R.id.conanlive_shelf_zone;
      FrameLayout conanliveShelfZone = ViewBindings.findChildViewById(rootView, id);
      if (conanliveShelfZone == null) {
        break missingId;
      }

      id = R.id.group_classroom_safe_canvas;
      GroupReplaySafeCanvasLayout groupClassroomSafeCanvas = ViewBindings.findChildViewById(rootView, id);
      if (groupClassroomSafeCanvas == null) {
        break missingId;
      }

      id = R.id.group_replay_keynote_container;
      FrameLayout groupReplayKeynoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupReplayKeynoteContainer == null) {
        break missingId;
      }

      id = R.id.group_replay_unsupported_detail;
      TextView groupReplayUnsupportedDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupReplayUnsupportedDetail == null) {
        break missingId;
      }

      id = R.id.group_replay_unsupported_overlay;
      FrameLayout groupReplayUnsupportedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupReplayUnsupportedOverlay == null) {
        break missingId;
      }

      id = R.id.group_replay_unsupported_text;
      TextView groupReplayUnsupportedText = ViewBindings.findChildViewById(rootView, id);
      if (groupReplayUnsupportedText == null) {
        break missingId;
      }

      id = R.id.live_bottom_bar;
      FrameLayout liveBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomBar == null) {
        break missingId;
      }

      id = R.id.live_center_progress;
      // Looked up as a plain View because it is wrapped in its own binding class right after the
      // null check.
      View liveCenterProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveCenterProgress == null) {
        break missingId;
      }
      // The wrapping comes after the null check, so the nested bind never receives null.
      ConanliveLayoutCenterProgressBinding binding_liveCenterProgress = ConanliveLayoutCenterProgressBinding.bind(liveCenterProgress);

      id = R.id.live_chat_wrapper;
      FrameLayout liveChatWrapper = ViewBindings.findChildViewById(rootView, id);
      if (liveChatWrapper == null) {
        break missingId;
      }

      id = R.id.live_classroom_status_zone;
      RoundCornerLayout liveClassroomStatusZone = ViewBindings.findChildViewById(rootView, id);
      if (liveClassroomStatusZone == null) {
        break missingId;
      }

      // No lookup here: the root itself fills liveContainer. This cast throws ClassCastException
      // if the root is not a GroupClassroomWindowLayout. It runs after the lookups above, so a
      // missing child listed earlier is reported first.
      GroupClassroomWindowLayout liveContainer = (GroupClassroomWindowLayout) rootView;

      id = R.id.live_container_root;
      RelativeLayout liveContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveContainerRoot == null) {
        break missingId;
      }

      id = R.id.live_count_time;
      TextView liveCountTime = ViewBindings.findChildViewById(rootView, id);
      if (liveCountTime == null) {
        break missingId;
      }

      id = R.id.live_head_bar;
      View liveHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (liveHeadBar == null) {
        break missingId;
      }
      // Same pattern as live_center_progress: check for null first, then wrap in the nested
      // binding.
      ConanliveViewLectureRoomHeadBarBinding binding_liveHeadBar = ConanliveViewLectureRoomHeadBarBinding.bind(liveHeadBar);

      id = R.id.live_keynote_box;
      FixAspectFrameLayout liveKeynoteBox = ViewBindings.findChildViewById(rootView, id);
      if (liveKeynoteBox == null) {
        break missingId;
      }

      id = R.id.liveKeynoteZoneLiveContainer;
      FrameLayout liveKeynoteZoneLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveKeynoteZoneLiveContainer == null) {
        break missingId;
      }

      id = R.id.live_lecture_mic_container;
      FrameLayout liveLectureMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureMicContainer == null) {
        break missingId;
      }

      id = R.id.live_magic_view;
      MagicPad liveMagicView = ViewBindings.findChildViewById(rootView, id);
      if (liveMagicView == null) {
        break missingId;
      }

      id = R.id.live_mic_outer_container;
      RelativeLayout liveMicOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveMicOuterContainer == null) {
        break missingId;
      }

      id = R.id.live_mouse_view;
      MousePad liveMouseView = ViewBindings.findChildViewById(rootView, id);
      if (liveMouseView == null) {
        break missingId;
      }

      id = R.id.live_open_chat;
      PressableImageView liveOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (liveOpenChat == null) {
        break missingId;
      }

      id = R.id.live_pdf_view;
      KeynoteView livePdfView = ViewBindings.findChildViewById(rootView, id);
      if (livePdfView == null) {
        break missingId;
      }

      id = R.id.live_play;
      PressableImageView livePlay = ViewBindings.findChildViewById(rootView, id);
      if (livePlay == null) {
        break missingId;
      }

      id = R.id.live_progress_strip;
      ProgressStrip liveProgressStrip = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressStrip == null) {
        break missingId;
      }

      id = R.id.live_speed;
      TextView liveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (liveSpeed == null) {
        break missingId;
      }

      id = R.id.live_stroke_view;
      View liveStrokeView = ViewBindings.findChildViewById(rootView, id);
      if (liveStrokeView == null) {
        break missingId;
      }
      // Wrapped only after its null check, like the other nested bindings.
      ConanliveLayoutStrokePadBinding binding_liveStrokeView = ConanliveLayoutStrokePadBinding.bind(liveStrokeView);

      id = R.id.live_tip_container;
      View liveTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTipContainer == null) {
        break missingId;
      }
      ConanliveViewStatusTipBinding binding_liveTipContainer = ConanliveViewStatusTipBinding.bind(liveTipContainer);

      id = R.id.live_total_time;
      TextView liveTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTotalTime == null) {
        break missingId;
      }

      id = R.id.live_video_mic_zone;
      FrameLayout liveVideoMicZone = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoMicZone == null) {
        break missingId;
      }

      id = R.id.live_video_normal_ref;
      View liveVideoNormalRef = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoNormalRef == null) {
        break missingId;
      }

      id = R.id.live_video_play_loading;
      ProgressBar liveVideoPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoPlayLoading == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every lookup above found
      // its view.
      id = R.id.live_webapp_container2;
      FixAspectFrameLayout liveWebappContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (liveWebappContainer2 == null) {
        break missingId;
      }

      // This cast repeats the one made for liveContainer, so both constructor arguments are the
      // same object. The argument order must match the constructor exactly, since many neighbours
      // share a type and a swap would still compile.
      return new ConanliveConanActivityGroupReplayBinding((GroupClassroomWindowLayout) rootView,
          conanliveSaleShelfEntry, conanliveShelfZone, groupClassroomSafeCanvas,
          groupReplayKeynoteContainer, groupReplayUnsupportedDetail, groupReplayUnsupportedOverlay,
          groupReplayUnsupportedText, liveBottomBar, binding_liveCenterProgress, liveChatWrapper,
          liveClassroomStatusZone, liveContainer, liveContainerRoot, liveCountTime,
          binding_liveHeadBar, liveKeynoteBox, liveKeynoteZoneLiveContainer, liveLectureMicContainer,
          liveMagicView, liveMicOuterContainer, liveMouseView, liveOpenChat, livePdfView, livePlay,
          liveProgressStrip, liveSpeed, binding_liveStrokeView, binding_liveTipContainer,
          liveTotalTime, liveVideoMicZone, liveVideoNormalRef, liveVideoPlayLoading,
          liveWebappContainer2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, and it throws Resources.NotFoundException for an id these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the absent view, and the caller gets no partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
