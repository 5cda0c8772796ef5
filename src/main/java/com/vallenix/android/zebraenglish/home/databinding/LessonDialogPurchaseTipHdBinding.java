/*
 * Binds a tip dialog whose layout is R.layout.lesson_dialog_purchase_tip_hd. That layout must
 * declare the same four ids as the purchase-tip layout (close, purchase_button, purchase_icon,
 * purchase_tip) under a LinearLayout root. Views are found once in bind and held in final fields.
 * inflate always routes through bind, so a layout missing any of these ids fails at inflation
 * rather than later.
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

public final class LessonDialogPurchaseTipHdBinding implements ViewBinding {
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

    private LessonDialogPurchaseTipHdBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView purchaseButton, @NonNull ImageView purchaseIcon, @NonNull TextView purchaseTip) {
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
    public static LessonDialogPurchaseTipHdBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root that is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonDialogPurchaseTipHdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps LayoutInflater from attaching. Attachment is done by hand below, so
        // both paths return the inflated root rather than parent.
        View root = inflater.inflate(R.layout.lesson_dialog_purchase_tip_hd, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, since nothing guards the
            // addView call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonDialogPurchaseTipHdBinding bind(@NonNull View rootView) {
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

            // Throws ClassCastException if the bound root is not a LinearLayout, even when all
            // child ids were found.
            return new LessonDialogPurchaseTipHdBinding((LinearLayout) rootView, close,
                    purchaseButton, purchaseIcon, purchaseTip);
        }
        // id holds the first unresolved lookup, so only that one view is named even if several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
