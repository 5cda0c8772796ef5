/*
 * Observes player state for a post view and acts only on READY. It applies the view's muted
 * setting to the player and turns on looping. It then posts an action built from the post view and
 * the second player reference, delayed 300 ms on that view.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import unnamed.MediaPlayer2;
import unnamed.ViewPostUtils;

public final class NewPostPlayerObserver implements Observer {
    public final MediaPlayer2 mediaPlayer;
    public final NewPostView newPostView;
    public final MediaPlayer2 playerControl;

    public NewPostPlayerObserver(MediaPlayer2 mediaPlayer2, NewPostView newPostView, MediaPlayer2 mediaPlayer22) {
        this.mediaPlayer = mediaPlayer2;
        this.newPostView = newPostView;
        this.playerControl = mediaPlayer22;
    }

    @Override
    public final void onChanged(Object obj) {
        State state = (State) obj;
        // Fails at once if no post view was supplied.
        Intrinsics.checkNotNullParameter(this.newPostView, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state == State.READY) {
            // Mute follows the view's muted field as read at the moment READY arrives, so a later
            // change to that field is not applied by this observer.
            this.mediaPlayer.setMuted(this.newPostView.muted);
            this.mediaPlayer.setLooping(true);
            ViewPostUtils.postDelayed(this.newPostView, 300L, new NewPostView$addPlayerObserver$1$2$1(this.newPostView, this.playerControl));
        }
    }
}
