/*
 * Wraps a reminder card layout: a ConstraintLayout root holding an item container, a tag image and
 * a title text view. inflate creates the card from yx6.lesson_stop_reminder_card and passes it to
 * bind. bind resolves the three ids in order, stores them in final fields, and throws naming the
 * first one absent. Items are not part of this binding; itemContainer is the LinearLayout exposed
 * for callers to fill.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.vu6;
import unnamed.yx6;

public final class LessonStopReminderCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView newTag;
    @NonNull
    public final AppCompatTextView title;

    private LessonStopReminderCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemContainer, @NonNull ImageView newTag, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.newTag = newTag;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonStopReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a standalone card that is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonStopReminderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. The manual addView below then gives the same result as
        // attaching, while always returning the card's own root.
        View root = inflater.inflate(yx6.lesson_stop_reminder_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonStopReminderCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = vu6.itemContainer;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = vu6.new_tag;
            ImageView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }

            id = vu6.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three ids resolved, so the cast is the last way this call can fail.
            return new LessonStopReminderCardBinding((ConstraintLayout) rootView, itemContainer,
                    newTag, title);
        }
        // id still holds the lookup that returned null, for example vu6.new_tag when the tag image
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
