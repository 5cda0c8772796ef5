/*
 * Shows the recorded video, with optional looping background music, while it uploads the video
 * file and its cover to an object store, posts the moment record to the server and then opens a
 * success destination. onCreate reads the VideoRecordParam, sets up playback and the progress bar,
 * and calls startUpload. That path runs uploadFiles, which calls putObject once per file, keeps
 * the resulting URLs in uploadResult, and hands them to uploadMomentToServer, which builds the
 * request body with getZebraMoment. Any failure ends in showUploadFailDialog, and its retry goes
 * back into the same chain. navigateAfterUpload is the single exit on success, reached directly or
 * later through JumpEvent, and ZebraVideoUploadPreHandleHelper holds upload flags shared with
 * other screens.
 */
package com.vallenix.android.zebraenglish.moment.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.vallenix.android.zebraenglish.audioplayer.util.MusicResource
import com.vallenix.android.zebraenglish.moment.cache.ZebraMusicCacheMusicExoPlayer
import com.vallenix.android.zebraenglish.moment.data.MomentWithJumpUrlResponse
import com.vallenix.android.zebraenglish.moment.data.VideoRecordParam
import com.vallenix.android.zebraenglish.moment.util.MomentScoreResultStore
import com.vallenix.android.zebraenglish.moment.util.Quadruple
import com.vallenix.android.zebraenglish.moment.util.ZebraVideoUploadPreHandleHelper
import com.vallenix.android.zebraenglish.moment.util.uploadprocess.MZVideoUploadProcess
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView
import com.vallenix.zebraenglish.moment.common.data.VideoRecordFinishEvent
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import com.google.android.exoplayer2.Player
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skydoves.progressview.ProgressView
import com.tencent.mmkv.MMKV
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.base.YtkActivity
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.zebra.service.uploader.UploaderServiceApi
import unnamed.HostConfig
import java.io.File
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.BaseActivityLifecycleCallbacks
import unnamed.ActivityLifecycleHelper
import unnamed.AppLifecycleMonitor
import unnamed.AppLog
import unnamed.ColorIds
import unnamed.ConfirmDialogFragment
import unnamed.DialogUtils
import unnamed.JsonUtil
import unnamed.LayoutIds
import unnamed.VideoUploadMediaController
import unnamed.StringIds
import unnamed.VideoViewSizeAdjuster
import unnamed.ViewIds
import unnamed.replaceQueryParams
import androidx.lifecycle.lifecycleScope

class ZebraVideoUploadActivity : YtkActivity() {

    /**
     * Field-less EventBus message; onEvent here uses it to run a navigation that was held back
     * while the app was in the background.
     */
    class JumpEvent : BaseData()
    /**
     * Posts a JumpEvent on the default EventBus whenever its onGlobalStart callback fires, so any
     * registered instance of this activity gets a chance to finish a deferred navigation.
     */
    class ActivityStartJumpPoster : BaseActivityLifecycleCallbacks() {
        override fun onGlobalStart(currentActivity: Activity) {
            super.onGlobalStart(currentActivity)
            EventBus.getDefault().post(JumpEvent())
        }
    }

    /**
     * Assigned first thing after super.onCreate, from the "videoRercordParam" extra or a default
     * instance, and every init step after that reads it.
     */
    internal lateinit var videoRecordParam: VideoRecordParam
    /**
     * Read only by getZebraMoment, which sends 0 while these are null.
     */
    private var coverImageWidth: Int? = null
    private var coverImageHeight: Int? = null

    /**
     * Holds first and second as the cover URL, third as a one-element list of it and fourth as the
     * video URL. It is set after the files are stored and again when the server post fails, so
     * retries can re-post it without uploading the files again.
     */
    private var uploadResult: Quadruple<String?, String?, List<String>?, String?>? = null
    private var scoreResult: String? = null
    private var scoreResultFetched = false  // 控制scoreResult是否读取过
    /**
     * Set true as the last step of navigateAfterUpload; onEvent checks it so the same upload never
     * navigates twice.
     */
    private var jumpDone: Boolean = false
    /**
     * Both are set by uploadMomentToServer so onEvent can navigate later. The template branch sets
     * only the moment, so a deferred jump from there passes no success URL.
     */
    private var uploadedMoment: ZebraMoment? = null
    private var uploadedJumpUrl: String? = null

