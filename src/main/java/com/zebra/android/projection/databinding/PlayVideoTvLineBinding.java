/*
 * Binds one row of the TV list to typed fields, so callers reach its text and image without
 * looking them up. Both inflate forms build the row view and pass it to the private constructor,
 * which only stores the three views. getRoot hands back the row's LinearLayout for adding to a
 * list.
 */
package com.zebra.android.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.zebraenglish.R;

/** Holds the views of R.layout.play_video_tv_line, one row of the TV list: the name and the selected mark. */
public final class PlayVideoTvLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView playVideoTvText;

    @NonNull
    public final ImageView playVideoTvImage;

    private PlayVideoTvLineBinding(@NonNull LinearLayout rootView, @NonNull TextView playVideoTvText, @NonNull ImageView playVideoTvImage) {
        this.rootView = rootView;
        this.playVideoTvText = playVideoTvText;
        this.playVideoTvImage = playVideoTvImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayVideoTvLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayVideoTvLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the row
        // is added to the parent only when the caller asks.
        View root = inflater.inflate(R.layout.play_video_tv_line, parent, false);
        if (attachToParent) parent.addView(root);
        // The root is cast to LinearLayout, and each child is looked up once by its id.
        return new PlayVideoTvLineBinding((LinearLayout) root, root.findViewById(R.id.play_video_tv_text), root.findViewById(R.id.play_video_tv_image));
    }
}
