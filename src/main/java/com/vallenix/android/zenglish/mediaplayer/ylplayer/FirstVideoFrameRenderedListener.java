/*
 * Handles the first rendered video frame for one YLPlayer instance. When that instance is still
 * the player's current one, it reports a pending cache recovery as successful, logs autoStart, and
 * posts a follow-up action through CloseHelper. Frames from any replaced instance are ignored.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;

import unnamed.CloseHelper;
import unnamed.Logger2;

public final class FirstVideoFrameRenderedListener implements YLPlayerInterface.OnFirstVideoFrameRenderedListener {
    public final ZBYLPlayer player;
    public final YLPlayer ylPlayer;

    public FirstVideoFrameRenderedListener(ZBYLPlayer player, YLPlayer ylPlayer) {
        this.player = player;
        this.ylPlayer = ylPlayer;
    }

    @Override
    public final void OnFirstVideoFrameRendered(YLPlayerInterface ylPlayerInterface) {
        ZBYLPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // ylPlayer was captured when the listener was created, so after a rebuild a frame from the
        // older instance fails this check and does nothing.
        if (player.player == ylPlayer) {
            // prepareDone is set by CacheRecoveryRetry. Clearing it here means only the first
            // frame after a retry reports success, and later frames only log and post.
            if (player.prepareDone) {
                player.prepareDone = false;
                ZBYLPlayer.reportCacheRecovery$default(player, "success", null, 0, 0, 14);
                Object[] args = {new Object[0]};
                CommonBizTag logTag = CommonBizTag.ZBYLPlayer;
                Intrinsics.checkNotNullParameter(logTag, "commonTag");
                Logger2.LogChannel channel = Logger2.root;
                channel.tag(logTag.getTag());
                channel.log("[CacheRecovery] success: first video frame rendered bypassCache=true", args);
            }
            String message = "OnFirstVideoFrameRendered, autoStart=" + player.autoStart;
            Object[] args = {new Object[0]};
            Intrinsics.checkNotNullParameter(message, "message");
            CommonBizTag logTag = CommonBizTag.ZBYLPlayer;
            Intrinsics.checkNotNullParameter(logTag, "commonTag");
            Logger2.LogChannel channel = Logger2.root;
            channel.tag(logTag.getTag());
            channel.log(message, args);
            CloseHelper.postAction(player.config, new ZBYLPlayer$createPlayer$3$1(player));
        }
    }
}
