/*
 * Binds the view_card_phonic_report layout, rooted in a RelativeLayout, to an object with two
 * children: ivWord, an image, and tvWord, a text view. The inflate overloads build the tree and
 * pass its root to bind. bind looks up ivWord and then tvWord, and either returns the binding or
 * throws naming the first one it could not find.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ResourceIds4;
import unnamed.LayoutIds3;

/**
 * A view binding for the {@code view_card_phonic_report} layout.
 */
public final class ViewCardPhonicReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWord;

    @NonNull
    public final AppCompatTextView tvWord;

    /**
     * Only bind constructs this class, after both lookups have succeeded.
     */
    private ViewCardPhonicReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWord,
                                        @NonNull AppCompatTextView tvWord) {
        this.rootView = rootView;
        this.ivWord = ivWord;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardPhonicReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardPhonicReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the RelativeLayout instead of the parent.
        // attachToParent set to true therefore needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds3.view_card_phonic_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCardPhonicReportBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the error path with id holding the id that failed. If both views
        // are absent, ivWord is the one reported.
        missingId: {
            id = ResourceIds4.ivWord;
            ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
            if (ivWord == null) {
                break missingId;
            }

            id = ResourceIds4.tvWord;
            AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a RelativeLayout.
            return new ViewCardPhonicReportBinding((RelativeLayout) rootView, ivWord, tvWord);
        }
        // The id is converted to its resource name so the NullPointerException message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
