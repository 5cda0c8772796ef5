/*
 * Binds a dialog layout with a RelativeLayout root to six children: an ImageView and a Button for
 * the two actions, an EditText, a LinearLayout and two TextViews. Layout ids written in
 * snake_case, such as btn_negative, map to camelCase fields such as btnNegative. inflate builds
 * the layout detached, attaches it by hand when asked, and passes the root to bind. bind resolves
 * the ids in field order and either returns an instance with every view set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ClipAlertDialogBinding implements ViewBinding {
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

    private ClipAlertDialogBinding(@NonNull RelativeLayout rootView,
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
    public static ClipAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClipAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned view is the layout root. The optional attach
        // below calls addView on parent, so a true flag with a null parent cannot work.
        View root = inflater.inflate(zx6.clip_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClipAlertDialogBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // A break leaves id at the failing lookup. For example, a layout lacking order_code passes
        // the two button checks and then exits with id equal to wu6.order_code.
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

            // Only reached after all six lookups succeed. The root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ClipAlertDialogBinding((RelativeLayout) rootView, btnNegative, btnPositive,
                    orderCode, orderContainer, orderDesc, orderTitle);
        }
        // Entered only by a break. The id is resolved to its resource name so the message points
        // at the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
