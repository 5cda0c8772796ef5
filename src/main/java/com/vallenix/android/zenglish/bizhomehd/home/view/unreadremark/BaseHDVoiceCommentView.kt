/*
 * Plays one voice comment inside a layout and tracks its state as an integer status in
 * playingStatus, which subclasses render through onPlayerStatus once the view is attached.
 * togglePlay is the entry point: it cancels a pending download, stops playback, or calls
 * tryPlayAudio, which plays a cached file or starts a download through a VoiceDownloadListener.
 * The shared AudioPlayHelper reports progress, completion and errors through playListener, which
 * also switches keep-screen-on. Subclasses supply the URL, the log tag, an AudioTask run alongside
 * playback, and the view. postCommentRead separately marks a remark read on the server and then
 * broadcasts RemarkBeenReadEvent.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.exhibit.AudioTask
import com.vallenix.android.zebraenglish.exhibit.api.ShowApi
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.HomeAutoServiceApi
import java.io.File
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityManager2
import unnamed.ApiCallback
import unnamed.CountdownTimer
import unnamed.UnreadCommentView
import unnamed.Logger2
import unnamed.RemarkBeenReadEvent
import unnamed.ScreenUtils
import unnamed.VoiceCommentMonitor
import unnamed.VoiceDownloadListener

/**
 *@Description: 语音评论-父View
 */
abstract class BaseHDVoiceCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UnreadCommentView {

    abstract val logTag: String

    abstract fun createAudioTask(): AudioTask?
    abstract fun onPlayerStatus(status: Int)

    abstract override fun getView(): View

