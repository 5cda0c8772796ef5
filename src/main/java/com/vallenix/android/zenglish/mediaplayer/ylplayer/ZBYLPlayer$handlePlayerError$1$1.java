/*
 * Holds only the player; when invoked, it calls ZBYLPlayer.onRetryPrepared, which logs whether
 * playRequest still asks to play and starts nothing itself.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The bypass-cache retry's engine player is prepared. */
public final class ZBYLPlayer$handlePlayerError$1$1 implements Function0<Unit> {
    private final ZBYLPlayer player;

    public ZBYLPlayer$handlePlayerError$1$1(ZBYLPlayer player) {
        this.player = player;
    }

    @Override
    public Unit invoke() {
        player.onRetryPrepared();
        return Unit.INSTANCE;
    }
}
