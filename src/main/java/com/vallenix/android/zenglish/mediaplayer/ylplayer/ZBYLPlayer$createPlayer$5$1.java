package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The engine player played to the end: the player goes to STOPPED. */
public final class ZBYLPlayer$createPlayer$5$1 implements Function0<Unit> {
    private final ZBYLPlayer player;

    public ZBYLPlayer$createPlayer$5$1(ZBYLPlayer player) {
        this.player = player;
    }

    @Override
    public Unit invoke() {
        player.onCompleted();
        return Unit.INSTANCE;
    }
}
