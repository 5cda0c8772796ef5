/*
 * Runs one streaming recognition session over a SocketConnection, sharing volatile state between
 * the socket callbacks, a sender thread and the main thread. startSenderThread launches a
 * SenderTask for the current connection and data provider and replaces any earlier sender. Only
 * that thread may push messages through sendMessage. finish asks for a final result. If a
 * connected, sending session exists, it marks finishing, stores the completion, turns off
 * auto-reconnect and arms a 5 s timeout. Otherwise it closes immediately. closeWithResult clears
 * the state, detaches and closes the connection on a shared single-thread executor, stops the
 * sender and hands the result to the stored completion.
 */
package com.vallenix.android.zebraenglish.moment.websocket;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage;
import com.zebra.android.common.util.ProductConfig;
import com.zebra.service.media.ZebraMediaServiceApi;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheDirProvider;
import unnamed.ConnectionCloseTask;
import unnamed.Logger2;
import unnamed.SenderThread;
import unnamed.SocketConnection;
import unnamed.StringJoinUtils;
import unnamed.StringUtils2;
import unnamed.ThreadLauncher;
import unnamed.UrlUtils;
import unnamed.WebSocketResetTask;
import unnamed.WebSocketThreadFactory;

public final class VideoRecognizerHelper<T> {
    /**
     * Shared by all instances, so connection closes from every helper run one at a time, in order,
     * on a thread from WebSocketThreadFactory.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new WebSocketThreadFactory());
    /**
     * Set by closeWithResult. While it is true, finish skips waiting and closes at once.
     */
    public volatile boolean canceled;
    @Nullable
    public volatile ConnectionHolder connection;
    public volatile boolean failed;
    public volatile boolean finishing;
    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean pending;
    public volatile boolean questionBoundary;
    @Nullable
    public Function1<? super String, Unit> resultCallback;
    public volatile boolean sending;
    @Nullable
    public volatile SenderThread senderThread;
    @NotNull
    public final Runnable timeoutRunnable = () -> {
        Logger2.channel.tag("MomentScoreResult");
        Logger2.channel.log("finish_timeout pid=%d recognizerId=%x connectionId=%x", android.os.Process.myPid(), System.identityHashCode(this), System.identityHashCode(getConnection()));
        closeWithResult(null);
    };
    /**
     * Selects the parameter set in buildParams. 0, 1 and 2 are handled, and any other value yields
     * null params.
     */
    public final int type;
    @Nullable
    public VideoDataProvider webSocketHelper;

    /**
     * Pairs a connection with a lock that guards its sending flag. RecognizerSocketListener reads
     * that flag under this lock.
     */
    public static final class ConnectionHolder {
        public boolean sending;
        @NotNull
        public final SocketConnection connection;
        @NotNull
        public final Object lock = new Object();

        public ConnectionHolder(@NotNull SocketConnection connection) {
            this.connection = connection;
        }
    }

    public VideoRecognizerHelper(int type) {
        this.type = type;
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A model that already carries the manufacturer is sent URL-encoded on its own
        if (StringUtils2.startsWith(model, manufacturer, false)) {
            return UrlUtils.encodeUrl(model);
        }
        // Otherwise manufacturer and model are joined with an underscore and not URL-encoded, so
        // "Foo" with "Bar 2" gives "Foo_Bar 2".
        return StringJoinUtils.join('_', manufacturer, model);
    }

    /**
     * Does nothing unless both a connection and a data provider are set. The field is switched to
     * the new thread before start() so the first send from SenderTask passes the thread check in
     * sendMessage. The interrupted old thread fails that check from then on.
     */
    public final void startSenderThread(@NotNull InitUpstreamMessage initUpstreamMessage) {
        ConnectionHolder connectionHolder = this.connection;
        if (connectionHolder != null) {
            VideoDataProvider videoDataProvider = this.webSocketHelper;
            if (videoDataProvider != null) {
                SenderTask sender = new SenderTask((VideoRecognizerHelper<Object>) this, initUpstreamMessage, connectionHolder, videoDataProvider);
                SenderThread launchedThread = ThreadLauncher.launch(null, 0, sender, 30);
                SenderThread senderThread = this.senderThread;
                if (senderThread != null) {
                    senderThread.interrupt();
                }
                this.senderThread = launchedThread;
                launchedThread.start();
                return;
            }
        }
    }

