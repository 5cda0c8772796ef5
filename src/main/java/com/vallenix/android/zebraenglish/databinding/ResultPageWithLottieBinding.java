/*
 * Binds the result page's layout to typed fields: its FrameLayout root and the single
 * ReplaceImageLottieView inside it. Both inflate forms end in bind, which finds the view by id and
 * casts the root.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.zebraenglish.R;
import com.vallenix.android.zebraenglish.ui.replacablelottie.ReplaceImageLottieView;

/** Holds the views of R.layout.result_page_with_lottie, a chapter's result page: its animation. */
public final class ResultPageWithLottieBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ReplaceImageLottieView replaceImageLottieView;

    private ResultPageWithLottieBinding(@NonNull FrameLayout rootView, @NonNull ReplaceImageLottieView replaceImageLottieView) {
        this.rootView = rootView;
        this.replaceImageLottieView = replaceImageLottieView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultPageWithLottieBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the page with no parent and attaches nothing, for callers that place the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultPageWithLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps bind working on the page root instead of the parent; the root
        // is attached afterwards only on request, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.result_page_with_lottie, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ResultPageWithLottieBinding bind(@NonNull View rootView) {
        return new ResultPageWithLottieBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.replace_image_lottie_view));
    }
}
