/*
 * Wraps an already built study time row so code expecting a ViewBinding can take it; getRoot
 * returns the view given to the constructor.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views of one study time row. */
public final class StudyTimeItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public StudyTimeItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