    /**
     * Set in initPopLayer; it names the upload folder in uploadFiles and is the start point for
     * the duration reported in navigateAfterUpload.
     */
    private var startTime = 0L
    /**
     * When false, onBackPressed returns at once, so neither the back key nor the back icon can
     * leave.
     */
    private var exitEnabled = true
    private var isVideoPrepared = false

    internal var musicPlayer: ZebraMusicCacheMusicExoPlayer? = null
    internal var isPlaying = false
    /**
     * Set by onPause only if the video was really playing, so onResume restarts playback only in
     * that case and then clears the flag.
     */
    private var wasPlayingBeforePause = false

    private val handler = MusicSyncHandler()

    /**
     * For what == 1 it pauses the music now and the video mixTime ms later, e.g. mixTime 500
     * pauses the video half a second after the music. For what == 2 it resumes the music and seeks
     * it to minus mixTime (-500 in that example). A missing mix parameter gives a delay and offset
     * of 0.
     */
    inner class MusicSyncHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                musicPlayer?.pause()
                postDelayed(
                    { pauseVideoPlayback() },
                    videoRecordParam.mixAudioParam?.mixTime ?: 0L
                )
            } else if (msg.what == 2) {
                musicPlayer?.resume()
                musicPlayer?.seekTo(0-(videoRecordParam.mixAudioParam?.mixTime ?: 0L))
            }
        }
    }

    override fun getLayoutId() = LayoutIds.activity_zebra_video_upload

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and videoRecordParam is read before the init calls because
        // each of them uses it. initPopLayer must come before startUpload because it sets
        // startTime, which names the upload folder.
        ActivityLifecycleHelper.onCreateStart(this@ZebraVideoUploadActivity)
        super.onCreate(savedInstanceState)
        videoRecordParam = intent.getParcelableExtra<VideoRecordParam>("videoRercordParam")
            ?: VideoRecordParam()

        initBackIcon()
        initAudioMixPlayer()
        initPopLayer()
        startUpload()
        // The upload coroutine is only dispatched to Main, not run inline, so this registration is
        // in place before any navigation can be requested.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The music player exists only when a mix audio path was given, hence the safe call.
        musicPlayer?.release()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(jumpEvent: JumpEvent) {
        if (!jumpDone) {
            uploadedMoment?.let {
                navigateAfterUpload(uploadedJumpUrl, it)
            }
        }
    }

    override fun onPause() {
        // Pauses the video and the music together and remembers this, so onResume can restore the
        // state the user had.
        super.onPause()
        if (findViewById<ExoPlayerView>(ViewIds.videoView)?.player?.isPlaying == true) {
            pauseVideoPlayback()
            wasPlayingBeforePause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingBeforePause) {
            // Restarts the video and music only if the player is not already playing again, and
            // hides the play button that pauseVideoPlayback showed.
            findViewById<ExoPlayerView>(ViewIds.videoView)?.let { videoView ->
                if (videoView.player?.isPlaying != true) {
                    findViewById<ExoPlayerView>(ViewIds.videoView)?.startVideo(true)
                    musicPlayer?.resume()
                    findViewById<ImageView>(ViewIds.videoPlayButton)?.visibility = View.GONE
                }
            }
            wasPlayingBeforePause = false
        }
        ActivityLifecycleHelper.onResumeEnd(this@ZebraVideoUploadActivity)
    }


    override fun onBackPressed() {
        // Leaving means the upload is abandoned, so the user has to confirm. Playback is paused
        // first so the dialog is not shown over a running video.
        if (!exitEnabled) {
            return
        }
        pauseVideoPlayback()
        DialogUtils.show(
            this,
            ConfirmDialogFragment::class.java,
            "title" to "是否确定退出",
            "message" to "退出后视频上传失败？",
            "gravity" to Gravity.CENTER,
            "ok_color" to ColorIds.text_016,
            "cancel_color" to ColorIds.text_006,
            "cancelable" to true,
            "ok_text" to LangUtils.getString(StringIds.zebra_common_quit)
        )?.apply {
            // Calls the superclass back handler directly, because calling this override again
            // would reopen the dialog.
            onPositiveClick = {
                super.onBackPressed()
            }

            // uploadMomentToServer returns early while a ConfirmDialogFragment is showing, so a
            // post that came in while this dialog was open was dropped. Cancelling re-posts
            // uploadResult if the bar shows both files stored (107).
            onCancelClick = {
                if (this@ZebraVideoUploadActivity.findViewById<ProgressView>(ViewIds.publishProgressView)?.progress == 107f) {
                    uploadResult?.let {
                        this@ZebraVideoUploadActivity.lifecycleScope.launch(Dispatchers.Main) {
                            uploadMomentToServer(it)
                        }
                    }
                }
            }

        }
    }

    private fun initPopLayer() {
        // This time is the start of the reported duration and also part of the object-store folder
        // path.
        startTime = System.currentTimeMillis()
        ZebraMomentClog.instance.report(
            "ZebraMoment/VideoUpload/PressUpload",
            templateId = videoRecordParam.templateId
        )
        // With max 107 and a base of 7, updateUploadProgress(p) maps 0–100 percent to bar
        // positions 7–107. A bar value of exactly 107 is how the other methods tell that both
        // files are stored.
        findViewById<ProgressView>(ViewIds.publishProgressView)!!.apply {
            max = 107f
            progress = 7f
        }
        updateUploadProgress(0)
    }

    private fun initBackIcon() {
        findViewById<ImageView>(ViewIds.backIcon)?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initAudioMixPlayer() {
        // A looping music player is created only when an input audio path exists, with its volume
        // taken from the mix parameters (0 if they are absent).
        videoRecordParam.mixAudioParam?.inputAudioPath?.let {
            musicPlayer = ZebraMusicCacheMusicExoPlayer(0)
            musicPlayer?.apply {
                setRepeatMode(Player.REPEAT_MODE_ALL)
                setMusicList(listOf(MusicResource(it)), 0, false)
                setMusicVolume(videoRecordParam.mixAudioParam?.inputAudioVolume ?: 0f)
            }
        }
        findViewById<ExoPlayerView>(ViewIds.videoView)?.apply {
            setContentUri(videoRecordParam.uri.toString())
        }
        findViewById<ExoPlayerView>(ViewIds.videoView)?.apply {
            // No autoplay, so the video plays only when the user or onResume starts it; its volume
            // comes from the mix parameters with the same 0 default.
            setAutoPlay(false)
            setPlayOne()
            setVulume(videoRecordParam.mixAudioParam?.inputVideoVolume ?: 0f)
        }
        findViewById<ExoPlayerView>(ViewIds.videoView)!!.apply {
            setMediaController(VideoUploadMediaController(this@ZebraVideoUploadActivity))
        }

        // A tap on the video area outside the player asks to leave, the same as the back key.
        findViewById<ConstraintLayout>(ViewIds.videoViewContainer)!!.setOnClickListener {
            onBackPressed()
        }

        // For every record mode except 2, the video view is resized once, just before its first
        // draw, when its layout size is known.
        if (videoRecordParam.recordMode != 2) {
            findViewById<ExoPlayerView>(ViewIds.videoView)?.let { videoView ->
                OneShotPreDrawListener.add(
                    videoView,
                    VideoViewSizeAdjuster(videoView, this@ZebraVideoUploadActivity)
                )
            }
        }
    }

    private fun startUpload() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Called on IO only to read the score snapshot once and set scoreResultFetched; the
            // moment it builds is thrown away.
            withContext(Dispatchers.IO) {
                getZebraMoment(null, null, null, null)
            }
            // uploadFiles suspends on Main until the uploader callbacks return. A null result
            // means a file failed and the fail dialog is already showing, so nothing is posted.
            uploadFiles()?.let {
                uploadResult = it
                uploadMomentToServer(it)
            }
        }
    }

    /**
     * Puts the recorded video, then its cover image, in the object store, filling the shared
     * upload process and the progress as each is stored. Gives the cover url (also the cover frame
     * and the frame list) and the video url, or null once a file failed and the fail dialog shows.
     */
    private suspend fun uploadFiles(): Quadruple<String?, String?, List<String>?, String?>? {
        // Shared flags and the new process object are published before any upload starts, so other
        // code sees an upload in progress.
        ZebraVideoUploadPreHandleHelper.isUploading = true
        ZebraVideoUploadPreHandleHelper.uploadFailed = false
        val process = MZVideoUploadProcess()
        ZebraVideoUploadPreHandleHelper.uploadProcess = process
        // With userId 42 and startTime 1700000000000 this gives "moment/42/1700000000000/", so
        // each upload attempt gets its own folder.
        val folder = "moment/${AccountServiceApi.userLogic.userId}/$startTime/"
        // The video is stored first; if it fails, the cover is never uploaded.
        val videoKey = putObject(videoRecordParam.uri?.path, folder) ?: return null
        process.videoMapleData = ZebraMoment.MapleData().apply { path = videoKey }
        // The bar moves to 57 and the text reads 50% once the video is stored; after the cover it
        // reaches 107 and 100%.
        updateUploadProgress(50)
        val coverKey = putObject(videoRecordParam.videoCoverPicPath, folder) ?: return null
        process.imageMapleData = ZebraMoment.MapleData().apply { path = coverKey }
        // The cover, audit and image fields all point to the same MapleData object.
        process.coverImageMapleData = process.imageMapleData
        process.auditImageMapleData = process.imageMapleData
        updateUploadProgress(100)
        ZebraVideoUploadPreHandleHelper.isUploading = false
        val store = HostConfig.baseUrl() + "conan-oss/android/objects/"
        // The cover URL fills the first three slots, and the video URL is put in the fourth.
        return Quadruple(store + coverKey, store + coverKey, listOf(store + coverKey), store + videoKey)
    }

    /** Puts the file at [path] in the object store under [folder]: its key, or null when it failed (the fail dialog shows). */
    private suspend fun putObject(path: String?, folder: String): String? {
        val key = folder + File(path ?: "").name
        // When path is null no upload is made and the result counts as failed. Otherwise the
        // uploader callbacks resume the coroutine with true or false; if neither fires, it stays
        // suspended until the lifecycle scope is cancelled.
        val stored = path != null && suspendCancellableCoroutine<Boolean> { continuation ->
            UploaderServiceApi.uploadManager.uploadFile(this, path, key,
                onSuccess = { continuation.resume(true) }, onFailure = { continuation.resume(false) })
        }
        if (!stored) showUploadFailDialog()
        return if (stored) key else null
    }

    /**
     * Builds the moment request body from videoRecordParam, with defaults for missing values.
     * preHandleEnabled picks the file references: either the MapleData objects that uploadFiles
     * stored in the shared process, or the URL arguments.
     */
    private suspend fun getZebraMoment(
        imageUrl: String?,
        videoUrl: String?,
        videoCoverFrameUrl: String?,
        userCoverFrameUrlList: List<String>?
    ): ZebraMoment {
        if (!scoreResultFetched) {
            // 根据 videoRecordParam.scoreSessionId 取本次录课对应的评测结果
            val sessionId = videoRecordParam.scoreSessionId
            // The snapshot is read only once per activity, so retries send the same score result,
            // even after a successful post has removed it from the store.
            scoreResult = MomentScoreResultStore.snapshot(sessionId)
            scoreResultFetched = true
        }

        val momentInfo = ZebraMoment().apply {
            scoreResult = this@ZebraVideoUploadActivity.scoreResult
            AppLog.tag("MomentScoreResult")

            // Logs only whether a score result exists and its length, not its content.
            AppLog.log(
                "upload_score pid=%d sessionId=%s templateId=%s hasResult=%s jsonChars=%d",
                android.os.Process.myPid(),
                videoRecordParam.scoreSessionId,
                videoRecordParam.templateId,
                !this@ZebraVideoUploadActivity.scoreResult.isNullOrBlank(),
                this@ZebraVideoUploadActivity.scoreResult?.length ?: 0
            )
            sourceId = videoRecordParam.activityId ?: 0
            userId = AccountServiceApi.userLogic.userId
            sourceType = videoRecordParam.sourceType
            templateId = videoRecordParam.templateId ?: -1
            parentMomentId = videoRecordParam.parentMomentId ?: 0
            rootMomentId = videoRecordParam.rootMomentId ?: 0
            themeId = videoRecordParam.themeId
            themeMainTitle = videoRecordParam.themeMainTitle ?: ""
            themeStatus = videoRecordParam.themeStatus
            momentTitle = videoRecordParam.videoDescription ?: ""
            momentVideoVO = ZebraMoment.MomentVideo().apply {
                coverImageWidth = this@ZebraVideoUploadActivity.coverImageWidth ?: 0
                coverImageHeight = this@ZebraVideoUploadActivity.coverImageHeight ?: 0
                duration = videoRecordParam.duration ?: 0
                momentVideoType = videoRecordParam.previewType
                videoWidth = videoRecordParam.videoWidth ?: 0
                videoHeight = videoRecordParam.videoHeight ?: 0
                // The cover-frame URL (the second slot of the upload result) goes into
                // userCoverText.
                userCoverText = videoCoverFrameUrl
            }
            musicId = videoRecordParam.mixAudioParam?.musicId ?: 0
            createSceneType = videoRecordParam.createSceneType ?: 0
        }
        if (ZebraVideoUploadPreHandleHelper.preHandleEnabled) {
            (ZebraVideoUploadPreHandleHelper.uploadProcess as MZVideoUploadProcess).let {
                momentInfo.apply {
                    videoMapleData = it.videoMapleData
                    imageMapleData = it.imageMapleData
                    coverImageMapleData = it.coverImageMapleData
                    auditImageMapleData = it.auditImageMapleData
                }
            }
        } else {
            momentInfo.apply {
                momentVideoVO?.coverImageUrl = imageUrl
                momentVideoVO?.videoUrl = videoUrl
                momentVideoVO?.userCoverFrameUrlList = userCoverFrameUrlList
            }
        }
        return momentInfo
    }

    /**
     * Turns "key=value" strings into a map that keeps their order; a later duplicate key
     * overwrites the earlier one. Entries without "=" are dropped. A value written as {path} is
     * replaced by the URI-encoded string found at that dotted path in the moment JSON, and other
     * values are copied unchanged. For example, "id={id}" with {"id":12} gives id → "12".
     */
    private fun parseQueryParams(
        queryParamList: List<String>?,
        onlineResourceJson: JsonObject
    ): LinkedHashMap<String, String> {
        val queryParamMap = linkedMapOf<String, String>()
        queryParamList?.forEach {
            // Only the text between the first and the second "=" is used as the value.
            it.split("=").let { queryPair ->
                if (queryPair.size > 1) {
                    var value = queryPair[1]
                    //是否为上传结果
                    if (value.startsWith("{") && value.endsWith("}")) {
                        var fieldValue: JsonElement = onlineResourceJson
                        val fieldPath = value.substring(1, value.length - 1)
                        value = ""
                        // Walks the dotted path one segment at a time. A segment that is a JSON
                        // object moves the cursor into it and leaves value unchanged; a primitive
                        // sets value, and a missing field sets it to "".
                        fieldPath.split(".").forEach { field ->
                                val jObject = fieldValue as JsonObject
                                val fieldValue2 = jObject.get(field)
                                value = if (fieldValue2 is JsonObject) {
                                    fieldValue = fieldValue2
                                    return@forEach
                                } else {
                                    fieldValue2?.asString ?: ""
                                }
                            }
                        //传递参数值时需要encode
                        queryParamMap.set(queryPair[0], Uri.encode(value))
                    } else {
                        queryParamMap[queryPair[0]] = value
                    }
                }
            }
        }
        return queryParamMap
    }

    /**
     * Posts the moment built from the upload URLs. It does nothing while any ConfirmDialogFragment
     * is showing, leaves the screen if a cover URL is missing, and turns any exception into the
     * fail dialog with the result kept for retry.
     */
    private suspend fun uploadMomentToServer(
        videoUploadResult: Quadruple<String?, String?, List<String>?, String?>
    ) {
        AppLog.tag("uploadProcess")
        AppLog.log("videoUploadResult.first=" + videoUploadResult.first
                + "   videoUploadResult.second=" + videoUploadResult.second
                + "   videoUploadResult.third=" + videoUploadResult.third)
        if (activity.contextDelegate.isDialogShowing(
                ConfirmDialogFragment::class.java
            )
        ) {
            return
        }

        if (videoUploadResult.first == null || videoUploadResult.second == null || videoUploadResult.third == null) {
            AppLog.tag("uploadProcess")
            AppLog.log("上传失败")
            // Leaves through the superclass handler, so no exit confirmation is shown.
            lifecycleScope.launch(Dispatchers.Main) {
                super.onBackPressed()
            }
            return
        }
        try {
            ZebraMomentClog.instance.report(
                "VideoUpload/UploadToServer/Start",
                templateId = videoRecordParam.templateId,
                createSceneType = videoRecordParam.createSceneType
            )
            // Every templateVideoType other than -1 posts and navigates in one IO block, switching
            // to Main for navigation. This branch does not check the foreground state and does not
            // clear the score result.
            if (videoRecordParam.templateVideoType != -1) {
                withContext(Dispatchers.IO) {
                    val templateResponse = ZebraMomentApi().postMomentVideo(
                        getZebraMoment(
                            imageUrl = videoUploadResult.first,
                            videoUrl = videoUploadResult.fourth,
                            videoCoverFrameUrl = videoUploadResult.second,
                            userCoverFrameUrlList = videoUploadResult.third,
                        )
                    )
                    uploadedMoment = templateResponse?.moment
                    withContext(Dispatchers.Main) {
                        navigateAfterUpload(templateResponse?.successJumpUrl, uploadedMoment)
                    }
                }
                return
            }
            // Every other type posts on IO and then continues on Main with the response.
            val response: MomentWithJumpUrlResponse? = withContext(Dispatchers.IO) {
                ZebraMomentApi().postMomentVideo(
                    getZebraMoment(
                        imageUrl = videoUploadResult.first,
                        videoUrl = videoUploadResult.fourth,
                        videoCoverFrameUrl = videoUploadResult.second,
                        userCoverFrameUrlList = videoUploadResult.third,
                    )
                )
            }
            val moment = response?.moment
            // These are stored even when navigation is skipped below, so onEvent can navigate with
            // them later.
            uploadedJumpUrl = response?.successJumpUrl
            uploadedMoment = moment
            // 上传成功后清理本次评测结果
            if (moment != null) {
                // The score result is removed from the store only when the server returned a
                // moment.
                MomentScoreResultStore.remove(videoRecordParam.scoreSessionId)
            }
            // While the app is in the background, navigation waits for the JumpEvent posted when
            // an activity starts again.
            if (AppLifecycleMonitor.getInstance().isForeground()) {
                AppLog.tag("uploadProcess")
                AppLog.log("上传成功")
                navigateAfterUpload(response?.successJumpUrl, uploadedMoment)
            }
        } catch (e: Exception) {
            AppLog.e(e)
            ZebraMomentClog.instance.report(
                "VideoUpload/UploadToServer/Fail",
                e.message,
                videoRecordParam.templateId
            )
            withContext(Dispatchers.Main) {
                // Keeping the result lets the dialog's retry re-post it, because the bar is
                // already at 107.
                uploadResult = videoUploadResult
                showUploadFailDialog()
            }
        }
    }

    private fun showUploadFailDialog() {
        // Marks the shared helper as no longer uploading and as failed, before the dialog is
        // shown.
        ZebraVideoUploadPreHandleHelper.isUploading = false
        ZebraVideoUploadPreHandleHelper.uploadFailed = true

        val okText = LangUtils.getString(StringIds.zebra_common_retry)
        val title = "视频上传失败，是否重试？"
        DialogUtils.show(
            this,
            ConfirmDialogFragment::class.java,
            "title" to title,
            "message" to null,
            "gravity" to Gravity.CENTER,
            "ok_color" to ColorIds.text_016,
            "cancel_color" to ColorIds.text_006,
            "cancelable" to true,
            "ok_text" to okText
        )?.apply {
            // Retry re-posts only the stored result when the file upload had reached 107.
            // Otherwise it uploads the files again.
            onPositiveClick = {
                if (this@ZebraVideoUploadActivity.findViewById<ProgressView>(ViewIds.publishProgressView)?.progress == 107f) {
                    uploadResult?.let { result ->
                        this@ZebraVideoUploadActivity.lifecycleScope.launch(Dispatchers.Main) {
                            uploadMomentToServer(result)
                        }
                    }
                } else {
                    // Restarts from the beginning with a new folder-free attempt: the score is not
                    // read again, and both files are uploaded again.
                    startUpload()
                }
            }

            // Gives up without the exit confirmation, via the superclass handler.
            onCancelClick = {
                super.onBackPressed()
            }
        }
    }

    private fun updateUploadProgress(progress: Int) {
        // Adds the 7 base set in initPopLayer, so progress 100 puts the bar at 107.
        findViewById<ProgressView>(ViewIds.publishProgressView)!!.progress = 7f + progress
        val progressValue = "视频上传中 (" + progress.toString() + "%)"
        val ssb = SpannableStringBuilder(progressValue).apply {
            // For progress 50 the text has 11 characters; the span runs from index 7 to 10 and so
            // covers "50%" but not the closing parenthesis. It keeps the changing digits at a
            // fixed width.
            setSpan(TypefaceSpan("monospace"), 7, progressValue.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(ViewIds.publishProgressText)!!.text = ssb
    }

    private fun pauseVideoPlayback() {
        // Acts only if the video is playing. It stops the video and the music together and brings
        // the play button to the front so it shows above the video.
        if (findViewById<ExoPlayerView>(ViewIds.videoView)?.player?.isPlaying == true) {
            findViewById<ExoPlayerView>(ViewIds.videoView)?.startVideo(false)
            musicPlayer?.pause()
            findViewById<ImageView>(ViewIds.videoPlayButton)?.apply {
                visibility = View.VISIBLE
                bringToFront()
            }
        }
    }

    /**
     * Ends the screen after a successful post. It saves the local cover path in MMKV under the
     * moment id, reports the elapsed time since startTime, and opens the success jump URL, else
     * the templated uploadSuccessPageUrl, else the built-in success activity.
     */
    private fun navigateAfterUpload(successJumpUrl: String?, moment: ZebraMoment?) {
        moment?.let {
            MMKV.defaultMMKV()
                .encode("local_cover_img_" + it.id, videoRecordParam.videoCoverPicPath)
        }
        System.currentTimeMillis().minus(startTime).let {
            ZebraMomentClog.instance.reportWithDuration(
                key = "ZebraMoment/VideoUpload/UploadSuccess",
                templateId = videoRecordParam.templateId,
                createSceneType = videoRecordParam.createSceneType,
                useTime = it,
                hasParse = ZebraVideoUploadPreHandleHelper.preHandleEnabled
            )
        }

        if (!successJumpUrl.isNullOrEmpty()) {
            // With a non-empty shareChannel of "wx", "…?a=1" becomes "…?a=1&shareChannel=wx"; an
            // empty channel leaves the URL unchanged.
            val currentUrl = if (videoRecordParam.shareChannel.isEmpty()) {
                successJumpUrl
            } else {
                Uri.parse(successJumpUrl).buildUpon()
                    .appendQueryParameter("shareChannel", videoRecordParam.shareChannel)
                    .build().toString()
            }
            ZebraActivityRouter.open(currentUrl)
        } else if (!TextUtils.isEmpty(videoRecordParam.uploadSuccessPageUrl)) {
            // The moment is turned into JSON so parseQueryParams can resolve {path} placeholders
            // against its fields.
            val momentJson = JsonParser().parse(JsonUtil.toJson(moment)).asJsonObject
            val pageUrl = videoRecordParam.uploadSuccessPageUrl ?: ""
            val uri = Uri.parse(pageUrl)
            // When the page URL carries a "url" parameter, the placeholders are filled in that
            // inner URL, which is then encoded and swapped back into the decoded outer URL.
            // Otherwise the outer URL's own query is filled in.
            val targetUrl = if (uri.queryParameterNames.contains("url")) {
                // url 参数内嵌的链接需要单独替换参数后再编码回去
                val innerUri = Uri.parse(uri.getQueryParameter("url"))
                val queryParams = parseQueryParams(innerUri.encodedQuery?.split("&"), momentJson)
                val innerUrl = uri.getQueryParameter("url")
                val replacedUri = innerUri.replaceQueryParams(queryParams)
                Uri.decode(pageUrl).replace(innerUrl.toString(), Uri.encode(replacedUri.toString()))
            } else {
                val queryParams = parseQueryParams(uri.encodedQuery?.split("&"), momentJson)
                Uri.parse(Uri.decode(pageUrl)).replaceQueryParams(queryParams).toString()
            }
            ZebraActivityRouter.open(targetUrl)
        } else {
            // Passes the record parameters, the cover path, the cover audit result (0 if absent)
            // and the moment as JSON.
            ZebraVideoUploadSuccessActivity::class.java.also { clazz ->
                startActivity(
                    Intent(this, clazz).apply {
                        putExtra(
                            "recodeMode",
                            moment?.momentVideoVO?.momentVideoType ?: 0
                        )
                        putExtra(
                            "frogSource",
                            videoRecordParam.frogSource ?: 0
                        )
                        putExtra(
                            "videoRercordParam",
                            videoRecordParam
                        )
                        putExtra(
                            "videoRercordCoverPath",
                            videoRecordParam.videoCoverPicPath ?: ""
                        )
                        putExtra(
                            "videoRercordCoverPath",
                            videoRecordParam.videoCoverPicPath ?: ""
                        )
                        putExtra("cover_reviewed_result", moment?.shareImageAuditResult ?: 0)
                        putExtra("moment", JsonUtil.toJson(moment))
                    }
                )
            }

        }
        // The screen finishes even after opening a router URL, and the three finish events are
        // posted so subscribers to them can close. jumpDone is set last, which blocks any later
        // JumpEvent from navigating again.
        finish()
        EventBus.getDefault().post(ZebraVideoHandleActivity.FinishEvent())
        EventBus.getDefault().post(VideoRecordFinishEvent())
        EventBus.getDefault().post(ZebraVideoResultActivity.FinishEvent())
        jumpDone = true
    }

}
