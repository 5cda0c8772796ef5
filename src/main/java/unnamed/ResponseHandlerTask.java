/*
 * Handles one socket message for a VideoRecognizerHelper, and does so only if the message came on
 * the recognizer's current connection and the recognizer is not canceled. While the recognizer is
 * finishing, only a message flagged afterFinalStop and arriving outside a question boundary is
 * parsed. Its JSON may close the recognizer with the raw text or with null; every other message is
 * logged as ignored. Before finishing, a message with a payload marks the recognizer pending and
 * forwards the payload to the speech callback of its web socket helper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import com.vallenix.android.zebraenglish.moment.websocket.VideoDataProvider;
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper;

public final class ResponseHandlerTask implements Runnable {
    public final SocketConnection connection;
    public final VideoRecognizerHelper recognizer;
    /**
     * Consulted only while the recognizer is finishing.
     */
    public final boolean afterFinalStop;
    public final SocketMessage message;

    public ResponseHandlerTask(SocketConnection connection, VideoRecognizerHelper recognizer, boolean afterFinalStop, SocketMessage message) {
        this.connection = connection;
        this.recognizer = recognizer;
        this.afterFinalStop = afterFinalStop;
        this.message = message;
    }

    @Override
    public final void run() {
        SocketConnection connection = this.connection;
        VideoRecognizerHelper recognizer = this.recognizer;
        boolean afterFinalStop = this.afterFinalStop;
        SocketMessage message = this.message;
        // A null recognizer throws here, before any state is read.
        Intrinsics.checkNotNullParameter(recognizer, "this$0");
        ExecutorService executorService = VideoRecognizerHelper.EXECUTOR;
        // Only responses for the current, not cancelled connection are handled.
        if (connection == recognizer.getConnection() && !recognizer.canceled) {
            if (recognizer.finishing) {
                // This condition is the exact negation of the one below, so each finishing message
                // is either logged as ignored or handled, never both.
                if (!afterFinalStop || recognizer.questionBoundary) {
                    Logger2.LogChannel channel = Logger2.channel;
                    channel.tag("MomentScoreResult");
                    channel.log("finish_response_ignored pid=%d recognizerId=%x connectionId=%x afterFinalStop=%s questionBoundary=%s", Integer.valueOf(android.os.Process.myPid()), Integer.valueOf(System.identityHashCode(recognizer)), Integer.valueOf(System.identityHashCode(connection)), Boolean.valueOf(afterFinalStop), Boolean.valueOf(recognizer.questionBoundary));
                }
                if (afterFinalStop && !recognizer.questionBoundary) {
                    String text = message.text;
                    try {
                        JSONObject jsonObject = new JSONObject(text);
                        Logger2.LogChannel channel2 = Logger2.channel;
                        channel2.tag("MomentScoreResult");
                        channel2.log("final_response pid=%d recognizerId=%x connectionId=%x type=%s status=%s submitType=%s audioId=%s score=%s audioDuration=%s jsonChars=%d", Integer.valueOf(android.os.Process.myPid()), Integer.valueOf(System.identityHashCode(recognizer)), Integer.valueOf(System.identityHashCode(recognizer.getConnection())), jsonObject.opt("type"), jsonObject.opt("status"), jsonObject.opt("submitType"), jsonObject.opt("audioId"), jsonObject.opt("score"), jsonObject.opt("audioDuration"), Integer.valueOf(text.length()));
                        // optInt falls back to -1. A missing status key therefore does nothing,
                        // while any present status other than 0, including a non-numeric one,
                        // closes with a null result.
                        if (jsonObject.optInt("status", -1) != 0) {
                            if (jsonObject.has("status")) {
                                recognizer.closeWithResult((String) null);
                            }
                        } else if (CollectionsKt.listOf(new Integer[]{1, 3, 4, 6}).contains(jsonObject.optInt("type", -1))) {
                            int submitType = jsonObject.optInt("submitType", -1);
                            int recognizerType = recognizer.type;
                            boolean submitTypeZero = false;
                            if (submitType == 0) {
                                submitTypeZero = true;
                            }
                            // submitType 0 closes for any recognizer type, while submitType 1
                            // closes only for recognizer type 0 or 1. Example: type 2 with
                            // submitType 1 leaves the recognizer open.
                            if (submitTypeZero || ((recognizerType == 0 || recognizerType == 1) && submitType == 1)) {
                                recognizer.closeWithResult(text);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.channel.logError(e, "Invalid final recognition response", new Object[0]);
                    }
                }
            } else {
                Object payload = message.payload;
                if (payload == null) {
                    payload = null;
                }
                if (payload != null) {
                    // pending is set before the callback runs, and only when the message carries a
                    // payload.
                    recognizer.pending = true;
                    Logger2.channel.log("onConnectSuccess", new Object[0]);
                    if (!recognizer.canceled) {
                        VideoDataProvider videoDataProvider = recognizer.webSocketHelper;
                        if (videoDataProvider != null) {
                            SpeechRecognizeListener<Object> callback = videoDataProvider.manager.callback;
                            if (callback != null) {
                                // The callback receives the payload, the provider's request id and
                                // app key, and null as its last argument.
                                callback.onResult(payload, videoDataProvider.requestId, videoDataProvider.appKey, null);
                            }
                        }
                    }
                }
            }
        }
    }
}
