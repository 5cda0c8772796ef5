/*
 * Runs a recording session for an AI math-question template. checkBeforeInit builds the question
 * manager, the answer list and the resource list from the template. downloadResources then writes
 * the server's config stream into the resource directory and downloads the listed items, and
 * startRecording points the engine at that config. The recording callbacks clear per-take results
 * and connect the audio manager to a per-resume audio file. Scene and sound callbacks fire engine
 * instructions for questions and reward cups and mark when question audio has finished. The
 * callbacks share the question manager, resumeCount, the recording flag and the companion
 * isQuestionSoundEnd flag.
 */
package com.vallenix.android.zebraenglish.moment.util.recordprocess

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.moment.activity.VideoRecordActivity
import com.vallenix.android.zebraenglish.moment.api.ZebraVideoShowApi
import com.vallenix.android.zebraenglish.moment.data.AITemplateItem
import com.vallenix.android.zebraenglish.moment.data.MathReport
import com.vallenix.android.zebraenglish.moment.data.ZebraVideoTemplate
import com.vallenix.android.zebraenglish.moment.util.AIMathQuestionManager
import com.vallenix.android.zebraenglish.moment.util.ResourceDownloader
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.engine.sdk.api.RecordEngine
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import com.zebra.android.common.util.TimeTicker
import com.zebra.curry.resources.LangUtils
import com.zebra.service.media.ZebraMediaServiceApi
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import unnamed.AppLog
import unnamed.CommonStrings
import unnamed.FileSizeUtils
import unnamed.MainHandler

/**
 * The activity is held only through a weak reference, so every activity call is null-safe and is
 * skipped once the activity is gone.
 */
