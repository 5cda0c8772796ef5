/*
 * Runs an AI word-quiz recording session on the shared RecordProcess lifecycle. checkBeforeInit
 * gathers the template's stable resources and each question's items, and wires an
 * AIWordQuestionManager to the record engine, an audio manager and a one-second ticker.
 * downloadResources then writes the AI config file and fetches those items, and startRecording
 * points the engine at that config and forwards AAC data to the question manager. Record callbacks
 * open or reset the audio connection, scene changes become engine instruction strings, and release
 * tears the manager down.
 */
package com.vallenix.android.zebraenglish.moment.util.recordprocess

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.moment.activity.VideoRecordActivity
import com.vallenix.android.zebraenglish.moment.api.ZebraVideoShowApi
import com.vallenix.android.zebraenglish.moment.data.AITemplateItem
import com.vallenix.android.zebraenglish.moment.data.ZebraVideoTemplate
import com.vallenix.android.zebraenglish.moment.util.AIWordQuestionManager
import com.vallenix.android.zebraenglish.moment.util.ResourceDownloader
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.engine.sdk.api.RecordEngine
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import com.zebra.android.common.util.TimeTicker
import com.zebra.curry.resources.LangUtils
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import unnamed.AppLog
import unnamed.CommonStrings
import unnamed.MainHandler
import unnamed.clearDir

/**
 * videoTemplate is replaced by applyTemplate, but the resource list and the question words are
 * only rebuilt when checkBeforeInit runs again.
 */
