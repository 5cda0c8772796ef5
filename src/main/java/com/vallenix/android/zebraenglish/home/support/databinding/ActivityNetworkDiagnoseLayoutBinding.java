/*
 * Binds a diagnostics layout with a ConstraintLayout root to six children: three TextViews, a
 * divider View, a ScrollView and a TitleBar. Creation goes through inflate, which attaches by hand
 * only when asked, and then bind. bind resolves the ids in declaration order and either returns a
 * fully populated instance or throws a NullPointerException naming the first absent id. No field
 * is ever left null.
 */
package com.vallenix.android.zebraenglish.home.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;

import unnamed.wu6;
import unnamed.zx6;

public final class ActivityNetworkDiagnoseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copyResultTv;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvToDiagnosePage;

    private ActivityNetworkDiagnoseLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView copyResultTv, @NonNull View divider, @NonNull TextView resultTv,
            @NonNull ScrollView scrollView, @NonNull TitleBar titleBar,
            @NonNull TextView tvToDiagnosePage) {
        this.rootView = rootView;
        this.copyResultTv = copyResultTv;
        this.divider = divider;
        this.resultTv = resultTv;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvToDiagnosePage = tvToDiagnosePage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNetworkDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and no parent-based layout params are
        // generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworkDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the return value is always the inflated root, which
        // bind needs. A true attachToParent adds the root to parent below, and parent must then be
        // non-null.
        View root = inflater.inflate(zx6.activity_network_diagnose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNetworkDiagnoseLayoutBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so the error below names the missing view.
        int id;
        // Lookup order decides which id is reported when several are absent. For example, if both
        // resultTv and scrollView are missing, the break after resultTv ends the block first, so
        // only resultTv is named.
        missingId: {
            id = wu6.copyResultTv;
            TextView copyResultTv = ViewBindings.findChildViewById(rootView, id);
            if (copyResultTv == null) {
                break missingId;
            }

            id = wu6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = wu6.resultTv;
            TextView resultTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTv == null) {
                break missingId;
            }

            id = wu6.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = wu6.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = wu6.tvToDiagnosePage;
            TextView tvToDiagnosePage = ViewBindings.findChildViewById(rootView, id);
            if (tvToDiagnosePage == null) {
                break missingId;
            }

            // Runs only when all six lookups are non-null. The cast requires a ConstraintLayout
            // root.
            return new ActivityNetworkDiagnoseLayoutBinding((ConstraintLayout) rootView,
                    copyResultTv, divider, resultTv, scrollView, titleBar, tvToDiagnosePage);
        }
        // Only reachable by a break. It converts the id that failed into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
