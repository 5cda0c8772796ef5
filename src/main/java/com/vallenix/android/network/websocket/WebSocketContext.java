/*
 * Keeps one live OkHttp socket per instance and judges every listener event against it. connect()
 * swaps in a new socket under the instance lock, and the listener takes the same lock to compare,
 * so events of an older socket are dropped. The volatile flags are read from OkHttp's threads, the
 * reconnect thread and callers alike. close() sets closed before closing the socket, so the events
 * that follow find reconnectLater() off; a later connect() clears it again.
 */
package com.vallenix.android.network.websocket;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import unnamed.Logger2;
import unnamed.WebSocketCallback;

/**
 * The network module's websocket connection (OkHttp): connects to {@link #getUrl()}, turns each
 * message into an object through {@link #handleMessage(byte[])} and hands it, and every open, close
 * and failure, to the callback. A connection that drops while auto reconnect is on (the default) and
 * was not closed through {@link #close(int, String)} connects again after two seconds. Events of a
 * replaced socket are dropped.
 */
public abstract class WebSocketContext {
    /**
     * One client for every instance, so all connections share its pools and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().build();
    /**
     * A single daemon thread serves every instance's delayed reconnects, so they run one after
     * another and do not keep the process alive.
     */
    private static final ScheduledExecutorService RECONNECT = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WebSocketReconnect");
        thread.setDaemon(true);
        return thread;
    });

    protected String url;
    protected final boolean enablePing;
    protected final boolean registerManager;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean autoReconnect = true;
    private volatile boolean closed;
    private volatile WebSocketCallback callback;
    /**
     * Counts connect() calls and is passed to onConnect, 1 for the first; it changes only inside
     * the synchronized connect().
     */
    private int connectCount;

    public WebSocketContext(String url, boolean enablePing, boolean registerManager) {
        this.url = url;
        this.enablePing = enablePing;
        this.registerManager = registerManager;
    }

    /** A connection without ping that is kept out of the connection manager. */
    public WebSocketContext(String url) {
        this(url, false, false);
    }

    public String getUrl() {
        return url;
    }

    public boolean getEnablePing() {
        return enablePing;
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public void setWebSocketContextCallback(WebSocketCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Decodes one message of the server into what the callback receives. */
    public abstract Object handleMessage(byte[] bytes);

    public synchronized void connect() {
        // Cleared first so a reconnect after close() can run again; the callback hears onConnect
        // before the request is made.
        closed = false;
        connectCount++;
        WebSocketCallback cb = callback;
        if (cb != null) {
            cb.onConnect(connectCount);
        }
        Request request = new Request.Builder().url(getUrl()).build();
        // Stored while the lock is still held, so listener events of this socket wait in current()
        // until the field points at it.
        webSocket = CLIENT.newWebSocket(request, new Listener());
    }

    /** Sends one text message; false when not connected or the socket refuses it. */
    public boolean sendMessage(String text) {
        // Read once so a socket swapped in by a concurrent connect() cannot change between the
        // check and the send.
        WebSocket socket = webSocket;
        if (socket == null || !connected) {
            return false;
        }
        return socket.send(text);
    }

    public void close(int code, String reason) {
        // Set before the socket is closed so the closing events of this socket do not schedule a
        // reconnect.
        closed = true;
        connected = false;
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(code, reason);
        }
    }

    protected void onOpen(WebSocket webSocket, Response response) throws InterruptedException {
    }

    protected void onClosed(int code, String reason) {
    }

    protected void onFailure(Throwable t, Response response) {
    }

    private void reconnectLater() {
        if (autoReconnect && !closed) {
            RECONNECT.schedule(() -> {
                // Checked again when the delay ends: a close() or setAutoReconnect(false) within
                // the two seconds stops the reconnect.
                if (autoReconnect && !closed) {
                    connect();
                }
            }, 2, TimeUnit.SECONDS);
        }
    }

    private final class Listener extends WebSocketListener {
        /** Waits for connect() to store the socket, as OkHttp may report it before newWebSocket returns. */
        private boolean current(WebSocket socket) {
            synchronized (WebSocketContext.this) {
                return socket == webSocket;
            }
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (!current(socket)) return;
            connected = true;
            try {
                WebSocketContext.this.onOpen(socket, response);
            } catch (InterruptedException e) {
                // The hook's interruption is kept on the thread's flag, and the callback still
                // hears onOpen.
                Thread.currentThread().interrupt();
            }
            WebSocketCallback cb = callback;
            if (cb != null) cb.onOpen(socket, response);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Text is turned into its UTF-8 bytes so handleMessage sees one form for both kinds of
            // message.
            deliver(socket, text.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            deliver(socket, bytes.toByteArray());
        }

        private void deliver(WebSocket socket, byte[] bytes) {
            if (!current(socket)) return;
            Object message = handleMessage(bytes);
            WebSocketCallback cb = callback;
            if (cb != null) cb.onMessage(message);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close so the handshake ends and onClosed follows, which is
            // where state and reconnect are handled.
            socket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (!current(socket)) return;
            // Cleared before the hook and callback, so sendMessage already returns false inside
            // them.
            connected = false;
            WebSocketContext.this.onClosed(code, reason);
            WebSocketCallback cb = callback;
            if (cb != null) cb.onClose(code, reason);
            reconnectLater();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (!current(socket)) return;
            connected = false;
            Logger2.channel.tag("WebSocketContext");
            Logger2.channel.warn(t, "failure url=%s", url);
            WebSocketContext.this.onFailure(t, response);
            WebSocketCallback cb = callback;
            if (cb != null) cb.onFailure(t, response);
            reconnectLater();
        }
    }
}
