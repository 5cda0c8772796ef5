/*
 * Binds a second variant of the dialog layout to the same six ids and view types as
 * ClipAlertDialogBinding: an ImageView and a Button for the actions, an EditText, a LinearLayout
 * and two TextViews. Only the inflated layout differs, clip_alert_dialog_hd. As in the other
 * bindings, inflate creates the layout detached and attaches it by hand when asked, then bind
 * resolves each id in order. A missing id ends in a NullPointerException that names it.
 */
package com.vallenix.android.zebraenglish.home.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.wu6;
import unnamed.zx6;

public final class ClipAlertDialogHdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final EditText orderCode;

    @NonNull
    public final LinearLayout orderContainer;

    @NonNull
    public final TextView orderDesc;

    @NonNull
    public final TextView orderTitle;

    private ClipAlertDialogHdBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnNegative, @NonNull Button btnPositive,
            @NonNull EditText orderCode, @NonNull LinearLayout orderContainer,
            @NonNull TextView orderDesc, @NonNull TextView orderTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.orderCode = orderCode;
        this.orderContainer = orderContainer;
        this.orderDesc = orderDesc;
        this.orderTitle = orderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClipAlertDialogHdBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClipAlertDialogHdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root that bind needs.
        // When attachToParent is true, parent receives the root below and must therefore not be
        // null.
        View root = inflater.inflate(zx6.clip_alert_dialog_hd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClipAlertDialogHdBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // Ids are checked in the same order as the fields. For example, if order_desc and
        // order_title are both missing, the break after order_desc ends the block, so only
        // order_desc is reported.
        missingId: {
            id = wu6.btn_negative;
            ImageView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = wu6.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = wu6.order_code;
            EditText orderCode = ViewBindings.findChildViewById(rootView, id);
            if (orderCode == null) {
                break missingId;
            }

            id = wu6.order_container;
            LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderContainer == null) {
                break missingId;
            }

            id = wu6.order_desc;
            TextView orderDesc = ViewBindings.findChildViewById(rootView, id);
            if (orderDesc == null) {
                break missingId;
            }

            id = wu6.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast requires the root to be a
            // RelativeLayout.
            return new ClipAlertDialogHdBinding((RelativeLayout) rootView, btnNegative, btnPositive,
                    orderCode, orderContainer, orderDesc, orderTitle);
        }
        // Only a break leads here. The numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
