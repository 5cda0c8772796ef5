/*
 * Binds the sentence-order view tree without checking for missing views. The constructor looks
 * every id up with findViewById on the root and wraps each of the five option rows in its own
 * ItemOptionSentencesOrderBinding, so the option fields hold nested bindings rather than views.
 * inflate builds the layout detached and passes its root to bind, which only casts it to
 * FrameLayout and constructs the holder.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.chneng.R;
import com.vallenix.android.zebraenglish.databinding.ItemOptionSentencesOrderBinding;

/** Holds the views of R.layout.fragment_sentences_order_layout: five sentence rows and the guide hand. */
public final class FragmentSentencesOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final ItemOptionSentencesOrderBinding option1;

    @NonNull
    public final ItemOptionSentencesOrderBinding option2;

    @NonNull
    public final ItemOptionSentencesOrderBinding option3;

    @NonNull
    public final ItemOptionSentencesOrderBinding option4;

    @NonNull
    public final ItemOptionSentencesOrderBinding option5;

    @NonNull
    public final ImageView imageHand;

    /**
     * All lookups run here, once, at construction; findViewById on the root searches the whole
     * tree and also matches the root itself.
     */
    private FragmentSentencesOrderLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.optionLayout = rootView.findViewById(R.id.option_layout);
        this.option1 = ItemOptionSentencesOrderBinding.bind(rootView.findViewById(R.id.option1));
        this.option2 = ItemOptionSentencesOrderBinding.bind(rootView.findViewById(R.id.option2));
        this.option3 = ItemOptionSentencesOrderBinding.bind(rootView.findViewById(R.id.option3));
        this.option4 = ItemOptionSentencesOrderBinding.bind(rootView.findViewById(R.id.option4));
        this.option5 = ItemOptionSentencesOrderBinding.bind(rootView.findViewById(R.id.option5));
        this.imageHand = rootView.findViewById(R.id.image_hand);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSentencesOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root; when attachToParent is
        // true the root is added to parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_sentences_order_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentSentencesOrderLayoutBinding bind(@NonNull View rootView) {
        // A root of any other type fails this cast with ClassCastException.
        return new FragmentSentencesOrderLayoutBinding((FrameLayout) rootView);
    }
}
