package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The first video frame is on screen: the player's video listeners hear it. */
public final class ZBYLPlayer$createPlayer$3$1 implements Function0<Unit> {
    private final ZBYLPlayer player;

    public ZBYLPlayer$createPlayer$3$1(ZBYLPlayer player) {
        this.player = player;
    }

    @Override
    public Unit invoke() {
        player.onFirstVideoFrameRendered();
        return Unit.INSTANCE;
    }
}
