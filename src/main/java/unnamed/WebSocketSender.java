/*
 * Sends upstream record messages as JSON over a socket, skipping the send when the socket is
 * closed and logging failures instead of throwing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.network.websocket.WebSocketConnection;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage;

import org.jetbrains.annotations.NotNull;

public final class WebSocketSender {
    @NotNull
    public RecordSocket socket;

    /**
     * Starts at 0, so a first message of type 0 is not logged; types 3, 3, 5 log 3 and then 5.
     */
    public int lastType;

    public final void send(@NotNull BaseUpstreamMessage message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        WebSocketConnection connection = this.socket;
        if (!connection.isClosed()) {
            try {
                // Only log when the message type changes
                if (message.getType() != this.lastType) {
                    Logger2.logger.debug("msg type: " + message.getType());
                    this.lastType = message.getType();
                }
                connection.sendMessage(message.writeJson());
            } catch (Throwable e) {
                Logger2.logger.error(e);
            }
        } else {
            Logger2.logger.info("socket is closed");
        }
    }
}
