/*
 * Carries one engine error, together with the engine player that raised it, to
 * ZBYLPlayer.handlePlayerError.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.vallenix.engine.playerv2.YLPlayerInterface;

/** An engine error, handled only if it came from the current engine player. */
public final class ZBYLPlayer$createPlayer$7$1 implements Function0<Unit> {
    private final ZBYLPlayer player;
    private final YLPlayerInterface ylPlayerInterface;
    private final int type;
    private final int ecode;

    public ZBYLPlayer$createPlayer$7$1(ZBYLPlayer player, YLPlayerInterface ylPlayerInterface, int type, int ecode) {
        this.player = player;
        this.ylPlayerInterface = ylPlayerInterface;
        this.type = type;
        this.ecode = ecode;
    }

    @Override
    public Unit invoke() {
        // Identity check: an error from an engine player that createPlayer has replaced or release
        // has cleared is dropped. This keeps it from starting a cache retry or setting ERROR for
        // the newer source.
        if (player.player == ylPlayerInterface) {
            player.handlePlayerError(type, ecode);
        }
        return Unit.INSTANCE;
    }
}
