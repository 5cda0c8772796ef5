/*
 * Binds the landscape listen-and-choose view tree to typed fields. inflate builds the tree from
 * its layout and hands the root to bind, which looks up the two child views by id and builds the
 * holder only when both are found. A missing view ends in a NullPointerException naming its
 * resource id, so a layout that drops or renames an id fails at bind time.
 */
package com.vallenix.android.chneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chneng.R;
import com.vallenix.android.zebraenglish.episode.ui.AnimatedPlayAudioView;

/** Holds the views of R.layout.episode_fragment_listen_choose_pic_landscape, the landscape listen-and-choose page. */
public final class EpisodeFragmentListenChoosePicLandscapeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout listenChoosePicContainer;

    @NonNull
    public final AnimatedPlayAudioView playAudioView;

    private EpisodeFragmentListenChoosePicLandscapeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout listenChoosePicContainer, @NonNull AnimatedPlayAudioView playAudioView) {
        this.rootView = rootView;
        this.listenChoosePicContainer = listenChoosePicContainer;
        this.playAudioView = playAudioView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeFragmentListenChoosePicLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's root instead of the parent, while the
        // parent still supplies layout params; attaching is then done by hand below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.episode_fragment_listen_choose_pic_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeFragmentListenChoosePicLandscapeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it
        // looked for, so the message below names the first missing view in lookup order.
        missingId: {
            id = R.id.listen_choose_pic_container;
            FrameLayout listenChoosePicContainer = ViewBindings.findChildViewById(rootView, id);
            if (listenChoosePicContainer == null) {
                break missingId;
            }
            id = R.id.play_audio_view;
            AnimatedPlayAudioView playAudioView = ViewBindings.findChildViewById(rootView, id);
            if (playAudioView == null) {
                break missingId;
            }
            return new EpisodeFragmentListenChoosePicLandscapeBinding((FrameLayout) rootView, listenChoosePicContainer, playAudioView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
