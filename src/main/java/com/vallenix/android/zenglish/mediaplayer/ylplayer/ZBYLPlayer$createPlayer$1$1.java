/*
 * Carries one engine video-size report to ZBYLPlayer.onVideoSizeChanged, which passes the size and
 * a pixel ratio to the video listeners.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The engine's video size, handed to the player's video listeners. */
public final class ZBYLPlayer$createPlayer$1$1 implements Function0<Unit> {
    private final ZBYLPlayer player;
    private final int width;
    private final int height;
    /**
     * The pixel ratio is sarNum over sarDen, so 4 and 3 give about 1.33; a zero or negative value
     * in either gives 1.
     */
    private final int sarNum;
    private final int sarDen;

    public ZBYLPlayer$createPlayer$1$1(ZBYLPlayer player, int width, int height, int sarNum, int sarDen) {
        this.player = player;
        this.width = width;
        this.height = height;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
    }

    @Override
    public Unit invoke() {
        player.onVideoSizeChanged(width, height, sarNum, sarDen);
        return Unit.INSTANCE;
    }
}
