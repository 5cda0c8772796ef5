/*
 * Gives typed access to the three FrameLayouts of workbook_capture_activity. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and delegate to bind. bind
 * looks up each container by id and either builds the binding or throws an exception naming the
 * first id that is missing.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.home.R;

/**
 * View binding for workbook_capture_activity: the H5 page's container under the capture layer, which
 * holds the capture fragment's container.
 */
public final class WorkbookCaptureActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout captureContainer;

    @NonNull
    public final FrameLayout captureFragmentContainer;

    @NonNull
    public final FrameLayout webAppContainer;

    private WorkbookCaptureActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout captureContainer,
            @NonNull FrameLayout captureFragmentContainer, @NonNull FrameLayout webAppContainer) {
        this.rootView = rootView;
        this.captureContainer = captureContainer;
        this.captureFragmentContainer = captureFragmentContainer;
        this.webAppContainer = webAppContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkbookCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent inflates the layout unattached, so its root's layout_ attributes have no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkbookCaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the returned view; attaching happens just below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.workbook_capture_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkbookCaptureActivityBinding bind(@NonNull View rootView) {
        // The lookups nest in the order captureContainer, captureFragmentContainer,
        // webAppContainer, and id is set before each one. For example, with captureContainer found
        // but captureFragmentContainer absent, id stays R.id.captureFragmentContainer and the
        // exception names that resource.
        int id = R.id.captureContainer;
        FrameLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
        if (captureContainer != null) {
            id = R.id.captureFragmentContainer;
            FrameLayout captureFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (captureFragmentContainer != null) {
                id = R.id.webAppContainer;
                FrameLayout webAppContainer = ViewBindings.findChildViewById(rootView, id);
                if (webAppContainer != null) {
                    // Only the root is cast; it must be a FrameLayout or the cast throws
                    // ClassCastException.
                    return new WorkbookCaptureActivityBinding((FrameLayout) rootView, captureContainer,
                            captureFragmentContainer, webAppContainer);
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message names the view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
