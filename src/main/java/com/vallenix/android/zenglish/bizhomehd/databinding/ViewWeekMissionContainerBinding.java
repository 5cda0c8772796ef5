/*
 * Binds a layout inflated straight into a caller's parent and exposes four required children, a
 * subject image, sp, a title and a RecyclerView. inflate attaches the layout to parent and then
 * binds parent itself, so the binding's root is the container passed in. bind resolves each child
 * by its ViewIds3 id in order and throws on the first one missing.
 */
package com.vallenix.android.zenglish.bizhomehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIdRes;
import unnamed.ViewIds3;

public final class ViewWeekMissionContainerBinding implements ViewBinding {
  /**
   * A plain View, since bind applies no cast; it is the parent in the inflate path.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a reference is held here; the binding sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView weekRecycler;

  private ViewWeekMissionContainerBinding(@NonNull View rootView, @NonNull ImageView ivSubject,
      @NonNull Space sp, @NonNull TextView tvTitle, @NonNull RecyclerView weekRecycler) {
    this.rootView = rootView;
    this.ivSubject = ivSubject;
    this.sp = sp;
    this.tvTitle = tvTitle;
    this.weekRecycler = weekRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekMissionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views into parent, and the next line binds against parent, not against
    // the inflated view.
    inflater.inflate(LayoutIdRes.view_week_mission_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWeekMissionContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If weekRecycler alone is absent, ivSubject, sp and tvTitle were found, and the break leaves
    // id at ViewIds3.weekRecycler for the message.
    missingId: {
      id = ViewIds3.ivSubject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = ViewIds3.sp;
      Space sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.weekRecycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      return new ViewWeekMissionContainerBinding(rootView, ivSubject, sp, tvTitle, weekRecycler);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
