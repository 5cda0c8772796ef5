/*
 * Tracks one singing-score recognition session and turns its results into score-bar progress and
 * microphone animations. When the connection opens, onConnected starts the audio manager; only if
 * that start succeeds does it send an init message carrying the lyrics, the MIDI buffer and device
 * details. Each downstream result goes into ScoreCalculator, which keeps the running total and the
 * stage flags that showCup reads later. requestId, midiBuffer and scoreCalculator are lateinit, so
 * they must be assigned before onConnected or onResult runs, or access throws.
 */
package com.vallenix.android.zebraenglish.moment.util

import android.os.Build
import android.os.Process
import android.os.SystemClock
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.android.zebraenglish.moment.websocket.VideoRecognizerHelper
import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage
import com.vallenix.android.zebramusic.record.SingingScoreDownstreamMessage
import com.vallenix.engine.sdk.api.RecordEngine
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import com.google.gson.reflect.TypeToken
import com.yuantiku.android.common.data.BaseData
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CacheDirProvider
import unnamed.JsonUtil
import unnamed.Logger2
import unnamed.SpeechRecognizeListener

class AISingQuestionManager: SpeechRecognizeListener<SingingScoreDownstreamMessage> {

    /**
     * Serialized as the lyrics parameter. Its size also divides every score in onResult, and 1 is
     * used when the list is null.
     */
    var lyricList: ArrayList<*>? = null
    lateinit var scoreCalculator: ScoreCalculator
    var audioManager : BaseVideoAudioManager<SingingScoreDownstreamMessage>? = null
    lateinit var requestId: String
    lateinit var midiBuffer: String
    /**
     * Set from elapsedRealtime when recording starts. Zero means it was never set and makes
     * startTimeInterval 0.
     */
    var startRecTime: Long = 0

    override fun onConnected() {
        val lyricsStr = JsonUtil.toJson(lyricList, object : TypeToken<ArrayList<*>>() {})
        // For example, recording started at 5000 ms and a connection at 5300 ms gives 300.
        val startTimeInterval = if (startRecTime == 0L) 0L else SystemClock.elapsedRealtime() - startRecTime
        Logger2.tag("MomentScoreResult")
        Logger2.i(
            "init_request pid=%d requestId=%s startTimeInterval=%d startRecTime=%d",
            Process.myPid(), requestId, startTimeInterval, startRecTime
        )
        audioManager?.run {
            val midiBufferStr =  midiBuffer
            // The init message is sent only when start() returns true. The Recognize/Init log
            // below is written either way.
            if (start()) {
                val msg = InitUpstreamMessage()
                recognizerHelper.run {
                    // The requestId entry carries audioFilePath, not the requestId field, and
                    // falls back to "". The timestamp is sent as a decimal number of seconds.
                    msg.params = mapOf(
                        "app" to "bmpSinging",
                        "audioUrl" to (ZebraMediaServiceApi.audioFileHelper.getAudioUrl(audioKey)
                            ?: ""),
                        "bmpTest" to "true",
                        "requestId" to (audioFilePath ?: ""),
                        "sampleRate" to "32000",
                        "midiBuffer" to midiBufferStr,
                        "lyrics" to lyricsStr,
                        "audioType" to "stereo-aac",
                        "model" to VideoRecognizerHelper.getDeviceModel(),
                        "version" to (CacheDirProvider.getPackageInfo().versionName ?: ""),
                        "platform" to "android${Build.VERSION.SDK_INT}",
                        "startTimeInterval" to startTimeInterval.toString(),
                        "timestamp" to (System.currentTimeMillis().toDouble() / 1000).toString()
                    )
                    msg.text = ""
                    startSenderThread(msg)
                }
            }
        }
        ZebraMomentClog.instance.log("Recognize/Init", "requestId" to requestId)
    }

    override fun onRecordEnd(requestId: String?, file: File?) {}

    override fun onResult(result: SingingScoreDownstreamMessage, requestId: String?, audioKey: String?, file: File?) {
        val score = result.score
        // Each result adds score/100/lyricCount, so 4 lyrics scored 80 add 0.2 to the total.
        scoreCalculator.addScore(score, lyricList?.size ?: 1)

        ZebraMomentClog.instance.log("Recognize/GetResult", "requestId" to requestId)
    }

    override fun onError(
        requestId: String?,
        audioKey: String?,
        file: File?,
        errorCode: Int,
        retryCount: Int,
        errorMsg: String?
    ) {

    }

    /**
     * Holds the normalized running total, where about 1.0 is a full score across all lyrics. The
     * three flags record which stages have fired, so that showCup can pick a cup. reset must be
     * called between sessions, because nothing else clears them.
     */
    class ScoreCalculator : BaseData() {
        var totalScore = 0.0

        /**
         * Each flag makes its transition fire at most once and records the highest stage reached.
         */
        var hasAnimated2 = false
        var hasAnimated3 = false
        var hasAnimated4 = false

        fun reset() {
            totalScore = 0.0
            hasAnimated2 = false
            hasAnimated3 = false
            hasAnimated4 = false
        }

        fun addScore(score: Double, lyricSize: Int) {
            totalScore += (score / 100 / lyricSize)
            // 总分达到0.8时进度条填满
            var fillTarget = totalScore
            // Totals from 0 to 0.8 are stretched onto 0 to 1 (0.4 becomes 0.5), and anything above
            // 0.8 is capped at a full bar.
            if (fillTarget <= 0.8) {
                fillTarget *= 1.25
            } else {
                fillTarget = 1.0
            }
            RecordEngine.updateCharacterData(
                "character_score_bar",
                "{\"fillProgress\":[0.0,$fillTarget]}"
            )
            // A when runs only its first matching branch, so one jump from 0 to 0.6 fires only
            // trans2 (the threshold is about 0.267). trans3 (about 0.533) fires on the next
            // addScore call.
            when {
                totalScore >= 160.0 / 600 && !hasAnimated2 -> {
                    hasAnimated2 = true
                    RecordEngine.fire("microphone_trans2")
                }
                totalScore >= 320.0 / 600 && !hasAnimated3 -> {
                    hasAnimated3 = true
                    RecordEngine.fire("microphone_trans3")
                }
                totalScore >= 480.0 / 600 && !hasAnimated4 -> {
                    hasAnimated4 = true
                    RecordEngine.fire("microphone_trans4")
                }
            }
        }

        fun showCup() {
            // This runs on GlobalScope, so it is not cancelled with any screen. The cup event
            // follows exit_sing after 200 ms.
            GlobalScope.launch {
                RecordEngine.fire("exit_sing")
                delay(200L)
                // The highest stage reached picks the cup, and cup1 is shown when no threshold was
                // crossed.
                if (hasAnimated4) {
                    RecordEngine.fire("show_cup4")
                } else if (hasAnimated3) {
                    RecordEngine.fire("show_cup3")
                } else if (hasAnimated2) {
                    RecordEngine.fire("show_cup2")
                } else {
                    RecordEngine.fire("show_cup1")
                }
            }
        }
    }
}
