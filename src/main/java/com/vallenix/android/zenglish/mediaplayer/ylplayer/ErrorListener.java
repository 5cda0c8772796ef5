/*
 * Forwards YLPlayer errors to ZBYLPlayer by posting an action through CloseHelper with the
 * player's config.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.engine.playerv2.YLPlayerInterface;

import unnamed.CloseHelper;
public final class ErrorListener implements YLPlayerInterface.OnErrorListener {
    public final ZBYLPlayer player;

    public ErrorListener(ZBYLPlayer player) {
        this.player = player;
    }

    @Override
    public final void OnError(YLPlayerInterface ylPlayerInterface, int type, int ecode) {
        ZBYLPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // The reporting interface, error type and code travel with the action unchanged. No check
        // against the current player instance is made here.
        CloseHelper.postAction(player.config, new ZBYLPlayer$createPlayer$7$1(player, ylPlayerInterface, type, ecode));
    }
}
