package com.vallenix.android.zebraenglish.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views of one study plan row: the row and its cover image. */
public final class StudyPlanItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView coverImage;

    public StudyPlanItemBinding(@NonNull View rootView, @NonNull ImageView coverImage) {
        this.rootView = rootView;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