class AIRecordMathProcess(
    activityRef: WeakReference<VideoRecordActivity>,
    videoTemplate: ZebraVideoTemplate
) : RecordProcess(activityRef) {

    /**
     * Replaced by applyTemplate; checkBeforeInit and downloadResources read whichever template is
     * current when they run.
     */
    var template: ZebraVideoTemplate = videoTemplate

    /**
     * Rooted at the same resource directory as the config file; release sets it to null, after
     * which download and cancel are skipped.
     */
    var resourceLoader: ResourceDownloader? = ResourceDownloader(
        ResourceFileHelper.resourceDir(), true
    )

    /**
     * Created in checkBeforeInit and cleared in release, so every callback guards against null.
     */
    var questionManager: AIMathQuestionManager? = null

    // 每次恢复录制+1，用作音频文件序号，重置时复位为0
    var resumeCount = 0

    /**
     * Set when the view is destroyed; resumePreview re-enables AI resources once and clears it.
     */
    var aiResourcePaused = false

    val enabled = true

    /**
     * True between start or resume and pause or stop; onSoundEnd checks it after its delay, so a
     * question sound ending after a pause changes nothing.
     */
    var recording = false

    /**
     * Written by downloadResources and passed to the engine by startRecording, both resolved under
     * the resource directory.
     */
    val configFileName = "config.json"

    override suspend fun checkBeforeInit(): Boolean {
        activityRef.get()?.showLoadingDialog("AI模版下载中")
        val template = template
        questionManager = AIMathQuestionManager()
        val answerList = mutableListOf<String?>()
        // resourceItems is rebuilt as the stable resources plus every question's items, and
        // answerList gets one entry per question, null wordText included, so its size is the
        // question count used for the reward percentage.
        ZebraVideoTemplate.checkResources(template.stableResources)
        resourceItems = template.stableResources?.toMutableList() ?: mutableListOf()
        template.questionVOS?.forEach {
            it.questionItems?.forEach { r ->
                resourceItems.add(r)
            }
            answerList.add(it.wordText)
        }
        questionManager?.also {
            it.onFire = { instruction: String? -> RecordEngine.fire(instruction) }
            it.timeLimitInSeconds = template.timeLimitInSeconds
            it.answerList = answerList.toMutableList()
            it.audioManager = BaseVideoAudioManager<MathReport>(1).also { manager -> manager.listener = it }
            // Ticks every 1000 ms into the manager's tickListener and is stopped when a question
            // sound ends.
            it.ticker = TimeTicker(1000L).also { ticker -> ticker.tickListener = it.tickListener }
            AppLog.tag("ai_math")
            AppLog.info("all answerList=$answerList")
        }
        return true
    }

    override suspend fun startRecording(): Boolean {
        delay(600L)
        // Uses the config that downloadResources wrote, so the download must have succeeded first.
        RecordEngine.setAIResourcePath(File(ResourceFileHelper.resourceDir(), configFileName).absolutePath)
        RecordEngine.registerAACDataCallback { }
        RecordEngine.enableAIResource(true)
        return true
    }

    /**
     * Filled by checkBeforeInit and consumed by downloadResources, so that order is required.
     */
    var resourceItems = mutableListOf<AITemplateItem>()

    override fun onSessionReset() {
        questionManager?.also {
            it.audioManager?.cancelAudio()
            it.stopAll()
            AppLog.tag("ai_math")
            AppLog.info("stopAudioRecording")
        }
    }

    /**
     * scoreReady stays true while downloading and is reset to false on both the failure and the
     * completion path.
     */
    override suspend fun downloadResources(): Boolean {
        scoreReady = true
        val ordinals = template.questionVOS?.map { it.ordinal } ?: emptyList()
        AppLog.tag("ai_math")
        AppLog.info("ordinals=$ordinals")
        val body = ZebraVideoShowApi.downloadResourcesBody(template.id, ordinals)
        val bodyStream = body?.source()?.inputStream()
        // A missing body hides the loading dialog, offers a retry, logs the failure and returns
        // false before anything on disk is touched.
        if (bodyStream == null) {
            activityRef.get()?.hideLoadingDialog()
            scoreReady = false
            activityRef.get()?.confirmRetry()
            ZebraMomentClog.getInstance().logEvent(
                "VideoRecord/Download/Fail", "downloadFail", template.id
            )
            return false
        }
        bodyStream.use {
            // Empties the whole resource directory before writing the config, so any earlier items
            // are deleted and fetched again below.
            FileSizeUtils.clearDir(ResourceFileHelper.resourceDir())
            val configFile = File(ResourceFileHelper.resourceDir(), configFileName)
            FileOutputStream(configFile).use { fileOutputStream ->
                val bytes = ByteArray(1024)
                var len = 0
                // Copies in 1024-byte chunks; also stores each read count in len, and read returns
                // -1 at end of stream.
                while (it.read(bytes).also { length -> len = length } != -1) {
                    fileOutputStream.write(bytes, 0, len)
                }
                fileOutputStream.close()
            }
            it.close()
        }
        val status = resourceLoader?.download(
            null, resourceItems, activityRef.get()?.loadingDialog,
            "AI模版下载中"
        )
        activityRef.get()?.hideLoadingDialog()
        scoreReady = false
        // Only an explicit false is a failure; a null status after release counts as success.
        return if (status == false) {
            activityRef.get()?.confirmRetry()
            ZebraMomentClog.getInstance().logEvent(
                "VideoRecord/Download/Fail", "downloadFail", template.id
            )
            false
        } else true
    }

    /**
     * The callback runs once: with null when there is no manager or no audio manager, otherwise
     * through the audio manager's finish.
     */
    override fun finishScoreSession(function: (String?) -> Unit) {
        val questionManager = questionManager
        if (questionManager == null) {
            function(null)
        } else {
            questionManager.stopAll()
            val audioManager = questionManager.audioManager
            if (audioManager == null) {
                function(null)
            } else {
                audioManager.finish(function)
            }
        }
    }

    override val readyToRecord get() = enabled

    override suspend fun initSdk(): Boolean {
        activityRef.get()?.prepareRecord(false, 1)
        return true
    }

    /**
     * Stops the manager and releases its audio before dropping both references.
     */
    override fun release() {
        super.release()
        questionManager?.also {
            it.stopAll()
            it.audioManager?.release()
        }
        questionManager = null
        resourceLoader = null
    }

    override fun onBackground() {
        showToast(2000, LangUtils.getString(CommonStrings.zebra_common_network_failed))
    }

    override fun resumePreview() {
        super.resumePreview()
        if (aiResourcePaused) {
            RecordEngine.enableAIResource(true)
            aiResourcePaused = false
        }
    }

    /**
     * Restarts audio file numbering at 0 and clears earlier results and score.
     */
    override fun onForeground() {
        resumeCount = 0
        questionManager?.also {
            it.results.clear()
            it.score = 0f
        }
    }

    override fun onViewDestroyed() {
        aiResourcePaused = true
    }

    override fun onRecordPause() {
        super.onRecordPause()
        recording = false
        questionManager?.stopAll()
        val ctx = activityRef.get()
        // AI resources are re-enabled only once the activity lifecycle reaches resumed.
        ctx?.lifecycleScope?.launchWhenResumed {
            RecordEngine.enableAIResource(true)
        }
        AppLog.tag("ai_math")
        AppLog.info("onRecordPause")
    }

    override fun onRecordResume() {
        super.onRecordResume()
        recording = true
        // Incremented before the post, so after a reset a start uses file index 0 and the first
        // resume uses 1.
        resumeCount++
        questionManager?.also {
            it.results.clear()
            it.score = 0f
        }
        // Runs later on the main handler; the path uses the session id, or 0 without an activity,
        // and resumeCount as read when it runs.
        MainHandler.post {
            val file = ZebraMediaServiceApi.getAudioFileHelper().audioFilePath(
                activityRef.get()?.recordSessionId()?.toInt() ?: 0, resumeCount
            )
            questionManager?.audioManager?.connect(file)
            questionManager?.onFire?.invoke("instruction_exit_ready")
        }
        AppLog.tag("ai_math")
        AppLog.info("onRecordResume")
    }

    override fun onRecordStart() {
        super.onRecordStart()
        recording = true
        questionManager?.also {
            it.results.clear()
            it.score = 0f
        }
        MainHandler.post {
            val file = ZebraMediaServiceApi.getAudioFileHelper().audioFilePath(
                activityRef.get()?.recordSessionId()?.toInt() ?: 0, resumeCount
            )
            questionManager?.audioManager?.connect(file)
            questionManager?.onFire?.invoke("instruction_exit_ready")
        }
        AppLog.tag("ai_math")
        AppLog.info("onRecordStart")
    }

    /**
     * Only clears the recording flag; audio and results are left for finishScoreSession.
     */
    override fun onRecordStop(filePath: String?) {
        super.onRecordStop(filePath)
        recording = false
        AppLog.tag("ai_math")
        AppLog.info("onRecordStop")
    }

    override fun applyTemplate(videoTemplate: ZebraVideoTemplate) {
        template = videoTemplate
    }

    override fun onSceneStart(sceneName: String?) {
        super.onSceneStart(sceneName)
        // Without a manager it returns before resetting isQuestionSoundEnd.
        val questionManager = questionManager ?: return
        isQuestionSoundEnd = false
        AppLog.tag("ai_math")
        AppLog.info("sceneName=$sceneName")
        sceneName ?: return
        when {
            // The question index is the number of results so far; after two answers this fires
            // instruction_show_question_2.
            sceneName.startsWith("scene_question") -> {
                questionManager.score = 0f
                questionManager.onFire?.invoke(
                    "instruction_show_question_${questionManager.results.size}"
                )
            }
            sceneName == "scene_reward" -> {
                val audioManager = questionManager.audioManager
                // Audio is cancelled only when an audio manager exists and is not busy.
                val cancelAudio = audioManager != null && !audioManager.isBusy()
                if (cancelAudio) {
                    questionManager.audioManager?.cancelAudio()
                }
                val correctCount = questionManager.results.count { it == 1 }
                // Percentage correct, for example 3 of 5 gives 60, which is not under 60 but is
                // under 80, so two stars and cup2; 4 of 5 gives 80 and cup3. An empty answer list
                // gives NaN, which fails both comparisons and selects cup3.
                val count = correctCount.toFloat() / questionManager.answerList.size * 100
                val star = when {
                    count < 60 -> 1
                    count < 80 -> 2
                    else -> 3
                }
                questionManager.onFire?.invoke(
                    when (star) {
                        2 -> "instruction_show_cup2"
                        3 -> "instruction_show_cup3"
                        else -> "instruction_show_cup1"
                    }
                )
            }
        }
    }

    override fun onSoundEnd(soundName: String?) {
        soundName ?: return
        when {
            soundName.startsWith("sound_question") -> {
                // After 300 ms it marks the question sound finished and stops the ticker, but only
                // if still recording.
                MainHandler.postDelayed(300L) {
                    if (recording) {
                        isQuestionSoundEnd = true
                        questionManager?.questionSoundPlaying = false
                        questionManager?.ticker?.stop()
                        AppLog.tag("ai_math")
                        AppLog.info("name=$soundName isQuestionSoundEnd=$isQuestionSoundEnd")
                    }
                }
            }
        }
    }

    override fun cancelRecord(): Unit? {
        resourceLoader?.cancel()
        return Unit
    }

    companion object {
        /**
         * Shared by all instances: cleared at each scene start and set 300 ms after a question
         * sound ends while recording.
         */
        var isQuestionSoundEnd = false
    }
}
