/*
 * Drives an AI singing template: it downloads lyrics, MIDI light data and the engine config, draws
 * each lyric line as a bitmap, and feeds the record engine while a ticker animates lyrics and
 * lights. The expected order is checkBeforeInit (builds the ticker and shows the loading dialog),
 * downloadResources, startRecording (draws the bitmaps and points the engine at the config file),
 * then onAIResourceLoaded, which hands the bitmaps to the engine. Whenever recording starts or
 * resumes, startSingLyric restarts the ticker, which moves lyric lines through three display
 * slots. Scoring goes through questionManager, which gets AAC data from the engine, is started by
 * trigRecognizeStart and is closed by finishScoreSession.
 */
package com.vallenix.android.zebraenglish.moment.util.recordprocess

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.moment.activity.VideoRecordActivity
import com.vallenix.android.zebraenglish.moment.api.ZebraVideoShowApi
import com.vallenix.android.zebraenglish.moment.data.LyricSentence
import com.vallenix.android.zebraenglish.moment.data.LyricSong
import com.vallenix.android.zebraenglish.moment.data.RecLyricInfo
import com.vallenix.android.zebraenglish.moment.data.ZebraMidiData
import com.vallenix.android.zebraenglish.moment.data.ZebraMidiElement
import com.vallenix.android.zebraenglish.moment.data.ZebraVideoTemplate
import com.vallenix.android.zebraenglish.moment.util.AISingQuestionManager
import com.vallenix.android.zebraenglish.moment.util.ResourceDownloader
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.engine.sdk.api.RecordConfig
import com.vallenix.engine.sdk.api.RecordEngine
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import com.zebra.android.common.util.TimeTicker
import com.zebra.curry.resources.LangUtils
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DimensUtils
import unnamed.FileUtils
import unnamed.Logger2
import unnamed.TaskRunner
import unnamed.R as RCommon