    /**
     * Returns true only when it will wait for a result. On the immediate-close path the passed
     * completion is never stored, so closeWithResult invokes only a callback stored earlier, if
     * there is one.
     */
    public final boolean finish(@NotNull Function1<? super String, Unit> completion) {
        Logger2.LogChannel logChannel = Logger2.defaultChannel;
        logChannel.setTag("MomentScoreResult");
        Integer pid = Integer.valueOf(android.os.Process.myPid());
        Integer recognizerId = Integer.valueOf(System.identityHashCode(this));
        Integer connectionId = Integer.valueOf(System.identityHashCode(getConnection()));
        SocketConnection socketConnection = getConnection();
        logChannel.warn("finish_request pid=%d recognizerId=%x connectionId=%x connected=%s sending=%s canceled=%s failed=%s finishing=%s questionBoundary=%s",
                pid, recognizerId, connectionId, socketConnection != null ? Boolean.valueOf(socketConnection.isConnected()) : null,
                this.sending, this.canceled, this.failed, this.finishing, this.questionBoundary);
        // A repeated call while already waiting returns false and leaves the first completion and
        // its timeout in place.
        if (this.finishing) {
            return false;
        }
        // Waiting needs all four conditions: not canceled, not failed, still sending and currently
        // connected. Failing any one of them goes to the immediate close below.
        if (!this.canceled && !this.failed && this.sending) {
            SocketConnection current = getConnection();
            if (current != null && current.isConnected()) {
                this.finishing = true;
                this.resultCallback = completion;
                SocketConnection reconnecting = getConnection();
                if (reconnecting != null) {
                    // Auto-reconnect is turned off so a dropped socket is not reopened while the
                    // final result is awaited. The timeout then ends the wait.
                    reconnecting.setAutoReconnect(false);
                }
                this.mainHandler.postDelayed(this.timeoutRunnable, 5000L);
                return true;
            }
        }
        closeWithResult(null);
        return false;
    }

