/*
 * Receives websocket events for one recognizer connection and turns them into work posted to the
 * recognizer's Handler instead of running that work inside the callback. Each callback except
 * onConnect first checks that this listener's client is still the recognizer's current socket and
 * ignores the event otherwise, so a replaced connection cannot affect the current session. The
 * recognizer's atomic flags are the shared state: failed and hasResponse record outcomes, and
 * canceled suppresses late reports. For ChineseContinuousScore, a compareAndSet on cancelRequested
 * decides which terminal event (close, failure, error or summary score) comes first.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.websocket.data.ExceptionDownstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecognizerSocketListener implements WebSocketEventListener {

    /**
     * The client this listener was created for, compared by reference with recognizer.socket to
     * detect stale events.
     */
    public final RecognizerWebSocketClient socketContext;

    /**
     * Shared helper whose atomics, handler and stopSignals this listener reads and updates from
     * the socket callbacks.
     */
    public final AudioRecognizerHelper<Object> recognizer;

    public RecognizerSocketListener(RecognizerWebSocketClient webSocketContext, AudioRecognizerHelper<Object> recognizer) {
        this.socketContext = webSocketContext;
        this.recognizer = recognizer;
    }

    @Override
    public final void onClose(int code, @Nullable String reason) {
        Logger2.LogChannel log = Logger2.defaultChannel;
        log.info(IntLogMessageBuilder.begin(log, "zb_recognize_h", "WebSocketContext close code: ", code, ", ").append(reason).toString());
        AudioRecognizerHelper<Object> recognizer = this.recognizer;
        Object socket = recognizer.socket.get();
        // A close from a client that has since been replaced is dropped without a log line, unlike
        // the other checked callbacks, which log a warning.
        if (this.socketContext != socket) {
            return;
        }
        Object type = recognizer.recognizeType.get();
        RecognizerType continuousType = RecognizerType.ChineseContinuousScore;
        Handler handler = recognizer.handler;
        // In continuous mode a close that wins the compareAndSet marks the session failed and
        // reports its code and reason. If the compareAndSet loses, for example because a summary
        // score already won it, execution falls through to the check below.
        if (type == continuousType && !recognizer.canceled.get() && recognizer.cancelRequested.compareAndSet(false, true)) {
            recognizer.failed.set(true);
            handler.post(new ContinuousCloseRunnable(recognizer, code, reason));
            return;
        }
        // Outside that case, a close is reported only if nothing has ended the session yet; for
        // example, after an ordinary message has set hasResponse, a later close posts nothing.
        if (!recognizer.canceled.get() && !recognizer.failed.get() && !recognizer.hasResponse.get()) {
            handler.post(new SocketCloseRunnable(recognizer, code, 0, reason));
        }
    }


    @Override
    public final void onFailure(@NotNull Throwable t, @Nullable Response response) {
        Logger2.LogChannel log = Logger2.defaultChannel;
        log.tag("zb_recognize_h");
        log.logException(t);
        AudioRecognizerHelper recognizer = this.recognizer;
        Object socket = recognizer.socket.get();
        RecognizerWebSocketClient socketContext = this.socketContext;
        // A stale failure is logged and ignored, so failed stays untouched for the current
        // session.
        if (socketContext != socket) {
            log.tag("zb_recognize_h");
            log.warn("WebSocketContext onFailure: socketContext !== socket socketContext == " + socketContext + " socket == "
                    + recognizer.socket.get() + " ");
            return;
        }
        // Setting failed, together with cancelRequested now being true in continuous mode, means a
        // later onClose on the same client posts nothing.
        recognizer.failed.set(true);
        // Continuous scoring reports a failure only once
        boolean notifyFailure = recognizer.recognizeType.get() != RecognizerType.ChineseContinuousScore
                || recognizer.cancelRequested.compareAndSet(false, true);
        // The failure runnable is posted on every call; only the boolean differs, being false for
        // a repeated continuous-mode failure.
        recognizer.handler.post(new RecognizeFailureRunnable(recognizer, t, response, notifyFailure));
    }


    @Override
    public final void onMessage(@Nullable Object msg) {
        AudioRecognizerHelper recognizer = this.recognizer;
        Object socket = recognizer.socket.get();
        RecognizerWebSocketClient socketContext = this.socketContext;
        if (socketContext != socket) {
            Logger2.LogChannel log = Logger2.defaultChannel;
            log.tag("zb_recognize_h");
            log.warn("WebSocketContext onMessage: socketContext !== socket socketContext == " + socketContext + " socket == "
                    + recognizer.socket.get() + " ");
            return;
        }
        Object type = recognizer.recognizeType.get();
        RecognizerType continuousType = RecognizerType.ChineseContinuousScore;
        AtomicBoolean cancelRequested = recognizer.cancelRequested;
        Handler handler = recognizer.handler;
        // Error messages get this special handling only in continuous mode; in other modes they
        // fall through and are delivered like any other message below.
        if (type == continuousType) {
            if (msg instanceof ExceptionDownstreamMessage) {
                ExceptionDownstreamMessage exceptionMessage = (ExceptionDownstreamMessage) msg;
                int errorType = exceptionMessage.getType();
                String errorMessage = exceptionMessage.getMessage();
                // Only the first terminal event may report. A second error that arrives after
                // cancelRequested is set is dropped, and the method still returns early.
                if (cancelRequested.compareAndSet(false, true)) {
                    recognizer.failed.set(true);
                    handler.post(new RecognizeErrorRunnable(recognizer, errorType, errorMessage, 0));
                }
                return;
            }
            if (msg instanceof ErrorDownstreamMessage) {
                ErrorDownstreamMessage errorMessage = (ErrorDownstreamMessage) msg;
                if (cancelRequested.compareAndSet(false, true)) {
                    recognizer.failed.set(true);
                    // Reported with the fixed code 101 alongside the message text.
                    handler.post(new RecognizeErrorRunnable(recognizer, 101, errorMessage.message, 0));
                }
                return;
            }
        }
        if (msg == null) {
            msg = null;
        }

        if (msg != null) {
            Logger2.LogChannel log = Logger2.defaultChannel;
            log.tag("zb_recognize_h");
            log.info("onMessage: msg not null");
            // A continuous-mode summary score ends the session, so it goes through the same
            // one-time compareAndSet. It is dropped if the session was canceled or if another
            // terminal event came first.
            if (recognizer.recognizeType.get() == continuousType && msg instanceof ScoreDownstreamMessage
                    && ((ScoreDownstreamMessage) msg).isContinuousSummary()) {
                if (!recognizer.canceled.get() && cancelRequested.compareAndSet(false, true)) {
                    recognizer.hasResponse.set(true);
                    handler.post(new TaskRunnable(recognizer, msg, 0));
                }
                return;
            }
            // hasResponse is set before posting, so a close that arrives after this message no
            // longer produces a close report.
            recognizer.hasResponse.set(true);
            handler.post(new DownstreamMessageRunnable(recognizer, msg, 0));
        } else {
            // A null message is only logged; hasResponse stays unchanged, so a later close can
            // still be reported.
            Logger2.LogChannel log = Logger2.defaultChannel;
            log.tag("zb_recognize_h");
            log.info("onMessage: msg is null");
        }
    }

    @Override
    public final void onConnect(int reconnectCount) {
        Logger2.LogChannel log = Logger2.defaultChannel;
        StringBuilder builder = LogMessageBuilder.begin(log, "zb_recognize_h", "WebSocketContext on Connecting socketContext: ")
                .append(this.socketContext).append(", socket: ");
        AudioRecognizerHelper<Object> recognizer = this.recognizer;
        log.debug(builder.append(recognizer.socket.get()).append(" reconnectCount: ").append(reconnectCount).toString());
        // onConnect has no stale-socket check and posts on every connect attempt; reconnectCount
        // is only logged.
        recognizer.handler.post(new SwitchRunnable(recognizer, 0));
    }

    @Override
    public final void onOpen(@Nullable WebSocket webSocket, @Nullable Response response) throws InterruptedException {
        AudioRecognizerHelper<Object> recognizer = this.recognizer;
        Object socket = recognizer.socket.get();
        RecognizerWebSocketClient socketContext = this.socketContext;
        if (socketContext != socket) {
            Logger2.LogChannel log = Logger2.defaultChannel;
            log.tag("zb_recognize_h");
            log.warn("WebSocketContext onOpen(connected): socketContext !== socket socketContext == " + socketContext + " socket == "
                    + String.valueOf(recognizer.socket.get()) + " ");
            return;
        }
        Logger2.LogChannel log = Logger2.defaultChannel;
        log.tag("zb_recognize_h");
        log.debug("WebSocketContext on Connected socketContext: " + socketContext + ", socket: " + String.valueOf(recognizer.socket.get()));
        // The connected state is posted before the stop signal is put. put may throw
        // InterruptedException, which onOpen declares instead of handling.
        recognizer.handler.post(new SwitchRunnable5(recognizer, 1));
        recognizer.stopSignals.put(Unit.INSTANCE);
    }
}
