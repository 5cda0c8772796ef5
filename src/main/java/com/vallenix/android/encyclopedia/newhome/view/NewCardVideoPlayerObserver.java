/*
 * Observes player state for a video card and reacts only when the state becomes READY: the player
 * is always muted and set to loop, and then an action built from the card view and the second
 * player reference runs on the view after a 300 ms delay.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import unnamed.MediaPlayer2;
import unnamed.ViewPostUtils;

public final class NewCardVideoPlayerObserver implements Observer {
    public final MediaPlayer2 mediaPlayer;
    public final NewCardVideoItemView cardView;
    public final MediaPlayer2 playerControl;

    public NewCardVideoPlayerObserver(MediaPlayer2 mediaPlayer2, NewCardVideoItemView newCardVideoItemView, MediaPlayer2 mediaPlayer22) {
        this.mediaPlayer = mediaPlayer2;
        this.cardView = newCardVideoItemView;
        this.playerControl = mediaPlayer22;
    }

    @Override
    public final void onChanged(Object obj) {
        State state = (State) obj;
        // Fails at once if the observer was built without a card view.
        Intrinsics.checkNotNullParameter(this.cardView, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every other state is ignored. Muting is forced to true here, where the post and big-card
        // observers copy the view's muted field.
        if (state == State.READY) {
            this.mediaPlayer.setMuted(true);
            this.mediaPlayer.setLooping(true);
            ViewPostUtils.postDelayed(this.cardView, 300L, new NewCardVideoItemView$addPlayerObserver$1$2$1(this.cardView, this.playerControl));
        }
    }
}
