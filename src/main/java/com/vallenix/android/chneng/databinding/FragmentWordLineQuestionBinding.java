/*
 * Binds the word-line view, whose only bound view is its FrameLayout root. bind casts the root,
 * and the constructor stores it both as the root and as containerLineBlock, with no id lookup.
 * inflate builds the layout detached and passes its root to bind.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.chneng.R;

/** Holds the views of R.layout.fragment_word_line_question, the word-line page: the board's container. */
public final class FragmentWordLineQuestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerLineBlock;

    private FragmentWordLineQuestionBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // This is the same FrameLayout object as rootView, so views added to containerLineBlock
        // become direct children of the page root.
        this.containerLineBlock = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWordLineQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_word_line_question, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentWordLineQuestionBinding bind(@NonNull View rootView) {
        return new FragmentWordLineQuestionBinding((FrameLayout) rootView);
    }
}
