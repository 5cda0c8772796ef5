/*
 * Reports video size changes from a YLPlayer. It logs autoStart with the new width, height and
 * sample aspect ratio parts, then posts an action carrying the same four values through
 * CloseHelper.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;

import unnamed.CloseHelper;
import unnamed.Logger2;

public final class VideoSizeChangedListener implements YLPlayerInterface.OnVideoSizeChangedListener {
    public final ZBYLPlayer player;

    public VideoSizeChangedListener(ZBYLPlayer player) {
        this.player = player;
    }

    @Override
    public final void OnVideoSizeChanged(YLPlayerInterface ylPlayerInterface, int width, int height, int sarNum, int sarDen) {
        ZBYLPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // Unlike the frame-rendered listener, nothing checks that the event comes from the
        // player's current instance, so every size change is logged and posted. The ratio stays as
        // two separate ints.
        String message = "OnVideoSizeChanged, autoStart=" + player.autoStart + " width=" + width + " height=" + height + " sarNum=" + sarNum + " sarDen=" + sarDen;
        Object[] args = {new Object[0]};
        Intrinsics.checkNotNullParameter(message, "message");
        CommonBizTag logTag = CommonBizTag.ZBYLPlayer;
        Intrinsics.checkNotNullParameter(logTag, "commonTag");
        Logger2.LogChannel channel = Logger2.root;
        channel.tag(logTag.getTag());
        channel.log(message, args);
        CloseHelper.postAction(player.config, new ZBYLPlayer$createPlayer$1$1(player, width, height, sarNum, sarDen));
    }
}
