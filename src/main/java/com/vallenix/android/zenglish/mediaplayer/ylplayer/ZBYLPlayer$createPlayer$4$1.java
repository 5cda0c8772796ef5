/*
 * Carries one seek completion to ZBYLPlayer.onSeekCompleted, which only logs the seek id and the
 * position.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A seek of the engine player completed. */
public final class ZBYLPlayer$createPlayer$4$1 implements Function0<Unit> {
    private final ZBYLPlayer player;
    /**
     * Both values pass through unchanged, and nothing here reads them.
     */
    private final long seekId;
    private final long seekPosition;

    public ZBYLPlayer$createPlayer$4$1(ZBYLPlayer player, long seekId, long seekPosition) {
        this.player = player;
        this.seekId = seekId;
        this.seekPosition = seekPosition;
    }

    @Override
    public Unit invoke() {
        player.onSeekCompleted(seekId, seekPosition);
        return Unit.INSTANCE;
    }
}
