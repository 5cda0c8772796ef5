/*
 * Feeds a sender with items taken from a queue that the manager fills, converting each item into
 * the single VideoDataWrap held by this provider. A byte array becomes type 0 audio data, and a
 * String becomes a type 1 init message whose params come from the recognizer helper's buildParams.
 * Unit becomes type 2, and the manager's FinishMarker becomes type 3. The same wrap object is
 * overwritten on every call, so a caller must finish with one result before calling getData again.
 * reportFailure notifies the manager's listener and stops the helper's current sender thread.
 */
package com.vallenix.android.zebraenglish.moment.websocket;

import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioData;
import unnamed.DataSource;
import unnamed.LogMessageFormatter;
import unnamed.Logger2;
import unnamed.SenderThread;
import unnamed.SpeechRecognizeListener;

public final class VideoDataProvider implements DataSource<Object> {
    public final BaseVideoAudioManager<Object> manager;
    public final ArrayBlockingQueue<Object> queue;
    public final String requestId;
    @NotNull
    public final VideoDataWrap videoData;
    public final String appKey;


    /**
     * The audioKey argument is stored as requestId and audioFilePath as appKey.
     */
    public VideoDataProvider(ArrayBlockingQueue<Object> queue,
                             BaseVideoAudioManager<Object> manager,
                             String audioKey, String audioFilePath) {
        this.queue = queue;
        this.manager = manager;
        this.requestId = audioKey;
        this.appKey = audioFilePath;
        this.videoData = new VideoDataWrap();
    }

    @Override
    @Nullable
    public final VideoDataWrap getData() {
        try {
            // The poll waits at most 10 ms, and null means nothing was queued, so the caller is
            // expected to keep calling in a loop.
            Object item = this.queue.poll(10, TimeUnit.MILLISECONDS);
            if (item == null) {
                return null;
            }
            VideoDataWrap videoDataWrap = this.videoData;
            if (item instanceof byte[]) {
                AudioData audioData = new AudioData();
                audioData.data = (byte[]) item;
                audioData.length = ((byte[]) item).length;
                videoDataWrap.setType(0);
                videoDataWrap.setInitUpstreamMessage(null);
                videoDataWrap.setDataInfo(audioData);
                return videoDataWrap;
            } else if (item instanceof String) {
                videoDataWrap.setType(1);
                InitUpstreamMessage initUpstreamMessage = new InitUpstreamMessage();
                initUpstreamMessage.setText((String) item);
                // buildParams takes (requestId, audioKey), so appKey fills its first slot and
                // requestId fills the audioKey slot, which buildParams uses to look up the audio
                // URL.
                initUpstreamMessage.setParams(this.manager.recognizerHelper.buildParams(this.appKey, this.requestId));
                videoDataWrap.setInitUpstreamMessage(initUpstreamMessage);
                videoDataWrap.setDataInfo(null);
                return videoDataWrap;
            } else if (item == BaseVideoAudioManager.FinishMarker.INSTANCE) {
                videoDataWrap.setType(3);
                videoDataWrap.setInitUpstreamMessage(null);
                videoDataWrap.setDataInfo(null);
                return videoDataWrap;
            } else if (item instanceof Unit) {
                videoDataWrap.setType(2);
                videoDataWrap.setInitUpstreamMessage(null);
                videoDataWrap.setDataInfo(null);
                return videoDataWrap;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The listener is told about the failure first, with a null third argument, the constant 2 and
     * the caller's code and message. The helper's sending flag is then cleared. The sender thread
     * is detached before it is interrupted, so from that point sendMessage rejects that thread
     * because it is no longer the helper's senderThread.
     */
    public final void reportFailure(int code, @Nullable String msg) {
        BaseVideoAudioManager<Object> baseAudioManager = this.manager;
        SpeechRecognizeListener<Object> speechRecognizeListener = baseAudioManager.callback;
        if (speechRecognizeListener != null) {
            speechRecognizeListener.onError(requestId, appKey, null, 2, code, msg);
        }
        Logger2.LogChannel logChannel = Logger2.defaultChannel;
        logChannel.warn("reset");
        VideoRecognizerHelper<Object> recognizerHelper = baseAudioManager.recognizerHelper;
        recognizerHelper.sending = false;
        SenderThread senderThread = recognizerHelper.senderThread;
        recognizerHelper.senderThread = null;
        if (senderThread != null) {
            senderThread.interrupt();
        }
        logChannel.debug(LogMessageFormatter.format(code, "onFail, code:", " msg:", msg));
    }
}
