/*
 * Inflates the remind dialog layout and finds its two buttons, its description and its title as
 * TextViews under a LinearLayout root, and throws when any of them is absent. Both inflate
 * overloads inflate without attaching, then add the root to the parent themselves when asked. Both
 * end in bind, which does all the lookups, so a view inflated elsewhere can be bound the same way.
 */
package com.vallenix.android.zebraenglish.readingpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.R;

/** The views of layout thinking_machine_remind_dialog, as view binding makes them. */
public final class ThinkingMachineRemindDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final TextView dialogDesc;
    @NonNull
    public final TextView dialogTitle;

    private ThinkingMachineRemindDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
            @NonNull TextView btnPositive, @NonNull TextView dialogDesc, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.dialogDesc = dialogDesc;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThinkingMachineRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the binding with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThinkingMachineRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout's own root rather than the parent, which
        // is what bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.thinking_machine_remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThinkingMachineRemindDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path. Since id always
        // holds the last id tried, the message names the view that was missing.
        missingId: {
            id = R.id.btn_negative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) break missingId;
            id = R.id.btn_positive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) break missingId;
            id = R.id.dialog_desc;
            TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (dialogDesc == null) break missingId;
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) break missingId;
            // Reached only when all four views were found. The layout's root must be a
            // LinearLayout, or this cast throws.
            return new ThinkingMachineRemindDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
                    dialogDesc, dialogTitle);
        }
        // Turns the numeric id into its resource name for the message, so a missing title is
        // reported by the name dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
