/*
 * Holds the dialog layout's root and its three child views, found once by id in bind(). Both
 * inflate() forms end in bind(), which either returns all views or throws, so no field is ever
 * null.
 */
package com.vallenix.android.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.R;

/** The views of layout music_replay_dialog_layout, as view binding makes them. */
public final class MusicReplayDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final LinearLayout ytkfdialogContainer;

    private MusicReplayDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
            @NonNull TextView btnPositive, @NonNull LinearLayout ytkfdialogContainer) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ytkfdialogContainer = ytkfdialogContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicReplayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes have no parent to make layout parameters
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicReplayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand, so the returned binding wraps the layout's
        // own root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.music_replay_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicReplayDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the block by break keeps the id of the first
        // missing view, e.g. btn_positive when only btn_negative was found.
        missingId: {
            id = R.id.btn_negative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) break missingId;
            id = R.id.btn_positive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) break missingId;
            id = R.id.ytkfdialog_container;
            LinearLayout ytkfdialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (ytkfdialogContainer == null) break missingId;
            // The root is cast to FrameLayout, so the layout's root must be one.
            return new MusicReplayDialogLayoutBinding((FrameLayout) rootView, btnNegative, btnPositive,
                    ytkfdialogContainer);
        }
        // Reached only by a break; the id is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
