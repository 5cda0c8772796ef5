/*
 * Runs a follow-read quiz one word at a time, where the size of stars is the index of the current
 * word in words. onConnected sends the current word as the init payload. onResult walks the
 * recognition mask, emits a correct or wrong instruction per character and counts the wrong ones.
 * The ticker callback ends a question after more than 10 ticks and marks the unanswered characters
 * wrong. toNextQuestion records a star, waits, emits an exit instruction, and then reconnects for
 * the next word or cancels the audio manager after the last one.
 */
package com.vallenix.android.zebraenglish.moment.util

import com.vallenix.android.zebraenglish.moment.activity.VideoRecordActivity
import com.vallenix.android.zebraenglish.moment.data.ChinesePoetryReciteDownstreamMessage
import com.vallenix.android.zebraenglish.moment.util.recordprocess.AIRecordWordProcess
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.google.gson.reflect.TypeToken
import com.zebra.android.common.util.TimeTicker
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.JsonUtil
import unnamed.Logger2
import unnamed.SpeechRecognizeListener

/**
 * 跟读逻辑管理类
 */
class AIWordQuestionManager : SpeechRecognizeListener<ChinesePoetryReciteDownstreamMessage> {

    /**
     * Holds one star count per finished question, so adding an entry advances currentWord.
     */
    private val stars = arrayListOf<Int>()
    /**
     * Each tick adds 1, so the 11th call is the first to end the question. If the activity is
     * gone, the ticker is stopped instead.
     */
    val recordTickerCallback: () -> Unit = {
        elapsedSeconds += 1f
        // 计时超过10次仍未答完时，剩余的字判为错误并进入下一题
        if (elapsedSeconds > 10) {
            val activity = activityRef?.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                recordTicker?.stop()
            } else {
                val instructionList = arrayListOf<String>()
                currentWord()?.let {
                    for (i in it.indices) {
                        // Characters after the last judged index count as wrong. For a 4-character
                        // word with lastAnsweredIndex 1, indices 2 and 3 are wrong and wrongCount
                        // rises by 2.
                        if (i > lastAnsweredIndex) {
                            wrongCount++
                            instructionList.add("instruction_show_answer_${i + 1}_wrong")
                        }
                    }
                    // No later mask can exceed this value, so late results for this word are
                    // ignored until the next word resets it to -1.
                    lastAnsweredIndex = Int.MAX_VALUE
                }
                instructionList.forEach {
                    onInstruction?.invoke(it)
                }
                // If the audio manager is busy, toNextQuestion returns before stopping the ticker.
                // The next tick then retries without adding wrongs, because the index is already
                // past every character.
                toNextQuestion()
            }
        }
    }
    var recordTicker: TimeTicker? = null
    private var elapsedSeconds = 0f
    /**
     * Marked volatile so a write made on one thread is seen by the others.
     */
    @Volatile
    private var lastAnsweredIndex = -1
    private var wrongCount = 0

    var words: ArrayList<String> = arrayListOf()

    private fun currentWord(): String? {
        // This returns null once every word has a star, and that null is what ends the quiz.
        return words.getOrNull(stars.size)
    }

    // 提供进入下一题时传给 connect 的文本
    var textSupplier: (() -> String?)? = null
    var onInstruction: ((instruction: String) -> Unit)? = null
    // audio manager
    var audioManager: BaseVideoAudioManager<ChinesePoetryReciteDownstreamMessage>? = null
    var questionJob: Job? = null
    var activityRef: WeakReference<VideoRecordActivity>? = null

    /**
     * Clears only progress state; words and the callbacks are kept.
     */
    fun reset() {
        questionJob?.cancel()
        recordTicker?.stop()

        stars.clear()
        elapsedSeconds = 0f
        lastAnsweredIndex = -1
        wrongCount = 0
    }

    fun toNextQuestion() {
        // Does nothing when there is no audio manager or it is busy.
        audioManager?.takeIf { !it.isBusy() } ?: return
        AIRecordWordProcess.questionSoundEnded = false
        recordTicker?.stop()
        elapsedSeconds = 0f

        // Zero wrong gives 3 stars, one wrong gives 2, and two or more give 1.
        val star = (3 - wrongCount).coerceAtLeast(1)
        stars.add(star)
        // Only the most recent transition job survives.
        questionJob?.cancel()
        questionJob = GlobalScope.launch(Dispatchers.Main) {
            // 星数越少，退出本题前等待越久
            if (star == 1) {
                delay(440L)
            } else if (star == 2) {
                delay(220L)
            }
            val audioManger = audioManager ?: return@launch
            // Busy is checked again after the delay. If it is busy, the star stays recorded but no
            // exit instruction or reconnect happens.
            if (audioManger.isBusy()) {
                return@launch
            }
            onInstruction?.invoke("instruction_exit_question_with_star$star")

            val text = textSupplier?.invoke()
            if (currentWord() != null) {
                audioManager?.connect(text)
                // Counters reset only when another word follows.
                lastAnsweredIndex = -1
                wrongCount = 0
            } else {
                audioManager?.cancel()
            }
        }
    }

    override fun onRecordEnd(requestId: String?, file: File?) {
    }

    override fun onConnected() {
        val words = arrayListOf<String>()
        // Sends a one-element JSON list holding the current word, and nothing once words run out.
        currentWord()?.let {
            words.add(it)
            audioManager?.sendInitMessage(JsonUtil.toJson(words, object : TypeToken<List<String>>() {}))
        }
    }

    override fun onResult(result: ChinesePoetryReciteDownstreamMessage, requestId: String?, audioKey: String?, file: File?) {
        Logger2.tag("ai_math")
        Logger2.i("result = ${result.mask}")

        // Results that arrive before the question sound ends are dropped, not buffered.
        if (AIRecordWordProcess.questionSoundEnded) {
            val instructionList = arrayListOf<String>()
            result.mask?.let { mask ->
                val lastIndex = mask.lastIndexOf(1)
                if (lastIndex > lastAnsweredIndex) {
                    for (i in (lastAnsweredIndex + 1)..lastIndex) {
                        if (mask[i] == 0) {
                            wrongCount++
                            instructionList.add("instruction_show_answer_${i + 1}_wrong")
                        } else {
                            instructionList.add("instruction_show_answer_${i + 1}_correct")
                        }
                    }

                    lastAnsweredIndex = lastIndex

                    instructionList.forEach {
                        onInstruction?.invoke(it)
                    }
                    // The question ends once the word's final index is judged, for example index 3
                    // of a 4-character word.
                    if (lastAnsweredIndex == currentWord()?.length?.minus(1)) {
                        toNextQuestion()
                    }
                }
            }
        }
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
}
