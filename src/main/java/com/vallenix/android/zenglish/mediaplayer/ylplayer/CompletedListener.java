/*
 * Forwards a YLPlayer completion event to its ZBYLPlayer by building a completion callback and
 * handing it to dispatchPlayerCallback.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerInterface;

public final class CompletedListener implements YLPlayerInterface.OnCompletedListener {
    public final ZBYLPlayer player;
    public final YLPlayer ylPlayer;

    public CompletedListener(ZBYLPlayer player, YLPlayer ylPlayer) {
        this.player = player;
        this.ylPlayer = ylPlayer;
    }

    @Override
    public final void OnCompleted(YLPlayerInterface ylPlayerInterface) {
        ZBYLPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        ZBYLPlayer$createPlayer$5$1 callback = new ZBYLPlayer$createPlayer$5$1(player);
        // Passes the YLPlayer captured at construction, not the interface the event arrived on.
        player.dispatchPlayerCallback(ylPlayer, callback);
    }
}
