/*
 * Binds the view_card_phonic_report_new layout to an object holding its RelativeLayout root and
 * two children, the image ivWord and the text view tvWord. It shares the id constants of the
 * view_card_phonic_report binding and differs only in the layout it inflates. inflate creates the
 * tree and bind then resolves both children, throwing on the first that is absent.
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
 * A view binding for the {@code view_card_phonic_report_new} layout.
 */
public final class ViewCardPhonicReportNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWord;

    @NonNull
    public final AppCompatTextView tvWord;

    /**
     * Private, so a binding exists only once bind has found both children non-null.
     */
    private ViewCardPhonicReportNewBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageView ivWord, @NonNull AppCompatTextView tvWord) {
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
    public static ViewCardPhonicReportNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are ignored until some container
        // assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardPhonicReportNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and the RelativeLayout is returned and
        // attached manually. This is why a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(LayoutIds3.view_card_phonic_report_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, on the same root view in both cases.
        return bind(root);
    }

    @NonNull
    public static ViewCardPhonicReportNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivWord first, then tvWord. A missing view breaks out with id set, so the
        // error names the first absent view in that order.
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

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ViewCardPhonicReportNewBinding((RelativeLayout) rootView, ivWord, tvWord);
        }
        // getResourceName turns the failed id into a readable name, and throws NotFoundException
        // if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
