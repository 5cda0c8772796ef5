/*
 * Runnable that handles a byte payload received for a pen client. It checks that the handler has a
 * listener and that the client is still the connection manager's current one. Only then does it
 * decode the bytes with TextCharsets.dataCharset and log the text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.zebraenglish.readingpen.PenConnectManager;

public final class DataReceiveTask implements Runnable {
    public final PenClientHandler owner;
    public final byte[] data;

    public DataReceiveTask(PenClientHandler owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        PenClientHandler handler = this.owner;
        byte[] received = this.data;
        PenConnectManager.ConnectionListener listener = handler.listener;
        if (listener != null) {
            ConnectCallback client = handler.client;
            Intrinsics.checkNotNullParameter(client, "client");
            Intrinsics.checkNotNullParameter(received, "data");
            // Data from a client that is no longer current is dropped without notice, and nothing
            // at all happens when no listener is set.
            if (listener.this$0.isCurrentClient(client)) {
                String text = new String(received, TextCharsets.dataCharset);
                PenConnectManager.getLogger().log("Receive custom data:\n".concat(text));
            }
        }
    }
}
