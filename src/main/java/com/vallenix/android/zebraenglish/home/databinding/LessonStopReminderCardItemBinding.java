/*
 * Binds one reminder item, an image and a title under a ConstraintLayout root, inflated from
 * yx6.lesson_stop_reminder_card_item. inflate always ends in bind, which looks up both ids, stores
 * them in final fields and throws if either is missing. getRoot returns the inflated
 * ConstraintLayout itself.
 */
package com.vallenix.android.zebraenglish.home.databinding;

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

import unnamed.vu6;
import unnamed.yx6;

public final class LessonStopReminderCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    private LessonStopReminderCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonStopReminderCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached item, so the caller must add it to a container before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonStopReminderCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here supplies layout params for the item root even though attachment
        // is deferred to the check below.
        View root = inflater.inflate(yx6.lesson_stop_reminder_card_item, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null, since addView is called
            // unguarded.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonStopReminderCardItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = vu6.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = vu6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; a different root type
            // fails here after both lookups succeed.
            return new LessonStopReminderCardItemBinding((ConstraintLayout) rootView, image, title);
        }
        // When both views are missing, only image is reported, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
