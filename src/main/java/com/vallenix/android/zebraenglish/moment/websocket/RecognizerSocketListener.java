/*
 * Relays WebSocket events to one VideoRecognizerHelper by turning each callback into a task posted
 * on the recognizer's main-thread handler. The callbacks arrive on the socket's thread, and every
 * task carries the SocketConnection this listener was built for along with the recognizer.
 * Messages are forwarded only when they are SocketMessage instances and a ConnectionHolder was
 * supplied. Connect notifications are ignored.
 */
package com.vallenix.android.zebraenglish.moment.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CloseEventTask;
import unnamed.FailureTask;
import unnamed.OpenEventTask;
import unnamed.ResponseHandlerTask;
import unnamed.SocketConnection;
import unnamed.SocketMessage;
import unnamed.WebSocketCallback;

public final class RecognizerSocketListener implements WebSocketCallback {
    public final VideoRecognizerHelper<Object> recognizer;
    public final SocketConnection connection;
    public final VideoRecognizerHelper.ConnectionHolder holder;

    public RecognizerSocketListener(VideoRecognizerHelper<Object> videoRecognizerHelper, SocketConnection socketConnection, VideoRecognizerHelper.ConnectionHolder connectionHolder) {
        this.recognizer = videoRecognizerHelper;
        this.connection = socketConnection;
        this.holder = connectionHolder;
    }

    @Override
    public final void onMessage(@Nullable Object message) {
        // Payloads of any other type, and null, are dropped without a task being posted.
        SocketMessage socketMessage = message instanceof SocketMessage ? (SocketMessage) message : null;
        if (socketMessage == null) {
            return;
        }
        VideoRecognizerHelper.ConnectionHolder connectionHolder = this.holder;
        if (connectionHolder == null) {
            return;
        }
        boolean sending;
        // The holder's sending flag is read under the holder's lock on the socket thread. The
        // posted task gets that snapshot rather than reading the flag later on the main thread.
        synchronized (connectionHolder.lock) {
            sending = connectionHolder.sending;
        }
        this.recognizer.mainHandler.post(new ResponseHandlerTask(this.connection, this.recognizer, sending, socketMessage));
    }

    @Override
    public final void onFailure(@NotNull Throwable throwable, @Nullable Response response) {
        // The failure, the optional HTTP response and the close code and reason are all passed to
        // the main thread unchanged for the tasks to handle.
        this.recognizer.mainHandler.post(new FailureTask(this.connection, this.recognizer, throwable, response));
    }

    @Override
    public final void onClose(int code, @Nullable String reason) {
        this.recognizer.mainHandler.post(new CloseEventTask(this.connection, this.recognizer, code, reason));
    }

    @Override
    public final void onOpen(@Nullable WebSocket webSocket, @Nullable Response response) {
        this.recognizer.mainHandler.post(new OpenEventTask(this.connection, this.recognizer, 0));
    }

    @Override
    public final void onConnect(int attempt) {}
}
