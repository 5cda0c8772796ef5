package com.vallenix.android.network.websocket;

/** A websocket connection that text messages are sent through. */
public interface WebSocketConnection {
    boolean isClosed();

    /** Returns whether the message was queued. */
    boolean sendMessage(String text);
}