    /**
     * The completion is captured and cleared and the timeout removed before teardown, so a later
     * timeout or repeated call cannot deliver a second time. The sending value is captured before
     * it is reset and passed to the close task. The connection is nulled before the sender is
     * interrupted, so any send still in progress fails the connection check. The callback runs
     * last, with a result that may be null or blank.
     */
    public final void closeWithResult(final String result) {
        Logger2.LogChannel logChannel = Logger2.defaultChannel;
        logChannel.setTag("MomentScoreResult");
        logChannel.warn("close_result pid=%d recognizerId=%x connectionId=%x finishing=%s hasResult=%s jsonChars=%d", Integer.valueOf(android.os.Process.myPid()), Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(getConnection())), Boolean.valueOf(this.finishing), Boolean.valueOf(!(result == null || StringUtils2.isBlank(result))), Integer.valueOf(result == null ? 0 : result.length()));
        final Function1<? super String, Unit> callback = this.resultCallback;
        this.resultCallback = null;
        this.finishing = false;
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
        final boolean wasSending = this.sending;
        this.canceled = true;
        final ConnectionHolder connectionHolder = this.connection;
        this.connection = null;
        if (connectionHolder != null) {
            connectionHolder.connection.setAutoReconnect(false);
        }
        if (connectionHolder != null) {
            // Clearing the context callback detaches the connection from this helper before it is
            // closed.
            connectionHolder.connection.setWebSocketContextCallback(null);
        }
        this.sending = false;
        SenderThread senderThread = this.senderThread;
        this.senderThread = null;
        if (senderThread != null) {
            senderThread.interrupt();
        }
        if (connectionHolder != null) {
            // The close itself runs on the shared executor, not on the calling thread.
            EXECUTOR.execute(new ConnectionCloseTask(connectionHolder, wasSending));
        }
        if (callback != null) {
            callback.invoke(result);
        }
    }


    @Nullable
    public final HashMap<String, String> buildParams(@Nullable String requestId, @Nullable String audioKey) {
        String audioUrlKey = "audioUrl";
        String productIdKey = "_productId";
        String audioTypeKey = "audioType";
        String appKey = "app";
        switch (this.type) {
            case 0: {
                String audioUrl = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper().getAudioUrl(audioKey);
                String model = getDeviceModel();
                String versionName = CacheDirProvider.getPackageInfo().versionName;
                return MapsKt.hashMapOf(new Pair[]{new Pair(audioTypeKey, "aac"), new Pair(appKey, "bmp"), new Pair("requestId", requestId == null ? "" : requestId), new Pair(audioUrlKey, audioUrl == null ? "" : audioUrl), new Pair("reuseConnection", "true"), new Pair("model", model), new Pair("platform", "android" + Build.VERSION.SDK_INT), new Pair("version", versionName == null ? "" : versionName), new Pair(productIdKey, String.valueOf(ProductConfig.getInstance().config.getProductId()))});
            }
            case 1: {
                String audioUrl = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper().getAudioUrl(audioKey);
                String productId = String.valueOf(ProductConfig.getInstance().config.getProductId());
                String model = getDeviceModel();
                String versionName = CacheDirProvider.getPackageInfo().versionName;
                return MapsKt.hashMapOf(new Pair[]{new Pair(appKey, "bmp"), new Pair(audioUrlKey, audioUrl == null ? "" : audioUrl), new Pair(productIdKey, productId), new Pair("requestId", requestId == null ? "" : requestId), new Pair(audioTypeKey, "aac"), new Pair("model", model), new Pair("version", versionName == null ? "" : versionName), new Pair("platform", "android" + Build.VERSION.SDK_INT)});
            }
            case 2: {
                Pair appPair = new Pair(appKey, "bmp");
                Pair appendAudioPair = new Pair("appendAudio", "false");
                String audioUrl = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper().getAudioUrl(audioKey);
                String productId = String.valueOf(ProductConfig.getInstance().config.getProductId());
                String model = getDeviceModel();
                String versionName = CacheDirProvider.getPackageInfo().versionName;
                return MapsKt.hashMapOf(new Pair[]{appPair, appendAudioPair, new Pair(audioUrlKey, audioUrl == null ? "" : audioUrl), new Pair(productIdKey, productId), new Pair("requestId", requestId == null ? "" : requestId), new Pair("nextRecitePosition", "0"), new Pair(audioTypeKey, "aac"), new Pair("isRecite", "true"), new Pair("model", model), new Pair("needRealTimeMask", "true"), new Pair("needRealTimeWordReports", "true"), new Pair("version", versionName == null ? "" : versionName), new Pair("platform", "android" + Build.VERSION.SDK_INT)});
            }
            default:
                return null;
        }
    }

    public final boolean sendMessage(BaseUpstreamMessage baseUpstreamMessage, SocketConnection socketConnection) {
        Thread currentThread = Thread.currentThread();
        // Sending is allowed only from the current sender thread and only on a connection that is
        // non-null, still the helper's current one and connected.
        boolean canSend = currentThread == this.senderThread && socketConnection != null && socketConnection == getConnection() && socketConnection.isConnected();
        if (!canSend) {
            return false;
        }
        try {
            socketConnection.sendMessage(baseUpstreamMessage.writeJson());
            // True means the message was handed over and the connection was still connected
            // afterwards.
            return socketConnection.isConnected();
        } catch (Throwable throwable) {
            Logger2.defaultChannel.error(throwable);
            // A failed send is logged, and the main thread is given the calling thread and the
            // connection so the reset task can act on that pairing. The sender sees false.
            this.mainHandler.post(new WebSocketResetTask(this, currentThread, socketConnection));
            return false;
        }
    }

    /**
     * Returns null when no holder is set, for example after closeWithResult.
     */
    public final SocketConnection getConnection() {
        ConnectionHolder connectionHolder = this.connection;
        return connectionHolder == null ? null : connectionHolder.connection;
    }

}