class AIRecordWordProcess(activityRef: WeakReference<VideoRecordActivity>, var videoTemplate: ZebraVideoTemplate) :
    RecordProcess(activityRef) {

    companion object {
        /**
         * Lives in the companion, so every instance reads and writes the same flag. It is cleared
         * on each scene start and set 300 ms after a "sound_paomadeng" sound ends, but only while
         * a question is running.
         */
        var questionSoundEnded = false
    }

    var questionManager: AIWordQuestionManager? = null
    /**
     * Goes up on each onRecordResume and back to 0 in onForeground. It is passed to audioFilePath
     * together with the record time.
     */
    var resumeCount = 0
    /**
     * True from the posted start or resume block until pause or stop. It gates the delayed
     * questionSoundEnded update.
     */
    var questionRunning = false

    // Set when the view is destroyed so the AI resource is re-enabled on the next preview resume
    var resourceStale = false
    /**
     * Set to null in release, so the safe calls in downloadResources and cancelRecord then do
     * nothing.
     */
    var audioPlayer: ResourceDownloader? = ResourceDownloader(ResourceFileHelper.getResourceDir(), true)
    /**
     * Constant, so readyToRecord is always true.
     */
    val aiEnabled = true
    var stableItems = mutableListOf<AITemplateItem>()

    val configFileName: String
            = "new_config.json"

    override suspend fun checkBeforeInit(): Boolean {
        val template = videoTemplate
        questionManager = AIWordQuestionManager()
        val questions = mutableListOf<String>()
        ZebraVideoTemplate.prepareResources(template.stableResources)
        // Rebuilt from scratch: the template's stable resources come first, then each question's
        // items in question order. All of them are downloaded together in downloadResources.
        stableItems = (template.stableResources ?: emptyList()).toMutableList()
        template.questionVOS?.forEach { questionVO ->
            questionVO.questionItems?.let { items ->
                items.forEach {
                    stableItems.add(it)
                }
            }
            questions.add(questionVO.wordText)
        }

        // The supplier reads the record time when it is called, cut to an Int, and uses 0 once the
        // activity is gone.
        questionManager?.also { manager ->
            manager.textSupplier = {
                ZebraMediaServiceApi.audioFileHelper.audioFilePath(activityRef.get()?.getRecordTime()?.toInt() ?: 0, resumeCount)
            }
            manager.onInstruction = {
                RecordEngine.fire(it)
            }
            manager.words = questions.toMutableList()
            manager.activityRef = activityRef
            manager.audioManager = BaseVideoAudioManager(2)
            // The manager is its own audio callback, so audio events flow back into it.
            manager.audioManager?.callback = manager
            manager.recordTicker = TimeTicker(1000)
            manager.recordTicker?.listener = manager.tickerCallback
        }

        activityRef.get()?.showLoadingDialog("AI模版下载中")
        return true
    }



    override suspend fun downloadResources(): Boolean {
        scoreReady = true
        // Each question's ordinal is sent as a resource id. No questions gives an empty list.
        val questionResourceIds = videoTemplate.questionVOS?.map { question -> question.ordinal } ?: emptyList()
        val body = ZebraVideoShowApi.downloadAIConfig(videoTemplate.id, questionResourceIds)
        val bodyStream = body?.source()?.inputStream()
        if (bodyStream == null) {
            activityRef.get()?.dismissLoadingDialog()
            scoreReady = false
            activityRef.get()?.onDownloadFailed()
            ZebraMomentClog.getInstance().e("VideoRecord/Download/Fail", "downloadFail", videoTemplate.id)
            return false
        }
        // The resource directory is cleared before the config is written. This must happen before
        // the stableItems download below, or the files just fetched would be deleted.
        bodyStream.use { inputStream ->
            ResourceFileHelper.getResourceDir().clearDir()
            val file = File(ResourceFileHelper.getResourceDir(), configFileName)
            FileOutputStream(file).use { fos ->
                val byteArray = ByteArray(1024)
                var length: Int
                // Copies 1 KB at a time until read returns -1. Only length bytes are written, so a
                // last read of 300 bytes is not padded to 1024.
                while (inputStream.read(byteArray).also { length = it } != -1) {
                    fos.write(byteArray, 0, length)
                }
            }
        }


        // Only an explicit false counts as failure. A null result, when audioPlayer has already
        // been released, is returned as success.
        val result = audioPlayer?.download(null, stableItems, activityRef.get()?.loadingDialog, "AI模版下载中")
        activityRef.get()?.dismissLoadingDialog()
        // scoreReady stays true only while the download runs and is cleared on both the failure
        // and the success path.
        scoreReady = false
        return if (result == false) {
            activityRef.get()?.onDownloadFailed()
            ZebraMomentClog.getInstance().e("VideoRecord/Download/Fail", "downloadFail", videoTemplate.id)
            false
        } else {
            true
        }
    }

    override suspend fun startRecording(): Boolean {
        // Must point at the file written in downloadResources, so both use configFileName.
        RecordEngine.setAIResourcePath(File(ResourceFileHelper.getResourceDir(), configFileName).absolutePath)
        // Each AAC chunk from the engine goes to the question's audio manager. Chunks are dropped
        // while the manager is null.
        RecordEngine.registerAACDataCallback { data, size ->
            questionManager?.audioManager?.sendAudio(data, size)
        }
        RecordEngine.enableAIResource(true)
        return true
    }



    override fun onRecordStart() {
        super.onRecordStart()
        // The audio path is computed when the posted block runs, using the record time at that
        // moment and the current resumeCount.
        MainHandler.post {
             questionRunning = true
             val audioPath = ZebraMediaServiceApi.audioFileHelper.audioFilePath(activityRef.get()?.getRecordTime()?.toInt() ?: 0, resumeCount)
             questionManager?.also {
                 it.audioManager?.connect(audioPath)
                 it.onInstruction?.invoke("instruction_exit_ready")
             }
         }
    }
    override fun onRecordStop(downloadUrl: String?) {
        super.onRecordStop(downloadUrl)
        questionRunning = false
        questionManager?.reset()
    }
    override fun onRecordPause() {
        super.onRecordPause()
        questionRunning = false
        questionManager?.reset()
        // launchWhenResumed holds the re-enable until the activity is resumed again.
        activityRef.get()?.lifecycleScope?.launchWhenResumed {
            RecordEngine.enableAIResource(true)
        }
    }

    override fun onRecordResume() {
        super.onRecordResume()
        // Incremented before the post, so the first resume after start connects with count 1,
        // while start used 0.
        resumeCount += 1
        MainHandler.post {
            questionRunning = true
            val audioPath = ZebraMediaServiceApi.audioFileHelper.audioFilePath(activityRef.get()?.getRecordTime()?.toInt() ?: 0, resumeCount)
            questionManager?.also {
                it.audioManager?.connect(audioPath)
                it.onInstruction?.invoke("instruction_exit_ready")
            }
        }
    }


    override fun onSceneStart(scene: String?) {
        super.onSceneStart(scene)
        questionManager?.also { manager ->
            questionSoundEnded = false
            // Uses the last star score rounded. For example, 2.5 becomes 3 and gives reward 3,
            // while 0.4 becomes 0 and gives no reward instruction. An empty list also gives 0.
            val star = manager.stars.let { if (it.isEmpty()) 0 else it.last().roundToInt() }
            
            if (scene?.startsWith("scene_question") == true) {
                // If audioManager is null the comparison is false, so the ticker does not start.
                if (manager.audioManager?.isPlaying() == false) {
                    manager.recordTicker?.start()
                }
            }
            scene?.also {
                // "scene_question1" is matched before the prefix check in the else branch. So the
                // first question gets show_first_question, and later question scenes get
                // switch_question.
                manager.onInstruction?.invoke(
                    when (scene) {
                        "scene_question1" -> {
                            // AI模式首次进入题目场景
                            "instruction_show_first_question"
                        }
                        "scene_ready" -> {
                            "instruction_enter_ready"
                        }
                        "scene_result" -> {
                            when (star) {
                                1 -> "instruction_show_reward_1"
                                2 -> "instruction_show_reward_2"
                                3 -> "instruction_show_reward_3"
                                else -> null
                            }
                        }
                        else -> {
                            // 需要倒计时，每次进入题目场景
                            if (scene.startsWith("scene_question")) "instruction_switch_question" else null
                        }
                    })
            }
        }
    }

    override fun onSoundEnd(soundName: String?) {
        soundName?.also { name ->
            if (name.startsWith("sound_paomadeng")) {
                // The 300 ms delay rechecks questionRunning when it fires, so a pause or stop
                // inside that window keeps the flag false.
                MainHandler.postDelayed(300) {
                    if (questionRunning) {
                        questionSoundEnded = true
                        AppLog.tag("ai_word").info("name=" + soundName + " isQuestionSoundEnd=" + questionSoundEnded)
                    }
                }
            }
        }
    }

    override val readyToRecord: Boolean
        get() = aiEnabled

    /**
     * Returns true even when the activity is gone and recording was never started.
     */
    override suspend fun initSdk(): Boolean {
        activityRef.get()?.also { activity ->
            activity.startRecord(false, 1)
        }
        return true
    }

    /**
     * Stops the job, the ticker and the audio connection but keeps the manager for the next
     * session. release goes further and drops it.
     */
    override fun onSessionReset() {
        questionManager?.also { manager ->
            manager.questionJob?.cancel()
            manager.recordTicker?.stop()
            manager.audioManager?.close()
        }
    }

    /**
     * The callback is either handed to the audio manager's finish or called directly with null
     * when the manager or its audio manager is missing.
     */
    override fun finishScoreSession(function: (String?) -> Unit) {
        questionManager?.also { manager ->
            manager.questionJob?.cancel()
            manager.recordTicker?.stop()

            manager.audioManager?.let {
                it.finish(function)
            } ?: run {
                function(null)
            }
        } ?: run {
            function(null)
        }
    }

    override fun onBackground() {
        showToast(2000, LangUtils.getString(CommonStrings.zebra_common_network_failed))
    }

    override fun onForeground() {
        // resumeCount starts again from 0 after the app returns to the foreground.
        resumeCount = 0
    }


    /**
     * Returns Unit even when audioPlayer is already null.
     */
    override fun cancelRecord(): Unit? {
        audioPlayer?.stop()
        return Unit
    }

    /**
     * Cancels and releases the manager's parts, then nulls the manager and the player. Later safe
     * calls on them do nothing.
     */
    override fun release() {
        super.release()
        questionManager?.also {
            it.questionJob?.cancel()
            it.recordTicker?.stop()
            it.audioManager?.release()
            it.recordTicker = null
        }
        questionManager = null
        audioPlayer = null
    }

    override fun applyTemplate(template: ZebraVideoTemplate) {
        videoTemplate = template
    }

	/**
	 * Re-enables the AI resource only once after onViewDestroyed, then clears the flag.
	 */
	override fun resumePreview() {
		super.resumePreview()
		if (resourceStale) {
			RecordEngine.enableAIResource(true)
			resourceStale = false
		}
	}

	override fun onViewDestroyed() {
		resourceStale = true
	}
}
