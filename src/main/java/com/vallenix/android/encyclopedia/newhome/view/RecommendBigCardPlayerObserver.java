/*
 * Watches player state for the recommended big card and acts only when it turns READY. At that
 * point the player takes the card's muted flag and starts looping. An action combining the card
 * view and the second player reference is then posted on the card with a 300 ms delay.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;

import unnamed.MediaPlayer2;
import unnamed.ViewPostUtils;

public final class RecommendBigCardPlayerObserver implements Observer {
    public final MediaPlayer2 mediaPlayer;
    public final RecommendBigCardView recommendBigCardView;
    public final MediaPlayer2 playerControl;

    public RecommendBigCardPlayerObserver(MediaPlayer2 mediaPlayer2, RecommendBigCardView recommendBigCardView, MediaPlayer2 mediaPlayer22) {
        this.mediaPlayer = mediaPlayer2;
        this.recommendBigCardView = recommendBigCardView;
        this.playerControl = mediaPlayer22;
    }

    @Override
    public final void onChanged(Object obj) {
        State state = (State) obj;
        // Fails immediately when the observer holds no card view.
        Intrinsics.checkNotNullParameter(this.recommendBigCardView, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        // States other than READY do nothing; each READY event repeats the mute, loop and delayed
        // post, so several READY events schedule several actions.
        if (state == State.READY) {
            this.mediaPlayer.setMuted(this.recommendBigCardView.muted);
            this.mediaPlayer.setLooping(true);
            ViewPostUtils.postDelayed(this.recommendBigCardView, 300L, new RecommendBigCardView$addPlayerObserver$1$2$1(this.recommendBigCardView, this.playerControl));
        }
    }
}
