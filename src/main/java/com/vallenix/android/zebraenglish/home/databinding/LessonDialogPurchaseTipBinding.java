/*
 * Wraps the purchase-tip dialog layout. inflate builds it from
 * R.layout.lesson_dialog_purchase_tip, and bind finds its four required child views by id and
 * stores them in final fields. Both the fresh-inflate path and the bind-an-existing-tree path end
 * in the same bind, which throws at the first missing id. getRoot returns the LinearLayout at the
 * top of the layout.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.home.R;

public final class LessonDialogPurchaseTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView purchaseButton;
    @NonNull
    public final ImageView purchaseIcon;
    @NonNull
    public final TextView purchaseTip;

    private LessonDialogPurchaseTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView purchaseButton, @NonNull ImageView purchaseIcon, @NonNull TextView purchaseTip) {
        this.rootView = rootView;
        this.close = close;
        this.purchaseButton = purchaseButton;
        this.purchaseIcon = purchaseIcon;
        this.purchaseTip = purchaseTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonDialogPurchaseTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root gets no container-derived layout params and
        // is added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonDialogPurchaseTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards. Passing parent still lets
        // LayoutInflater derive layout params for the root from it.
        View root = inflater.inflate(R.layout.lesson_dialog_purchase_tip, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonDialogPurchaseTipBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.purchase_button;
            TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }

            id = R.id.purchase_icon;
            ImageView purchaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (purchaseIcon == null) {
                break missingId;
            }

            id = R.id.purchase_tip;
            TextView purchaseTip = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTip == null) {
                break missingId;
            }

            // The view given to bind must be a LinearLayout. Any other type fails here with
            // ClassCastException, after all four lookups have succeeded.
            return new LessonDialogPurchaseTipBinding((LinearLayout) rootView, close, purchaseButton,
                    purchaseIcon, purchaseTip);
        }
        // Reached only via break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
