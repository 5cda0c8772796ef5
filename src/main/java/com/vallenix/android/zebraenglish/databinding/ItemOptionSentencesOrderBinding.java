/*
 * Binds the three views of one sentence-order row to typed fields. inflate builds the row from its
 * layout and hands the root to bind. bind finds each child by id and casts the root to
 * ConstraintLayout, and getRoot returns that root.
 */
package com.vallenix.android.zebraenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.zebraenglish.R;

/** Holds the views of R.layout.item_option_sentences_order, one row of the sentence-order page. */
public final class ItemOptionSentencesOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The row's background once the sentence is in its place. */
    @NonNull
    public final View tvOptionBg;

    /** The sentence's place number. */
    @NonNull
    public final TextView orderOption;

    @NonNull
    public final AppCompatTextView tvOption;

    private ItemOptionSentencesOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View tvOptionBg,
                                            @NonNull TextView orderOption, @NonNull AppCompatTextView tvOption) {
        this.rootView = rootView;
        this.tvOptionBg = tvOptionBg;
        this.orderOption = orderOption;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionSentencesOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the row by hand when asked, so bind always gets the row
        // itself and not the parent, which an attaching inflate would return; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_option_sentences_order, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemOptionSentencesOrderBinding bind(@NonNull View rootView) {
        // The layout's root must be a ConstraintLayout or the cast throws ClassCastException; each
        // field takes the first view in the row's tree carrying its id.
        return new ItemOptionSentencesOrderBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.tv_option_bg),
                rootView.findViewById(R.id.order_option),
                rootView.findViewById(R.id.tv_option));
    }
}
