/*
 * Binds the views of the capture layout resource to typed fields so callers can use them without
 * their own id lookups. Both inflate overloads end in bind, which looks up 22 ids below the root
 * in a fixed order, stops at the first id it cannot find, and otherwise passes every reference to
 * the private constructor. Since bind is the only way to get an instance, a returned binding has
 * every field filled. A layout that lacks one of these ids fails when it is bound, not later when
 * the field is first used.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layouts;
import unnamed.ViewIds;

import valnerel.WorkbookFocusIndicatorView;
import valnerel.WorkbookTiltGuidanceView;

/**
 * The fields never change after construction, so a binding refers to exactly one inflated view
 * tree and keeps that tree reachable for as long as the binding is held.
 */
public final class WorkbookCaptureFragmentBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, because bind casts the root to this type; the top-level
   * element of the layout must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field matches one id in ViewIds and holds the view that bind found for it; none is
   * reassigned.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final View bottomOperationMask;

  @NonNull
  public final TextView cameraPermissionBtn;

  @NonNull
  public final TextView cameraPermissionDesc;

  @NonNull
  public final LinearLayout cameraPermissionGuide;

  @NonNull
  public final ImageView cameraPermissionIcon;

  @NonNull
  public final TextView cameraPermissionTitle;

  @NonNull
  public final PreviewView cameraZone;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final WorkbookFocusIndicatorView focusIndicatorOverlay;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final ImageView gridOverlay;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final TextView sampleBtn;

  @NonNull
  public final ImageView shutterBtn;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final WorkbookTiltGuidanceView tiltGuidanceOverlay;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topOperationMask;

  @NonNull
  public final ImageView torchBtn;

  @NonNull
  public final TextView viewfinderTip;

  /**
   * Private, so only bind can create an instance; it stores the references without checking them
   * and relies on bind having already rejected any null.
   */
  private WorkbookCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull View bottomOperationMask,
      @NonNull TextView cameraPermissionBtn, @NonNull TextView cameraPermissionDesc,
      @NonNull LinearLayout cameraPermissionGuide, @NonNull ImageView cameraPermissionIcon,
      @NonNull TextView cameraPermissionTitle, @NonNull PreviewView cameraZone,
      @NonNull ImageView closeBtn, @NonNull WorkbookFocusIndicatorView focusIndicatorOverlay,
      @NonNull ImageView galleryBtn, @NonNull ImageView gridOverlay, @NonNull TextView historyBtn,
      @NonNull ImageView photoPreview, @NonNull TextView sampleBtn, @NonNull ImageView shutterBtn,
      @NonNull View statusBarHolder, @NonNull WorkbookTiltGuidanceView tiltGuidanceOverlay,
      @NonNull ConstraintLayout topBar, @NonNull View topOperationMask,
      @NonNull ImageView torchBtn, @NonNull TextView viewfinderTip) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomOperationMask = bottomOperationMask;
    this.cameraPermissionBtn = cameraPermissionBtn;
    this.cameraPermissionDesc = cameraPermissionDesc;
    this.cameraPermissionGuide = cameraPermissionGuide;
    this.cameraPermissionIcon = cameraPermissionIcon;
    this.cameraPermissionTitle = cameraPermissionTitle;
    this.cameraZone = cameraZone;
    this.closeBtn = closeBtn;
    this.focusIndicatorOverlay = focusIndicatorOverlay;
    this.galleryBtn = galleryBtn;
    this.gridOverlay = gridOverlay;
    this.historyBtn = historyBtn;
    this.photoPreview = photoPreview;
    this.sampleBtn = sampleBtn;
    this.shutterBtn = shutterBtn;
    this.statusBarHolder = statusBarHolder;
    this.tiltGuidanceOverlay = tiltGuidanceOverlay;
    this.topBar = topBar;
    this.topOperationMask = topOperationMask;
    this.torchBtn = torchBtn;
    this.viewfinderTip = viewfinderTip;
  }

  /**
   * Returns the view that was passed to bind, which for both inflate paths is the layout's own
   * top-level view and not the parent ViewGroup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root element are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static WorkbookCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbookCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root instead of the
    // parent; this keeps bind's input correct, while the parent, if given, still supplies layout
    // parameters.
    View root = inflater.inflate(Layouts.workbook_capture_fragment, parent, false);
    // Attaching is done here by hand, so a true flag requires a non-null parent; with a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as the view is a ConstraintLayout and each
   * required id belongs to one of its descendants.
   */
  @NonNull
  public static WorkbookCaptureFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When several ids are missing, only the first one in this sequence is reported; for
      // example, if both bottomBar and torchBtn are absent, the message names bottomBar.
      id = ViewIds.bottomBar;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // a different class under this id raises ClassCastException instead of returning null.
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.bottomOperationMask;
      View bottomOperationMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationMask == null) {
        break missingId;
      }

      id = ViewIds.cameraPermissionBtn;
      TextView cameraPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionBtn == null) {
        break missingId;
      }

      id = ViewIds.cameraPermissionDesc;
      TextView cameraPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionDesc == null) {
        break missingId;
      }

      id = ViewIds.cameraPermissionGuide;
      LinearLayout cameraPermissionGuide = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionGuide == null) {
        break missingId;
      }

      id = ViewIds.cameraPermissionIcon;
      ImageView cameraPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionIcon == null) {
        break missingId;
      }

      id = ViewIds.cameraPermissionTitle;
      TextView cameraPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionTitle == null) {
        break missingId;
      }

      id = ViewIds.cameraZone;
      PreviewView cameraZone = ViewBindings.findChildViewById(rootView, id);
      if (cameraZone == null) {
        break missingId;
      }

      id = ViewIds.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds.focusIndicatorOverlay;
      WorkbookFocusIndicatorView focusIndicatorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (focusIndicatorOverlay == null) {
        break missingId;
      }

      id = ViewIds.galleryBtn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = ViewIds.gridOverlay;
      ImageView gridOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gridOverlay == null) {
        break missingId;
      }

      id = ViewIds.historyBtn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = ViewIds.photoPreview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = ViewIds.sampleBtn;
      TextView sampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (sampleBtn == null) {
        break missingId;
      }

      id = ViewIds.shutterBtn;
      ImageView shutterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shutterBtn == null) {
        break missingId;
      }

      id = ViewIds.statusBarHolder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = ViewIds.tiltGuidanceOverlay;
      WorkbookTiltGuidanceView tiltGuidanceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tiltGuidanceOverlay == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.topOperationMask;
      View topOperationMask = ViewBindings.findChildViewById(rootView, id);
      if (topOperationMask == null) {
        break missingId;
      }

      id = ViewIds.torchBtn;
      ImageView torchBtn = ViewBindings.findChildViewById(rootView, id);
      if (torchBtn == null) {
        break missingId;
      }

      id = ViewIds.viewfinderTip;
      TextView viewfinderTip = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderTip == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block; the cast of the root here is the only
      // point that checks its type.
      return new WorkbookCaptureFragmentBinding((ConstraintLayout) rootView, bottomBar,
          bottomOperationMask, cameraPermissionBtn, cameraPermissionDesc, cameraPermissionGuide,
          cameraPermissionIcon, cameraPermissionTitle, cameraZone, closeBtn, focusIndicatorOverlay,
          galleryBtn, gridOverlay, historyBtn, photoPreview, sampleBtn, shutterBtn, statusBarHolder,
          tiltGuidanceOverlay, topBar, topOperationMask, torchBtn, viewfinderTip);
    }
    // Converts the numeric id left by the failing check into its resource name in
    // package:type/entry form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here; a caller of bind or inflate receives it directly, with no
    // partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
