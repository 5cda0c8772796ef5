/*
 * Binds a settings layout with a LinearLayout root to six typed child views, among them a
 * SwitchButton and a BackBar. inflate always inflates without attaching, attaches by hand when the
 * flag is set, and then calls bind. bind looks the children up in declaration order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Because of this,
 * any instance returned holds six non-null references plus the root.
 */
package com.vallenix.android.zebraenglish.home.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.zebra.android.ui.SwitchButton;

import unnamed.wu6;
import unnamed.zx6;

public final class ActivityMomentSettiongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final SwitchButton momentButton;

    @NonNull
    public final TextView settingDesc;

    @NonNull
    public final BackBar titleBar;

    @NonNull
    public final LinearLayout useLimitContainer;

    @NonNull
    public final TextView useLimitTime;

    private ActivityMomentSettiongBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull SwitchButton momentButton, @NonNull TextView settingDesc,
            @NonNull BackBar titleBar, @NonNull LinearLayout useLimitContainer,
            @NonNull TextView useLimitTime) {
        this.rootView = rootView;
        this.divider = divider;
        this.momentButton = momentButton;
        this.settingDesc = settingDesc;
        this.titleBar = titleBar;
        this.useLimitContainer = useLimitContainer;
        this.useLimitTime = useLimitTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentSettiongBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflation: there is no parent to attach to and none from which to generate
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentSettiongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added to the parent by hand
        // below, so bind always gets the inflated root rather than the parent.
        View root = inflater.inflate(zx6.activity_moment_settiong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentSettiongBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // Each break leaves this block with id set to the lookup that failed. For example, a
        // layout without titleBar passes the divider, momentButton and settingDesc checks, then
        // exits with id equal to wu6.titleBar.
        missingId: {
            id = wu6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = wu6.momentButton;
            SwitchButton momentButton = ViewBindings.findChildViewById(rootView, id);
            if (momentButton == null) {
                break missingId;
            }

            id = wu6.settingDesc;
            TextView settingDesc = ViewBindings.findChildViewById(rootView, id);
            if (settingDesc == null) {
                break missingId;
            }

            id = wu6.titleBar;
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = wu6.useLimitContainer;
            LinearLayout useLimitContainer = ViewBindings.findChildViewById(rootView, id);
            if (useLimitContainer == null) {
                break missingId;
            }

            id = wu6.useLimitTime;
            TextView useLimitTime = ViewBindings.findChildViewById(rootView, id);
            if (useLimitTime == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded. The cast assumes the bound view is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityMomentSettiongBinding((LinearLayout) rootView, divider, momentButton,
                    settingDesc, titleBar, useLimitContainer, useLimitTime);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // message identifies which child was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
