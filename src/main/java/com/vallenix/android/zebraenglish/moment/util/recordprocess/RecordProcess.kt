/*
 * Abstract base that receives the record engine's callbacks for the video record screen and ties
 * each recording to a score session kept in MomentScoreResultStore. Subclasses supply the four
 * suspend steps that start() runs in order, stopping at the first one that returns false.
 * prepareSession opens a session id. When recording pauses, or stops with a video, the result of
 * finishScoreSession is saved under that id. Errors, stops without a video, and release clear the
 * session. Callbacks capture the current id and check it again inside UiThread.post, so work
 * posted for an older session is dropped.
 */
package com.vallenix.android.zebraenglish.moment.util.recordprocess

import android.os.Process
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.vallenix.android.zebraenglish.moment.activity.VideoRecordActivity
import com.vallenix.android.zebraenglish.moment.data.ZebraVideoTemplate
import com.vallenix.android.zebraenglish.moment.ui.ZBVideoRecordButton
import com.vallenix.android.zebraenglish.moment.util.MomentScoreResultStore
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.engine.sdk.api.RecordEngine
import com.vallenix.engine.sdk.api.RecordEngineCallback
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog

import java.lang.ref.WeakReference

import unnamed.Logger
import unnamed.TimeFormatter
import unnamed.UiThread
import unnamed.ViewIds
import unnamed.ViewSizes

/**
 * The activity is held weakly, and most callbacks return early or skip their work once it is gone.
 */
