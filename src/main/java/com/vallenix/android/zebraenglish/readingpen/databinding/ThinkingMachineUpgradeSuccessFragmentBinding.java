/*
 * Inflates the upgrade success layout without attaching it, adds the root to the parent only when
 * asked, and wraps the FrameLayout root together with the OK button.
 */
package com.vallenix.android.zebraenglish.readingpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.zebraenglish.R;

/** Holds the views of R.layout.thinking_machine_upgrade_success_fragment, the upgrade success page: its OK button. */
public final class ThinkingMachineUpgradeSuccessFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonOk;

    private ThinkingMachineUpgradeSuccessFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonOk) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThinkingMachineUpgradeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.thinking_machine_upgrade_success_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        // findViewById searches the root and its descendants for button_ok. The layout's root must
        // be a FrameLayout for the cast.
        return new ThinkingMachineUpgradeSuccessFragmentBinding((FrameLayout) root, root.findViewById(R.id.button_ok));
    }
}
