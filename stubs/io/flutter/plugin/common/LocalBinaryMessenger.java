// Stand-in for the Flutter engine's messenger (Flutter is not on a Maven registry): it delivers each message
// to the handler set for its channel in this process, where the Dart side would otherwise answer.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalBinaryMessenger implements BinaryMessenger {
    private final ConcurrentHashMap<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) callback.reply(null);
            return;
        }
        handler.onMessage(message, reply -> {
            if (callback != null) callback.reply(reply);
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }
}