    abstract val audioUrl: String?
    val activity: YtkActivity?
        get() = ActivityManager2.getInstance().getTopActivity() as? YtkActivity
    /**
     * Assigning a helper attaches playListener to it; until one is set, the play and stop calls
     * are skipped by their safe calls.
     */
    var audioPlayHelper: AudioPlayHelper? = null
        set(value) {
            field = value
            // re-register so the listener is attached only once
            field?.removePlayListener(playListener)
            field?.addPlayListener(playListener)
        }
    /**
     * Holds the task started by playAudioFile; it is cancelled with true when playback is stopped
     * or replaced, and with false when playback completes.
     */
    private var audioTask: AudioTask? = null
    @JvmField
    var downloadCancelUtil: CountdownTimer? = null
    /**
     * Starts at PLAYER_STATUS_IDEAL; every status change goes through postValue, so observers get
     * it on the main thread, and of several quick posts only the last is delivered.
     */
    val playingStatus = MutableLiveData<Int>(PLAYER_STATUS_IDEAL)
    val logger: Logger2.LogWriter
        get() {
            // The tag is applied on every access, so each message carries the subclass's logTag.
            val writer = Logger2.builder
            writer.tag(logTag)
            return writer
        }
    val voiceCommentMonitor: VoiceCommentMonitor?
        get() = HomeAutoServiceApi.getVoiceCommentMonitor()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps a re-attached view from adding a second observer; if no lifecycle owner
        // was found on an earlier attach, nothing observes yet and binding is tried again here.
        if (!playingStatus.hasObservers()) {
            bindPlayerStatus()
        }
    }

    fun setScreenKeepOn(keepOn: Boolean) {
        ScreenUtils.setKeepScreenOn(activity, keepOn)
    }

    open fun bindPlayerStatus() {
        findViewTreeLifecycleOwner()?.let {
            playingStatus.observe(it, {
                logger.debug("playerStatus: $it")
                onPlayerStatus(it)
            })
        }
    }

    private val playListener = object : AudioPlayHelper.PlayListener {
        override fun onProgress(progress: Int) {
            onPlayProgress(progress)
        }

        override fun onComplete() {
            audioTask?.cancel(false)
            setScreenKeepOn(false)
            resetStatusOnComplete()
        }

        override fun onPrepared(duration: Int) {
            setScreenKeepOn(true)
        }

        override fun onError() {
            setScreenKeepOn(false)
            resetStatusOnError()
        }
    }


    open fun onPlayProgress(time: Int) {
    }

    open fun togglePlay() {
        // For example, a value of 3 cancels the download and returns to 1, a value of 2 stops
        // playback, and 1, 4, 5 or a value not yet set all try to play.
        when (playingStatus.value) {
            PLAYER_STATUS_DOWNLOADING -> {
                downloadCancelUtil?.cancel()
                resetStatusOnCancelDownload()
            }
            PLAYER_STATUS_PLAYING -> {
                stopAudioPlayer()
            }
            else -> {
                tryPlayAudio()
            }
        }
    }

    open fun setStatusDownloading() {
        playingStatus.postValue(PLAYER_STATUS_DOWNLOADING)
    }

    open fun setStatusPlaying() {
        playingStatus.postValue(PLAYER_STATUS_PLAYING)
    }


    open fun setStatusError() {
        playingStatus.postValue(PLAYER_STATUS_PLAY_ERROR)
    }

    open fun setStatusPaused() {
        playingStatus.postValue(PLAYER_STATUS_PAUSED)
    }

    open fun resetStatusOnError() {
        playingStatus.postValue(PLAYER_STATUS_IDEAL)
    }

    open fun resetStatusOnStop() {
        playingStatus.postValue(PLAYER_STATUS_IDEAL)
    }

    open fun resetStatusOnComplete() {
        playingStatus.postValue(PLAYER_STATUS_IDEAL)
    }

    open fun resetStatusOnCancelDownload() {
        playingStatus.postValue(PLAYER_STATUS_IDEAL)
    }

    fun postCommentRead(remarkId: Long) {
        logger.debug("postCommentReadState remarkId: $remarkId")
        ShowApi.instance.markRemarkRead(remarkId).call(activity, object : ApiCallback<Void?>() {
            override fun onFailed(throwable: Throwable?) {
                super.onFailed(throwable)
                logger.error(throwable, "postCommentReadState failed")
            }

            override fun onSuccess(data: Void?) {
                super.onSuccess(data)
                logger.debug("postCommentReadState success")
                // The event is posted only after the server accepts the request, so listeners
                // never see a remark as read while the request could still fail.
                EventBus.getDefault().post(RemarkBeenReadEvent(remarkId))
            }
        })
    }

    fun playAudioFile(file: File) {
        logger.debug("realPlayAudio file: $file")
        // Stopping first clears any earlier playback and task; this posts the idle status, which
        // the later PLAYING post replaces.
        stopAudioPlayer()
        audioPlayHelper?.play(file.absolutePath)
        audioTask?.cancel(true)
        audioTask = createAudioTask()
        audioTask?.start()
        setStatusPlaying()
    }

    fun stopAudioPlayer() {
        logger.debug("stopAudioPlayer")
        audioPlayHelper?.stop()
        audioTask?.cancel(true)
        audioTask = null
        resetStatusOnStop()
    }

    fun tryPlayAudio() {

        val audioUrl = audioUrl
        // With no URL, the call returns without changing the status.
        if (audioUrl == null) {
            return
        }
        logger.debug("tryToPlayAudio audioUrl: $audioUrl")
        val audioFile =
            BaseSubjectServiceApi.getVoiceCommentCache()?.getCachedFile(audioUrl)
        // A cache entry counts only if the file is still on disk; otherwise the audio is fetched,
        // and the helper is kept so that togglePlay can cancel the download.
        if (audioFile != null && audioFile.exists()) {
            playAudioFile(audioFile)
        } else {
            logger.debug("downloadAudioResource url: $audioUrl")
            val downloadHelper =
                BaseSubjectServiceApi.createVoiceDownloadCancelUtil()
            if (downloadHelper != null) {
                downloadHelper.download(audioUrl, VoiceDownloadListener(this, downloadHelper))
                downloadCancelUtil = downloadHelper
            }
            setStatusDownloading()
        }
    }

    private companion object {
        const val PLAYER_STATUS_IDEAL = 1
        const val PLAYER_STATUS_PLAYING = 2
        const val PLAYER_STATUS_DOWNLOADING = 3
        const val PLAYER_STATUS_PAUSED = 4
        const val PLAYER_STATUS_PLAY_ERROR = 5
    }

}
