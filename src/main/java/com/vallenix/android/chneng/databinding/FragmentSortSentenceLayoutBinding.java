/*
 * Binds the sort-sentence view tree: a spacer view, an audio play view, a cover image, a text view
 * and a fill-in sentence view under a LinearLayout root. The constructor finds each view by id
 * with findViewById on the root, with no null check. bind only casts the root and constructs the
 * holder, and inflate builds the layout detached and hands its root to bind.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.chneng.R;

import galrinia.eng.sortordering.EngChooseAndFillView;
import galrinia.eng.sortordering.PlayAudioView;

/** Holds the views of R.layout.fragment_sort_sentence_layout, the sort-sentence page. */
public final class FragmentSortSentenceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View spaceView1;

    @NonNull
    public final PlayAudioView playAudioView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final EngChooseAndFillView fillSentenceView;

    /**
     * findViewById's generic result is cast to each field's type on assignment, so a view of
     * another class under one of these ids throws ClassCastException here.
     */
    private FragmentSortSentenceLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.spaceView1 = rootView.findViewById(R.id.space_view1);
        this.playAudioView = rootView.findViewById(R.id.play_audio_view);
        this.ivCover = rootView.findViewById(R.id.iv_cover);
        this.tvText = rootView.findViewById(R.id.tv_text);
        this.fillSentenceView = rootView.findViewById(R.id.fill_sentence_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSortSentenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sort_sentence_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentSortSentenceLayoutBinding bind(@NonNull View rootView) {
        return new FragmentSortSentenceLayoutBinding((LinearLayout) rootView);
    }
}
