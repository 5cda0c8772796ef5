/*
 * Forwards seek completion to its ZBYLPlayer. The seek id and position go into a callback, which
 * is handed to dispatchPlayerCallback together with the YLPlayer captured at construction.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerInterface;

public final class SeekCompletedListener implements YLPlayerInterface.OnSeekCompletedListener {
    public final ZBYLPlayer player;
    public final YLPlayer ylPlayer;

    public SeekCompletedListener(ZBYLPlayer player, YLPlayer ylPlayer) {
        this.player = player;
        this.ylPlayer = ylPlayer;
    }

    @Override
    public final void OnSeekCompleted(long seekId, long seekPosition) {
        ZBYLPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // Both values pass through unchanged, and this method makes no instance comparison itself.
        ZBYLPlayer$createPlayer$4$1 callback = new ZBYLPlayer$createPlayer$4$1(player, seekId, seekPosition);
        player.dispatchPlayerCallback(ylPlayer, callback);
    }
}
