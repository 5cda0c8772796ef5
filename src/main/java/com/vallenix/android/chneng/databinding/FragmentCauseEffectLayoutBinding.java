/*
 * Binds the cause-and-effect view tree to typed fields. inflate builds the tree from its layout,
 * detached, and passes the root to bind. bind finds three child containers by id in a fixed order
 * and builds the holder only when all three exist; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a FrameLayout, since bind casts it.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chneng.R;

/** Holds the views of R.layout.fragment_cause_effect_layout, the weekly cause-and-effect page. */
public final class FragmentCauseEffectLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout leftTopContainer;

    @NonNull
    public final LinearLayout rightTopContainer;

    @NonNull
    public final FrameLayout mergedContainer;

    private FragmentCauseEffectLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout leftTopContainer,
            @NonNull LinearLayout rightTopContainer, @NonNull FrameLayout mergedContainer) {
        this.rootView = rootView;
        this.leftTopContainer = leftTopContainer;
        this.rightTopContainer = rightTopContainer;
        this.mergedContainer = mergedContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCauseEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns this layout's root; when attachToParent is true
        // the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_cause_effect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCauseEffectLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup, break leaves the block with id set to the absent view's id, and the
        // later lookups are skipped.
        missingId: {
            id = R.id.left_top_container;
            LinearLayout leftTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftTopContainer == null) {
                break missingId;
            }
            id = R.id.right_top_container;
            LinearLayout rightTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightTopContainer == null) {
                break missingId;
            }
            id = R.id.merged_container;
            FrameLayout mergedContainer = ViewBindings.findChildViewById(rootView, id);
            if (mergedContainer == null) {
                break missingId;
            }
            return new FragmentCauseEffectLayoutBinding((FrameLayout) rootView, leftTopContainer, rightTopContainer, mergedContainer);
        }
        // getResourceName gives the id's full name, such as one ending in :id/merged_container; an
        // id with no resource name makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
