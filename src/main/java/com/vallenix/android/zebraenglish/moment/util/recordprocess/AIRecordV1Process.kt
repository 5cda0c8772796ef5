/*
 * Runs one AI-template recording session. Question resources are downloaded into a fixed v1_module
 * directory. An AIState is then built with per-question instruction texts, a module sized to the
 * question count and an audio manager, and RecordEngine is pointed at that directory's
 * config.json. The record hooks reconnect the audio manager for each recording segment and send
 * start or star-based end instructions through RecordEngine.fire. Every hook reaches aiState
 * through safe calls, so nothing happens before checkBeforeInit creates it or after release clears
 * it.
 */
package com.vallenix.android.zebraenglish.moment.util.recordprocess

import com.vallenix.android.zebraenglish.moment.activity.VideoRecordActivity
import com.vallenix.android.zebraenglish.moment.data.AITemplateItem
import com.vallenix.android.zebraenglish.moment.data.ZebraVideoTemplate
import com.vallenix.android.zebraenglish.moment.data.aiModule.moduleV1.AIModuleV1
import com.vallenix.android.zebraenglish.moment.util.ResourceDownloader
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.vallenix.engine.sdk.api.RecordEngine
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.AIState
import unnamed.AacDataCallback
import unnamed.BackgroundUiTask
import unnamed.ThreadUtils
import unnamed.toIndex
import java.io.File
import java.lang.ref.WeakReference

