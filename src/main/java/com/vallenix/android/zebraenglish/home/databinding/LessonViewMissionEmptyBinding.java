/*
 * Binds an empty-state view of a title, a description and a LinearLayout container, each found
 * once by id. The layout is merged: inflate attaches its children to the caller's parent, and bind
 * then resolves the ids among that parent's descendants. The parent therefore serves as the root.
 * bind throws naming the first of desc, layoutContainer and title that it cannot find.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.vu6;
import unnamed.yx6;

public final class LessonViewMissionEmptyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView title;

    private LessonViewMissionEmptyBinding(@NonNull View rootView, @NonNull TextView desc, @NonNull LinearLayout layoutContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.layoutContainer = layoutContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order desc, layoutContainer, title. The exception names whichever of
     * these fails first.
     */
    @NonNull
    public static LessonViewMissionEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = vu6.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = vu6.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = vu6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View type is accepted as the root.
            return new LessonViewMissionEmptyBinding(rootView, desc, layoutContainer, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LessonViewMissionEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit guard, because a merged layout cannot be inflated without a container to
        // receive its children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // LayoutInflater attaches the content to parent when given a non-null root and no attach
        // flag. The returned view is not needed.
        inflater.inflate(yx6.lesson_view_mission_empty, parent);
        return bind(parent);
    }
}