abstract class RecordProcess(
    val activityRef: WeakReference<VideoRecordActivity>,
) : RecordEngineCallback {
    /**
     * A null value means no score session is open. Callbacks read this field directly, then
     * compare the captured value again inside the blocks they post.
     */
    @Volatile
    var sessionId: String? = null
    /**
     * Both onRecordPause and onRecordStop can try to finish the same session, so this flag makes
     * sure only the first one calls finishScoreSession. clearSession resets it.
     */
    var scoreFinishing = false
    /**
     * When this is true, release leaves the session and its stored result in place instead of
     * clearing them.
     */
    var sessionEnded = false
    /**
     * Once release sets this, prepareSession does nothing, and posted pause and stop blocks return
     * without touching the session.
     */
    var released = false
    var recordStarted = false
    /**
     * onRenderViewReady sets this. pausePreview and resumePreview only touch the camera after it
     * is true.
     */
    var previewReady = false
    /** Set by a step while it downloads its resources. */
    var scoreReady = false

    open fun onSessionReset() {}

    /**
     * The stored entry is removed while sessionId still holds the old id. Nulling the id first
     * would leave that entry behind in the store.
     */
    fun clearSession() {
        Logger.withTag("MomentScoreResult")
        Logger.debugFormat("clear pid=%d sessionId=%s", Process.myPid(), sessionId)
        MomentScoreResultStore.remove(sessionId)
        sessionId = null
        scoreFinishing = false
        sessionEnded = false
    }

    /**
     * The default reports null at once, so pause and stop save a null result for the session
     * unless a subclass delivers a score.
     */
    open fun finishScoreSession(callback: (String?) -> Unit) {
        callback(null)
    }

    /**
     * With the default false, prepareSession never opens a session, and onRecordStop passes the
     * path straight to the activity without scoring.
     */
    open val readyToRecord : Boolean
        get() = false

    /**
     * This clears the session only if it has not ended; an ended session keeps its stored result.
     */
    open fun release() {
        released = true
        if (!sessionEnded) {
            clearSession()
            onSessionReset()
        }
    }

    open fun onViewDestroyed() {}

    open fun pausePreview() {
        if (previewReady) {
            RecordEngine.stopCameraPreview()
        }
    }

    open fun resumePreview() {
        if (previewReady) {
            RecordEngine.startCameraPreview()
        }
    }

    open fun onBackground() {}

    /**
     * Any previous session is cleared and its result removed before a new id is created, and
     * onSessionReset lets the subclass reset its own state first.
     */
    open fun prepareSession() {
        if (!released && readyToRecord) {
            clearSession()
            onSessionReset()
            sessionId = MomentScoreResultStore.create()
            Logger.withTag("MomentScoreResult")
            Logger.debugFormat("prepare pid=%d sessionId=%s", Process.myPid(), sessionId)
        }
    }

    open fun onForeground() {}

    override fun onAIResourceLoaded(resourceType: Int) {
        Logger.withTag("RecordProcess")
        Logger.debug("onAIResourceLoaded $resourceType")
    }

    final override fun onCameraSwitchDone(cameraFrontIsOn: Boolean) {
        Logger.withTag("RecordProcess")
        Logger.debug("onCameraSwitchDone")
    }

    override fun onChorusVideoPrepared() {
        Logger.withTag("RecordProcess")
        Logger.debug("onChorusVideoPrepared")
    }

    /**
     * Only the listed codes drop the session. For example, 704 falls in 703..706 and clears it,
     * while 702 does not.
     */
    final override fun onError(code: Int) {
        Logger.withTag("RecordProcess")
        Logger.debug("onError $code")
        // These errors drop the current score session
        if (code == 101 ||
            code == 501 ||
            code == 701 ||
            code == 201 ||
            code == 202 ||
            code in 703..706) {
            // The id is captured before posting, so a session that prepareSession opens in the
            // meantime is not cleared by an error from the older one.
            val id = sessionId
            UiThread.post {
                if (id == sessionId) {
                    clearSession()
                    onSessionReset()
                }
            }
        }

        // Logging to ZebraMomentClog and closing the screen need the activity. If it is gone, only
        // the session handling above has run.
        val activity = activityRef.get() ?: return
        ZebraMomentClog.getInstance().send("VideoRecord/Record/Fail", "errorCode $code", activity.getTemplateId())
        // Code 101 also shows a toast, with 2000 passed as its duration, and then finishes the
        // activity on the UI thread.
        if (code == 101) {
            UiThread.post {
                showToast(2000, "相机打开失败，请检查您的相机权限是否打开")
                activity.finish()
            }
        }
    }

    override fun onInstructionEnd(instructionName: String?) {
        Logger.withTag("RecordProcess")
        Logger.debug("onInstructionEnd $instructionName")
    }

    final override fun onInstructionStart(instructionName: String?) {
        Logger.withTag("RecordProcess")
        Logger.debug("onInstructionStart $instructionName")
    }

    final override fun onPreviewStart(isRecordAudioSuccessful: Boolean) {
        Logger.withTag("RecordProcess")
        Logger.debug("onPreviewStart")
        activityRef.get()?.onPreviewStarted()
    }

    /**
     * This clears the deleting flag first. When no recorded duration is left, it stops the engine
     * and resets the timer, the button segments and the bottom buttons to the unrecorded state.
     */
    final override fun onRecordDeleteLastDone(totalDuration: Int) {
        Logger.withTag("RecordProcess")
        Logger.debug("onRecordDeleteLastDone $totalDuration")
        activityRef.get()?.recordControl?.deleting = false
        val activity = activityRef.get() ?: return
        if (activity.recordDuration == 0f) {
            RecordEngine.stopRecord()
            activity.findView(activity, ViewIds.record_time, TextView::class.java)?.text = TimeFormatter.format(0L)
            activity.findView(activity, ViewIds.record_time, TextView::class.java)?.visibility = View.GONE
            activity.findView(activity, ViewIds.record_button, ZBVideoRecordButton::class.java)?.apply {
                setRecording(false)
                setProgress(0f)
                segments.clear()
                invalidate()
            }
            activity.hasRecorded = false
            activity.setSubmitButtonState(VideoRecordActivity.SubmitButtonState.DISMISS)
            activity.updateBottomButtons(false, false)
        } else {
            activity.findView(activity, ViewIds.record_time, TextView::class.java)?.text =
                TimeFormatter.format((1000f * activity.recordDuration).toLong())
            if (activity.recordDuration < 3) {
                activity.setSubmitButtonState(VideoRecordActivity.SubmitButtonState.NOT_READY)
            } else {
                activity.setSubmitButtonState(VideoRecordActivity.SubmitButtonState.READY)
            }
        }
    }

    override fun onRecordPause() {
        Logger.withTag("RecordProcess")
        Logger.debug("onRecordPause")
        // The pause finishes scoring for the session that was current when the engine called back.
        // The posted block returns if the process was released or the session has since changed.
        val id = sessionId
        UiThread.post {
            if (released || id != sessionId) {
                return@post
            }
            val recordingSessionId = sessionId
            if (recordingSessionId != null && !scoreFinishing) {
                scoreFinishing = true
                finishScoreSession { result ->
                    MomentScoreResultStore.save(recordingSessionId, result)
                }
            }
        }
        // The paused flag is reset at once, not inside the posted block.
        activityRef.get()?.recordControl?.paused = false
    }

    override fun onRecordResume() {
        Logger.withTag("RecordProcess")
        Logger.debug("onRecordResume")
    }

    override fun onRecordStart() {
        Logger.withTag("RecordProcess")
        Logger.debug("onRecordStart")
    }

    override fun onRecordStop(videoPath: String?) {
        Logger.withTag("RecordProcess")
        Logger.debug("onRecordStop")
        // Without readyToRecord there is no session to score, so the path goes straight to the
        // activity.
        if (!readyToRecord) {
            activityRef.get()?.onRecordFinished(videoPath)
            return
        }
        val id = sessionId
        UiThread.post {
            if (released || id != sessionId) return@post
            // A non-blank path starts finishing the score. A null or blank path means nothing was
            // recorded, so the session is cleared instead.
            if (videoPath != null && !videoPath.isBlank()) {
                val recordingSessionId = sessionId
                if (recordingSessionId != null && !scoreFinishing) {
                    scoreFinishing = true
                    finishScoreSession { result ->
                        MomentScoreResultStore.save(recordingSessionId, result)
                    }
                }
            } else {
                clearSession()
                onSessionReset()
            }
            // The activity is told about the stop after scoring has been started, not after the
            // result has been saved.
            activityRef.get()?.onRecordFinished(videoPath)
        }
    }

    override fun onRenderViewReady(view: View?) {
        Logger.withTag("RecordProcess")
        Logger.debug("onRenderViewReady")
        // This is set at once, before the posted block attaches the view.
        previewReady = true

        UiThread.post {
            val activity = activityRef.get()
            if (activity?.keepVideoRatio == true) {
                // When keepVideoRatio is on, the view is sized for a 9:16 ratio and centred.
                // Otherwise it fills its parent, since -1 is MATCH_PARENT in both dimensions.
                val (width, height) = ViewSizes.calculateSize(9f / 16, activityRef.get(), true)
                view?.layoutParams = FrameLayout.LayoutParams(width, height).apply {
                    gravity = Gravity.CENTER
                }
            } else {
                view?.layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            activityRef.get()?.addRecordView(view)
            // The preview starts only after the render view has been added to the activity.
            RecordEngine.startCameraPreview()
        }
    }

    final override fun onSceneEnd(sceneName: String?) {
        Logger.withTag("RecordProcess")
        Logger.debug("onSceneEnd $sceneName")
    }

    override fun onSceneStart(scene: String?) {
        Logger.withTag("RecordProcess")
        Logger.debug("onSceneStart $scene")
    }

    override fun onSoloAudioPrepared() {
        Logger.withTag("RecordProcess")
        Logger.debug("onSoloAudioPrepared")
    }

    override fun onSoloPIPPrepared() {
        Logger.withTag("RecordProcess")
        Logger.debug("onSoloPIPPrepared")
    }

    /**
     * Each step's false result ends the chain, and the result of startRecording is ignored.
     */
    suspend fun start() {
        Logger.withTag("RecordProcess")
        Logger.debug("beforeInit")
        if (!checkBeforeInit()) return

        Logger.withTag("RecordProcess")
        Logger.debug("InitSDK")
        if (!initSdk()) return

        Logger.withTag("RecordProcess")
        Logger.debug("downloadResource")
        if (!downloadResources()) return

        Logger.withTag("RecordProcess")
        Logger.debug("beforeRecord")
        startRecording()
    }

    open fun onStartRecordCalled() {
        Logger.withTag("RecordProcess")
        Logger.debug("whenStartRecordCalled")
    }

    /**
     * The subclass steps run in the order checkBeforeInit, initSdk, downloadResources,
     * startRecording, as called by start.
     */
    abstract suspend fun checkBeforeInit(): Boolean
    abstract suspend fun startRecording(): Boolean
    abstract suspend fun downloadResources(): Boolean
    abstract suspend fun initSdk(): Boolean

    override fun onRecordKSongAACFileFinished(path: String?) {}

    override fun onSoundEnd(sound: String?) {}

    override fun onSoundStart(sound: String?) {}

    abstract fun applyTemplate(template: ZebraVideoTemplate)

    abstract fun cancelRecord(): Unit?
}