class AIRecordV1Process(
        activityRef: WeakReference<VideoRecordActivity>,
        var videoTemplate: ZebraVideoTemplate) : RecordProcess(activityRef) {

    /**
     * Passed with the current index to getAudioFilePath, so resumed segments ask for a path with a
     * different count; onForeground resets it to 0.
     */
    private var resumeCount = 0
    private val autoStartEnabled = true
    private var resourceDownloader: ResourceDownloader? = null
    /**
     * Set by onViewDestroyed and consumed once by resumePreview, which re-enables AI resources and
     * clears it.
     */
    private var resourcePaused = false
    /**
     * Filled by checkBeforeInit and handed to the downloader, so its contents when
     * downloadResources runs decide which items are fetched.
     */
    private var questionItems: MutableList<AITemplateItem> = mutableListOf()
    private var aiState: AIState? = null

    init {
        // Must stay equal to the path in startRecording, because the engine reads config.json from
        // the directory the downloader writes into.
        val resourceDir = File(StorageUtil.getRootDir(), "zebra_video_dir/zebra_video_ai_resource_dir/v1_module")
        StorageUtil.ensureDir(resourceDir)
        resourceDownloader = ResourceDownloader(resourceDir, true)
    }

    override suspend fun downloadResources(): Boolean {
        val template = videoTemplate

        val aiQuestionResourceVO = template.templateResourceVO
        val aiQuestionResourceUrl = aiQuestionResourceVO?.aiQuestionResourceUrl

        // A null templateResourceVO also lands here, so templates without AI resources succeed
        // without touching the downloader.
        if (aiQuestionResourceUrl == null) {
            // 模版不需要资源，直接走
            return true
        }

        // The inherited scoreReady flag is true only while the download runs and is reset right
        // after it.
        scoreReady = true
        val success = resourceDownloader?.download(aiQuestionResourceUrl, questionItems,
                activityRef.get()?.loadingDialog, "AI模版下载中")
        activityRef.get()?.dismissLoadingDialog()
        scoreReady = false
        // A null resourceDownloader gives null, which also passes; only an explicit false shows
        // the fail dialog and logs the event.
        if (success != false) {
            // resource ready.
            return true
        }

        activityRef.get()?.showDownloadFailDialog()
        ZebraMomentClog.instance.logEvent("VideoRecord/Download/Fail", "downloadFail", videoTemplate.id)

        return false
    }

    override suspend fun checkBeforeInit(): Boolean {
        val activity = activityRef.get()

        activity?.showLoadingDialog("AI模版下载中")

        val template = videoTemplate

        // A fresh state replaces any earlier one on each call; requestId stays empty until a
        // segment starts.
        val aiState = AIState()
        aiState.instructionTexts = mutableListOf()
        aiState.requestId = ""
        aiState.starHistory = mutableListOf()
        this.aiState = aiState

        // 构造资源对象，
        val list = mutableListOf<String?>()

        // 场景资源
        ZebraVideoTemplate.filterStableResources(template.stableResources)
        // The filter runs first, so the copy starts from the filtered stable resources, and a null
        // list gives an empty one.
        questionItems = (template.stableResources ?: emptyList()).toMutableList()
        // 提问音频和文字
        template.questionVOS?.forEach {
            it.descriptionPicItem?.let { item ->
                questionItems.add(item)
            }

            it.wordPicItem?.let { item ->
                questionItems.add(item)
            }

            // wordText is added even when null, so instruction text i still lines up with question
            // i.
            list.add(it.wordText)
        }

        // For example, three questions build the module with 3; a null question list builds it
        // with 0.
        val questionCount = template.questionVOS?.size ?: 0

        // AI 识别相关的初始化
        aiState.aiModule = AIModuleV1().build(questionCount)

        // Every start or end instruction invoked later is forwarded unchanged to the engine.
        aiState.onStarResult = {
            RecordEngine.fire(it)
        }

        aiState.instructionTexts = list.toMutableList()

        // 初始化 audioManager
        aiState.audioManager = BaseVideoAudioManager<ScoreResult>(0).also {
            it.callback = aiState
        }

        return true
    }

    override suspend fun initSdk(): Boolean {
        activityRef.get()?.refreshRecordState(false, 1)

        return true
    }

    override suspend fun startRecording(): Boolean {
        // AI 资源初始化
        val resourcePath = File(StorageUtil.getRootDir(), "zebra_video_dir/zebra_video_ai_resource_dir/v1_module")

        StorageUtil.ensureDir(resourcePath)

        val bundlePath = File(resourcePath, "config.json").absolutePath

        RecordEngine.setAIResourcePath(bundlePath)
        // Registered after the resource path is set and before AI resources are enabled.
        RecordEngine.registerAACDataCallback(AacDataCallback(this@AIRecordV1Process, 0))
        RecordEngine.enableAIResource(true)
        return true
    }

    override fun applyTemplate(videoTemplate: ZebraVideoTemplate) {
        this.videoTemplate = videoTemplate
    }

    override fun onBackground() {
        activityRef.get()?.runOnUiThread(BackgroundUiTask())
    }

    override fun onForeground() {
        // Clearing the star history here means a key scene reached before new stars arrive scores
        // 0 and fires no end instruction.
        resumeCount = 0
        aiState?.starHistory?.clear()
    }

    override fun onViewDestroyed() {
        resourcePaused = true
    }

    override fun resumePreview() {
        super.resumePreview()
        if (resourcePaused) {
            RecordEngine.enableAIResource(true)
            resourcePaused = false
        }
    }

    override fun onRecordStart() {
        super.onRecordStart()

        // If the activity is gone, index 0 is used for the audio path.
        ThreadUtils.runOnMainThread {
            val audioPathName: String? =
                    ZebraMediaServiceApi.getAudioFileHelper().getAudioFilePath(activityRef.get()?.currentIndex?.toInt()
                            ?: 0, resumeCount)
            aiState?.also { aiState ->
                aiState.requestId = audioPathName ?: ""
                aiState.audioManager?.connect(audioPathName)

                aiState.onStarResult?.invoke(aiState.aiModule?.instrunctionStart)
            }
        }
    }

    override fun onRecordPause() {
        super.onRecordPause()
        RecordEngine.enableAIResource(true)
    }

    override fun onRecordResume() {
        super.onRecordResume()
        // Incremented before the path is built, so the first resume asks for count 1 while
        // onRecordStart uses the current count, which is 0 after a foreground.
        ++resumeCount
        aiState?.starHistory?.clear()
        ThreadUtils.runOnMainThread {
            val audioPathName: String? =
                    ZebraMediaServiceApi.getAudioFileHelper().getAudioFilePath(activityRef.get()?.currentIndex?.toInt()
                            ?: 0, resumeCount)
            aiState?.also { aiState ->
                aiState.requestId = audioPathName ?: ""
                aiState.audioManager?.connect(audioPathName)
                aiState.onStarResult?.invoke(aiState.aiModule?.instrunctionStart)
            }
        }

    }

    override fun onSceneStart(sceneName: String?) {
        super.onSceneStart(sceneName)

        aiState?.also { aiState ->
            val totalScore = if (aiState.starHistory.isEmpty()) 0 else aiState.starHistory.last().toIndex()
            when {
                // question1, question2 and so on flush pending text, but question0 does not.
                // Because this branch is checked first, a keySceneName such as question2 would
                // never reach the end-instruction branch.
                sceneName != null && sceneName.startsWith("question") && sceneName != "question0" -> {
                    aiState.sendPendingText()
                }

                sceneName != null && sceneName == aiState.aiModule?.keySceneName -> {
                    // send pending text
                    aiState.sendPendingText()
                    // For example, a last entry mapping to 2 fires instrunctionEndWithStar2; any
                    // value outside 1 to 3 fires nothing.
                    when (totalScore) {
                        1 -> aiState.onStarResult?.invoke(aiState.aiModule?.instrunctionEnd?.instrunctionEndWithStar1)
                        2 -> aiState.onStarResult?.invoke(aiState.aiModule?.instrunctionEnd?.instrunctionEndWithStar2)
                        3 -> aiState.onStarResult?.invoke(aiState.aiModule?.instrunctionEnd?.instrunctionEndWithStar3)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Always true, since autoStartEnabled is a constant.
     */
    override val readyToRecord: Boolean
        get() = autoStartEnabled

    override fun onSessionReset() {
        aiState?.audioManager?.cancel()
    }

    /**
     * Without an audio manager, the callback runs at once with null; otherwise the manager decides
     * when and with what it is called.
     */
    override fun finishScoreSession(function: (String?) -> Unit) {
        val audioManager = aiState?.audioManager
        if (audioManager == null) {
            function(null)
        } else {
            audioManager.finish(function)
        }
    }

    override fun cancelRecord(): Unit? {
        // Only an ongoing download is cancelled; the result is always Unit.
        resourceDownloader?.cancel()
        return Unit
    }

    override fun release() {
        super.release()
        aiState?.audioManager?.release()
        // Nulling these turns every later hook into a no-op through the safe calls.
        aiState = null
        resourceDownloader = null
    }

}