class AIRecordSingProcess(
    activityRef: WeakReference<VideoRecordActivity>,
    private var videoTemplate: ZebraVideoTemplate,
) : RecordProcess(
    activityRef = activityRef,
) {

    /**
     * The ticker writes an entry each time a slot scrolls up. onInstructionEnd reads it when the
     * matching "up_N" instruction ends, to refill that slot.
     */
    private val upSlot2LyricSlotMap = mutableMapOf<String, Int>() // "character_lyric_xx", 0 based line number

    var questionManager: AISingQuestionManager? = null
    override val isAITemplate = true

    /**
     * Counts resumes since the last onForeground. trigRecognizeStart passes it with the session id
     * to pick the audio file path.
     */
    private var resumeCount: Int = 0

    /**
     * Set when the view is destroyed, so that the next resumePreview turns the AI resource back on
     * once.
     */
    private var needEnableAiResource = false

    private var isDownloading = false

    override fun onViewDestroyed() {
        needEnableAiResource = true
    }

    private var resourceDownloader: ResourceDownloader? = ResourceDownloader(ResourceFileHelper.getResourceDir(), true)

    private var tickerSingLyric: TimeTicker? = null

    /**
     * Reacts to engine instructions ending. Shake-light instructions are fired again, so each one
     * starts over when it ends. An "up" instruction means a lyric slot has scrolled out of view,
     * so that slot gets the line the ticker stored for it, with zero fill progress.
     */
    override fun onInstructionEnd(instructionName: String?) {
        super.onInstructionEnd(instructionName)
        if (instructionName != null && (instructionName.contains("shake_main_light") ||
                    instructionName.contains("shake_left_light") || instructionName.contains("shake_right_light"))
        ) {
            // The re-fire is posted through TaskRunner instead of being called directly inside the
            // end callback.
            TaskRunner.post {
                RecordEngine.fire(instructionName)
            }
        }
        if (instructionName != null && instructionName.contains("up")) {
            // Only "up_1" and "up_2" map to their own slots. Any other name containing "up" falls
            // through to slot 3.
            val nextSlot = when (instructionName) {
                "up_1" -> "character_lyric_1"
                "up_2" -> "character_lyric_2"
                else -> "character_lyric_3"
            }
            // With no stored line for the slot there is nothing to show, so the method returns.
            val nextSlotCurrentLine = upSlot2LyricSlotMap[nextSlot] ?: return
            val lyric = lyricSong?.lyrics?.getOrNull(nextSlotCurrentLine)
            if (lyric != null) {
                val content = "{\"image\":\"${lyric.name}\",\"fillProgress\":[0.0,0.0]}"
                RecordEngine.updateCharacterData(nextSlot, content)
            } else {
                val content = "{\"image\":\"image_empty\",\"fillProgress\":[0.0,0.0]}"
                RecordEngine.updateCharacterData(nextSlot, content)
            }
        }
    }

    /**
     * assembleLyricList runs first so the lyric bitmaps and names exist before the engine loads
     * the config that downloadResources wrote to configFileName.
     */
    override suspend fun startRecording(): Boolean {
        val file = File(ResourceFileHelper.getResourceDir(), configFileName)
        assembleLyricList()
        RecordEngine.setAIResourcePath(file.absolutePath)
        // Every AAC buffer from the engine goes to questionManager with its timestamp. When
        // questionManager is null, the data is dropped.
        RecordEngine.registerAACDataCallback { buffer ->
            questionManager?.onAACData(buffer.data, buffer.timeStamp)
        }
        return true
    }

    /**
     * Puts the lyric state back to the first line and slot 1 so the next resume starts from the
     * top. The AI resource is re-enabled only once the activity's lifecycle is resumed.
     */
    override fun onRecordPause() {
        super.onRecordPause()
        tickerSingLyric?.stop()
        currentLineIndex = 0
        upSlot = 1
        activityRef.get()?.lifecycleScope?.launchWhenResumed {
            RecordEngine.enableAIResource(true)
        }
        Logger2.tag("ai_sing")
        Logger2.info("onRecordPause")
    }

    override fun onRecordResume() {
        super.onRecordResume()
        startSingLyric()
        resumeCount++
        Logger2.tag("ai_sing")
        Logger2.info("onRecordResume")
    }

    override fun onRecordStart() {
        super.onRecordStart()
        startSingLyric()
        Logger2.tag("ai_sing")
        Logger2.info("onRecordStart")
    }

    override fun onRecordStop(state: String?) {
        super.onRecordStop(state)
        Logger2.tag("ai_sing")
        Logger2.info("onRecordStop")
    }

    override fun onRecordKSongAACFileFinished(filePath: String?) {
    }

    /**
     * Clears the resume count as well as the lyric position, so the audio file numbering starts
     * again from zero.
     */
    override fun onForeground() {
        resumeCount = 0
        tickerSingLyric?.stop()
        currentLineIndex = 0
        upSlot = 1
    }

    override fun onBackground() {
        showToast(
            2000,
            LangUtils.getString(RCommon.string.zebra_common_network_failed)
        )
    }

    override fun resumePreview() {
        super.resumePreview()
        if (needEnableAiResource) {
            RecordEngine.enableAIResource(true)
            needEnableAiResource = false
        }
    }

    /**
     * When the AI resource has loaded, the engine gets every lyric bitmap under its name, plus the
     * blank and title images. These are the names that the scene, ticker and instruction handlers
     * later reference through "image".
     */
    override fun onAIResourceLoaded(result: Int) {
        super.onAIResourceLoaded(result)
        RecordEngine.enableAIResource(true)
        // 资源加载结束后，开始传入歌词
        val lyricInfoList = lyricSong?.lyrics?.map {
            RecordConfig.LyricInfo(it.name, it.bitmap)
        }?.toMutableList()
        lyricInfoList?.add(RecordConfig.LyricInfo("image_empty", emptyLyricBitmap))
        lyricInfoList?.add(RecordConfig.LyricInfo("image_title", titleBitmap))
        // Nothing is sent when lyricSong or its lyrics are null.
        lyricInfoList?.let { it ->
            val lyricArray = it.toTypedArray()
            RecordEngine.setLyrics(lyricArray)
        }
    }

    /**
     * The engine config is written here by downloadResources and read from here by startRecording.
     */
    private val configFileName = "config_test2.json"

    /**
     * Builds the lyric and light ticker before any download, then shows the loading dialog that
     * downloadResources later hides.
     */
    override suspend fun checkBeforeInit(): Boolean {

        tickerSingLyric = TimeTicker(50).apply {
            onTick = {
                val timeStamp = SystemClock.elapsedRealtime()
                val currentTime = (timeStamp - startTime) / 1000f
                // 先按着midi data改灯光
                var targetLightAlpha = -1f
                var currentEvent: ZebraMidiElement? = null
                for (event in midiData.events) {
                    if (currentTime < event.deltaTime) {
                        // Linear interpolation between the passed event and the upcoming one. For
                        // example, events at 1s with alpha 0.2 and at 3s with alpha 0.8 give
                        // (2-1)/(3-1)*(0.8-0.2)+0.2 = 0.5 at 2s. Because currentEvent is only set
                        // once currentTime >= its deltaTime, x1 <= x < x2 always holds here.
                        targetLightAlpha = if (currentEvent != null) {
                            // 当前时刻x，事件发生时刻x1，事件结束时刻x2。用插值的方式找到当前事件的alpha值。
                            val x = currentTime
                            val x1 = currentEvent.deltaTime
                            val x2 = event.deltaTime
                            val y1 = currentEvent.lightAlpha
                            val y2 = event.lightAlpha
                            val y = (x - x1) / (x2 - x1) * (y2 - y1) + y1
                            y
                        } else {
                            // 若第一个事件还没开始，默认使用0.5
                            0.5f
                        }
                        break
                    }
                    // If currentTime has passed every event, the loop never breaks and
                    // targetLightAlpha stays at -1 when sent to the lights.
                    currentEvent = event
                }
                characterLightNames.forEach { lightName ->
                    RecordEngine.updateCharacterData(
                        lightName,
                        "{\"alpha\":$targetLightAlpha}"
                    )
                }

                //再按歌词改
                val lyricSong = this@AIRecordSingProcess.lyricSong
                val lyrics = lyricSong?.lyrics

                if (lyricSong != null && !lyrics.isNullOrEmpty() && currentLineIndex < lyrics.size) {
                    //如果当前时刻大于倒计时时刻，则隐藏倒计时
                    if (currentTime > lyricSong.countDown3 && !lyricSong.hasDot3Shown) {
                        lyricSong.hasDot3Shown = true
                        RecordEngine.fire("hide_dot_3")
                    }
                    if (currentTime > lyricSong.countDown2 && !lyricSong.hasDot2Shown) {
                        lyricSong.hasDot2Shown = true
                        RecordEngine.fire("hide_dot_2")
                    }
                    if (currentTime > lyricSong.countDown1 && !lyricSong.hasDot1Shown) {
                        lyricSong.hasDot1Shown = true
                        RecordEngine.fire("hide_dot_1")
                    }
                    val currentLine = lyrics[currentLineIndex]
                    var width = 0f

                    val characters = currentLine.characters
                    var progressCharacter = -1f
                    // 按照当前时刻，改歌词的进度
                    if (characters != null) {
                        // Walks the characters, adding up their widths. A time before a
                        // character's start leaves the fill at the width so far. A time inside a
                        // character's span fills that character in proportion. For example, with
                        // line width 100 and characters 20, 30 and 50 wide timed [1,2], [2,3] and
                        // [3,4], time 2.5 passes the first character (width 20) and gives y =
                        // 0.5*30+20 = 35, so progress is 0.35.
                        for (it in characters) {
                            if (currentTime < it.startTime) {
                                progressCharacter = width / currentLine.width!!
                                break
                            }
                            if (currentTime >= it.startTime && currentTime <= it.endTime!!) {
                                val x = currentTime
                                val x1 = it.startTime!!
                                val x2 = it.endTime
                                val y1 = width
                                val y2 = it.width!! + y1
                                width += it.width
                                val y = (x - x1) / (x2!! - x1) * (y2 - y1) + y1
                                progressCharacter = y / currentLine.width
                                break
                            } else {
                                width += it.width!!
                            }
                        }
                    }

                    // 歌词行时间结束时，向上反一行
                    if (progressCharacter == -1f) {
                        // Scrolls the finished slot up and rotates upSlot 1→2→3→1.
                        currentLineIndex++
                        RecordEngine.fire("up_$upSlot")
                        upSlot2LyricSlotMap["character_lyric_$upSlot"] = currentLineIndex + 2
                        upSlot = if (upSlot < 3) {
                            upSlot + 1
                        } else {
                            1
                        }
                    } else {
                        // The fill progress is a fraction of the line width, applied to the slot
                        // currently showing this line.
                        val content =
                            "{\"image\":\"${lyrics[currentLineIndex].name}\",\"fillProgress\":[${progressCharacter},0.0]}"
                        RecordEngine.updateCharacterData("character_lyric_$upSlot", content)
                    }
                }
            }
        }
        activityRef.get()?.showLoadingDialog("AI模版下载中")
        return true
    }

    // 下载模版
    override suspend fun downloadResources(): Boolean {
        // The flag is cleared again on both the failure path and the normal path below.
        isDownloading = true
        videoTemplate.singingTemplateConfigVO?.let { aiModuleTemplateConfig ->
            //拿到歌词相关
            aiModuleTemplateConfig.lyricJsonUrl?.let {
                this@AIRecordSingProcess.lyricSong = ZebraVideoShowApi.fetchLyricSong(it)
                this@AIRecordSingProcess.lyricSong?.initParam()
                aiModuleTemplateConfig.midiJsonUrl?.let { it1 ->
                    val newMidi = ZebraVideoShowApi.fetchMidiData(it1)
                    if (newMidi != null) {
                        this@AIRecordSingProcess.midiData = newMidi
                    }
                }
            }
            val type = aiModuleTemplateConfig.type

            // A new question manager is made on each download, and the audio manager is attached
            // only in this block. Without singingTemplateConfigVO, questionManager stays as it
            // was.
            questionManager = AISingQuestionManager()
            val questionManager = questionManager
            questionManager?.midiBuffer = ""
            questionManager?.requestId = ""
            questionManager?.scoreCalculator = AISingQuestionManager.ScoreCalculator()
            // A type of 2 chooses 3 as the BaseVideoAudioManager argument. Any other type chooses
            // 4.
            val isSolo = (type == 2)

            val midiBuffer = this@AIRecordSingProcess.midiData.dataHexString
            val lyricSong: LyricSong? =
                this@AIRecordSingProcess.lyricSong
            var lyrics = lyricSong?.lyrics

            questionManager?.midiBuffer = midiBuffer
            if (lyrics != null) {
                // Lyric times are in seconds, as the ticker uses them, and become whole
                // milliseconds here. A missing time counts as 0.
                questionManager?.lyricList = lyrics.map {
                    RecLyricInfo(
                        start = ((it.startTime ?: 0f) * 1000).toInt(),
                        end = ((it.endTime ?: 0f) * 1000).toInt(),
                        text = it.text,
                        type = it.type
                    )
                }
            }
            questionManager?.audioManager =
                BaseVideoAudioManager(if (isSolo) 3 else 4).apply {
                    this.callback = questionManager
                }
        }

        // The engine config is written to configFileName, the file startRecording passes to
        // setAIResourcePath. If the fetch returns null, the download fails.
        val inputStream = ZebraVideoShowApi.fetchResourceBody(videoTemplate.id, emptyList())
            ?.source()
            ?.inputStream()
        if (inputStream != null) {
            // Copies the response body into the config file in 1024-byte chunks, replacing any
            // earlier file.
            inputStream.use {
                FileUtils.ensureDir(ResourceFileHelper.getResourceDir())
                val targetFile = File(ResourceFileHelper.getResourceDir(), configFileName)
                FileOutputStream(targetFile).use { outputStream ->
                    val buf = ByteArray(1024)
                    var len = 0
                    while (true) {
                        len = inputStream.read(buf)
                        if (len != -1) {
                            outputStream.write(buf, 0, len)
                        } else {
                            break
                        }
                    }
                }
            }
        } else {
            // A missing body fails the whole download before any template resources are fetched.
            activityRef.get()?.hideLoadingDialog()
            isDownloading = false
            activityRef.get()?.onDownloadFailed()
            ZebraMomentClog.getInstance().e("VideoRecord/Download/Fail", "downloadFail", videoTemplate.id)
            return false
        }

        val resourceList = videoTemplate.stableResources
        ZebraVideoTemplate.checkResources(resourceList)
        // The stable resources and then any dynamic ones are downloaded together in a single call.
        val dynamicResourceList = (videoTemplate.stableResources ?: emptyList()).toMutableList()
        videoTemplate.dynamicResource?.let { dynamicResourceList.addAll(it) }
        val downloaded = resourceDownloader?.download(
            null, dynamicResourceList,
            activityRef.get()?.loadingDialog, "AI模版下载中"
        )
        activityRef.get()?.hideLoadingDialog()
        isDownloading = false
        // A null result, which happens when resourceDownloader has been released, counts as
        // success here, like true.
        if (downloaded != false) {
            activityRef.get()?.hideLoadingDialog()
            return true
        }
        activityRef.get()?.onDownloadFailed()
        ZebraMomentClog.getInstance().e("VideoRecord/Download/Fail", "downloadFail", videoTemplate.id)
        return false
    }

    override fun cancelRecord(): Unit? {
        resourceDownloader?.cancel()
        return Unit
    }

    override fun applyTemplate(newTemplate: ZebraVideoTemplate) {
        this.videoTemplate = newTemplate
    }

    override fun stopScoreSession() {
        questionManager?.audioManager?.stop()
    }

    /**
     * The callback always runs exactly once. It gets null when there is no question manager or
     * audio manager, and otherwise it is handed to the audio manager's finish.
     */
    override fun finishScoreSession(callback: (String?) -> Unit) {
        val questionManager = questionManager
        if (questionManager == null) {
            callback(null)
            return
        }
        val audioManager = questionManager.audioManager
        if (audioManager == null) {
            callback(null)
            return
        }
        audioManager.finish(callback)
    }

    override suspend fun initSdk(): Boolean {
        activityRef.get()?.updateRecordState(false, 1, fromAITemplate = true)
        return true
    }

    /**
     * Stops and drops the ticker, releases scoring audio and drops the downloader, so later ticks
     * and downloads do nothing.
     */
    override fun release() {
        super.release()
        tickerSingLyric?.stop()
        tickerSingLyric = null
        questionManager?.audioManager?.release()
        questionManager = null
        resourceDownloader = null
    }

    /**
     * Runs on TaskRunner. Each start resets the score, and the audio file path, picked by record
     * session id and resumeCount, becomes the request id. A missing session id counts as 0.
     */
    override fun trigRecognizeStart() {
        TaskRunner.post {
            val audioFileHelper = ZebraMediaServiceApi.getAudioFileHelper()
            val filePath = audioFileHelper.getAudioFilePath(
                activityRef.get()?.getRecordSessionId()?.toInt() ?: 0,
                resumeCount
            )
            questionManager?.let {
                it.scoreCalculator.reset()
                it.requestId = filePath ?: ""
                it.audioManager?.start(filePath)
            }
        }
    }

    override fun prepareSession() {
        super.prepareSession()
        // Clears the start time. onSoundStart sets it again when the background sound begins.
        questionManager?.startRecTime = 0L
    }

    private var lyricSong: LyricSong? = null
    private var emptyLyricBitmap: Bitmap? = null
    private var titleBitmap: Bitmap? = null
    /**
     * Marks when "sound_bg" started as the recording start time for scoring. A null name does not
     * match, since String?.equals handles null.
     */
    override fun onSoundStart(instructionName: String?) {
        if (instructionName.equals("sound_bg", false)) {
            questionManager?.startRecTime = SystemClock.elapsedRealtime()

            Logger2.tag("MomentScoreResult")
            val pid = android.os.Process.myPid()
            val startRecTime = questionManager?.startRecTime
            Logger2.info("music_start pid=%d startRecTime=%s", pid, startRecTime)
        }
    }

    override fun onSoundEnd(instructionName: String?) {
        if (instructionName == "sound_bg") {
            questionManager?.scoreCalculator?.showCup()
        }
    }

    /**
     * Posted through TaskRunner. Every scene fires "init" and "microphone_trans1". Only the
     * "lyric" scene fills the title slot and puts the first three lines into slots 1 to 3, which
     * the ticker then scrolls.
     */
    override fun onSceneStart(sceneName: String?) {
        super.onSceneStart(sceneName)

        TaskRunner.post {
            RecordEngine.fire("init")

            RecordEngine.fire("microphone_trans1")
            if (sceneName == "lyric") {
                if (lyricSong?.title != null) {
                    RecordEngine.updateCharacterData(
                        "character_title",
                        "{\"image\":\"image_title\",\"fillProgress\":[0.0,0.0]}"
                    )
                }
                lyricSong?.lyrics?.take(3)?.forEachIndexed { idx, it ->
                    val content = "{\"image\":\"${it.name}\",\"fillProgress\":[0.0,0.0]}"
                    RecordEngine.updateCharacterData("character_lyric_${idx + 1}", content)
                }
            }
        }
    }

    /**
     * The height of the last text drawn by drawLyricBitmap, which assembleLyricList uses for the
     * blank bitmap's height.
     */
    private var textHeight: Int = 0

    private var startTime: Long = 0
    private var currentLineIndex = 0
    /**
     * The slot that holds the line being sung now.
     */
    private var upSlot = 1 // range 1..3

    private var midiData: ZebraMidiData = ZebraMidiData()

    private val characterLightNames = arrayListOf<String>(
        "character_main_light_4",
        "character_main_light_3",
        "character_main_light_2",
        "character_main_light_1",
        "character_sub_light_left_3",
        "character_sub_light_left_2",
        "character_sub_light_left_1",
        "character_sub_light_right_3",
        "character_sub_light_right_2",
        "character_sub_light_right_1"
    )

    private val shakeLightNames = arrayListOf<String>(
        "shake_main_light_1",
        "shake_main_light_2",
        "shake_main_light_3",
        "shake_main_light_4",
        "shake_left_light_1",
        "shake_left_light_2",
        "shake_left_light_3",
        "shake_right_light_1",
        "shake_right_light_2",
        "shake_right_light_3"
    )

    /**
     * Draws on Dispatchers.IO, with a green fill paint and a red stroke paint of the same font and
     * size. Each lyric line gets its bitmap and the name "character_lyric<i+1>", and drawing also
     * sets its widths for the ticker.
     */
    private suspend fun assembleLyricList() {
        withContext(Dispatchers.IO) {
            val textPaint = Paint()
            textPaint.color = Color.GREEN
            textPaint.typeface = FontUtils.getTypeface()
            textPaint.textSize = DimensUtils.dp2px(16f)
            textPaint.isAntiAlias = true
            val borderPaint = Paint()
            borderPaint.color = Color.RED
            borderPaint.typeface = FontUtils.getTypeface()
            borderPaint.textSize = DimensUtils.dp2px(16f)
            borderPaint.isAntiAlias = true
            borderPaint.strokeWidth = 3f
            borderPaint.style = Paint.Style.STROKE

            lyricSong?.lyrics?.forEachIndexed { i, it ->
                val text = it.text ?: ""
                it.bitmap = drawLyricBitmap(textPaint, borderPaint, text, it)
                it.name = "character_lyric${i + 1}"
            }

            lyricSong?.title?.let {
                //画出歌词的Bitmap
                titleBitmap = drawLyricBitmap(textPaint, borderPaint, it, null)
            }

            //画出空心歌词Bitmap
            emptyLyricBitmap = Bitmap.createBitmap(10, textHeight + 14, Bitmap.Config.ARGB_8888)
            emptyLyricBitmap?.let {
                val canvas = Canvas(it)
                canvas.drawColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Measures the text to set the sentence's total width and each character's width. The
     * characters are matched to the text by index, so they must line up with it. It then draws the
     * text into a transparent bitmap.
     */
    fun drawLyricBitmap(
        textPaint: Paint,
        borderPaint: Paint,
        it: String,
        lyricSentence: LyricSentence?
    ): Bitmap {
        val bounds = Rect()
        textPaint.getTextBounds(it, 0, it.length, bounds)
        val realWidth = textPaint.measureText(it, 0, it.length)
        val realHeight = bounds.height()
        textHeight = realHeight
        lyricSentence?.width = realWidth
        lyricSentence?.characters?.forEachIndexed { idx, char ->
            char.width = textPaint.measureText(it, idx, idx + 1)
        }
        // The bitmap is at least 1 pixel wide, since Bitmap.createBitmap rejects a zero width.
        // The baseline sits at realHeight, leaving 14 extra pixels below it.
        val bitmap = Bitmap.createBitmap(maxOf(realWidth.toInt(), 1), realHeight + 14, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawColor(Color.TRANSPARENT)
        // The red stroke is drawn first and the green fill over it, so the fill stays on top of
        // the border.
        canvas.drawText(it, 0f, (realHeight).toFloat(), borderPaint)
        canvas.drawText(it, 0f, (realHeight).toFloat(), textPaint)

        return bitmap
    }

    /**
     * Fires the lyric and shake-light instructions, then resets the lyric data and starts the
     * ticker. The ticker measures time from startTime.
     */
    fun startSingLyric() {
        RecordEngine.fire("show_lyric")
        shakeLightNames.forEach { lightName ->
            RecordEngine.fire(lightName)
        }
        lyricSong?.resetData()
        tickerSingLyric?.start()
        startTime = SystemClock.elapsedRealtime()
    }
}
