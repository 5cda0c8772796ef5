/*
 * Binds the five views of layout dialog_device_permit to typed fields on a FrameLayout root.
 * inflate builds the layout and hands its root to bind, which looks up each child by id and fails
 * on the first one absent. The fields are final and set once, in the private constructor, so a
 * binding only comes from inflate or bind.
 */
package com.vallenix.android.zebraenglish.aitalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.R;

/** The views of layout dialog_device_permit, as view binding makes them. */
public final class DialogDevicePermitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView cancelBtn;
    @NonNull
    public final TextView subTitle1;
    @NonNull
    public final TextView subTitle2;
    @NonNull
    public final TextView title;

    private DialogDevicePermitBinding(@NonNull FrameLayout rootView, @NonNull Button button, @NonNull ImageView cancelBtn,
            @NonNull TextView subTitle1, @NonNull TextView subTitle2, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.cancelBtn = cancelBtn;
        this.subTitle1 = subTitle1;
        this.subTitle2 = subTitle2;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDevicePermitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is attached nowhere and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDevicePermitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which bind needs; passing parent still lets the root's layout params be built
        // for it, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_device_permit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDevicePermitBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so a break leaves it naming the first view not
        // found; with button and cancel_btn present but sub_title1 absent, the error names
        // sub_title1.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) break missingId;
            id = R.id.sub_title1;
            TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (subTitle1 == null) break missingId;
            id = R.id.sub_title2;
            TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (subTitle2 == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            // The cast needs the passed view to be a FrameLayout, else it throws
            // ClassCastException.
            return new DialogDevicePermitBinding((FrameLayout) rootView, button, cancelBtn, subTitle1, subTitle2, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
