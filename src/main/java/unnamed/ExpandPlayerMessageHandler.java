/*
 * One receiver object backs three callback interfaces. Each method casts it to the type that
 * method needs, so an instance works only through the interface that matches its receiver. As a
 * Flutter message handler it notifies the current expand player and always sends a reply.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.example.biz_expand_player.ExpandPlayerChannel;
import com.yuanli.engine.utils.YLFirmwareUpdate;
import com.zebra.android.biz.expand.BZExpandPlayer;
import com.zebra.android.biz.expand.BZExpandService;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class ExpandPlayerMessageHandler implements BasicMessageChannel.MessageHandler, DoubleFunction, YLFirmwareUpdate.PathCallback {
    public final Object receiver;

    public ExpandPlayerMessageHandler(Object obj) {
        this.receiver = obj;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return Rgb.i((TransferParameters) this.receiver, d);
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // The cast is outside the try, so a receiver of the wrong type throws to the caller
        // instead of producing an error reply.
        ExpandPlayerChannel channel = (ExpandPlayerChannel) this.receiver;
        Intrinsics.checkNotNullParameter(reply, "reply");
        List list;
        try {
            // a missing channel fails here and is answered as an error
            channel.getClass();
            // With no service or no player, nothing is notified, yet the reply below still reports
            // success.
            BZExpandService service = ExpandServiceHolder.service;
            if (service != null) {
                BZExpandPlayer player = service.getPlayer();
                if (player != null) {
                    player.onChannelMessage();
                }
            }
            // Success is a one-element list holding null, and failures go through wrapError, so
            // reply is called exactly once either way.
            list = CollectionsKt.listOf(null);
        } catch (Throwable e) {
            list = ErrorReplies.wrapError(e);
        }
        reply.reply(list);
    }

    @Override // com.yuanli.engine.utils.YLFirmwareUpdate.PathCallback
    public void onPath(String str) {
        YLFirmwareUpdate.b((YLFirmwareUpdate.PathCallback) this.receiver, str);
    }
}
