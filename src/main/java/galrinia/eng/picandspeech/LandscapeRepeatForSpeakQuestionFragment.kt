package galrinia.eng.picandspeech

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import galrinia.chn.readquestion.BaseReadQuestionFragment
import galrinia.view.ChineseReadContainerLayout
import java.io.File
import unnamed.AudioSource3
import unnamed.MediaPlayer2
import unnamed.ResourceIds2
import unnamed.ScoreSubmitter

/**
 * Repeating an English sentence after its model (types 123, 1020, 126): the sentence and its
 * picture are shown, the model (its video, else its audio) plays on the app's player in the
 * picture frame, and the repetition is scored by the speaking scorer. The player's state goes to
 * [RepeatStateObserver]: when the model is ready its duration sets how long the recording may
 * last; when it ends the first time, the recording starts by itself. Once the child has recorded,
 * the record button is theirs ([recordingEnabled]) and the model's end only gives the replay
 * button back.
 */
class LandscapeRepeatForSpeakQuestionFragment : BaseReadQuestionFragment() {

    /** The model's view and replay button, and whether this page's recording has started. */
    class StateHolder(@JvmField val videoView: CommonVideoView, @JvmField val playButton: View) {
        @JvmField
        var recordStarted = false
    }

    object RepeatHelper {
        /** Runs the page's recorder (starts its recording), if it has one. */
        @JvmStatic
        fun start(recorder: Runnable?) {
            recorder?.run()
        }
    }

    @JvmField
    var scoreSubmitter: ScoreSubmitter<AudioSource3, ScoreResult>? = null

    /** The child records by the record button: set after the first recording is scored. */
    @JvmField
    var recordingEnabled = false

    /** The model has been played to its end since recording became the child's. */
    @JvmField
    var videoPlayed = false

    /** A recording was started at the model's end by the recorder. */
    @JvmField
    var recordFinished = false

    @JvmField
    val recorder = Runnable { startRecording() }

    var holder: StateHolder? = null
    var player: MediaPlayer2? = null

    override fun getQuestionKey(): String = "RepeatForSpeakQuestion"

    override fun getRecognizerType(): RecognizerType = RecognizerType.Speaking

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = getRepeatContent() ?: return
        val frame = findOwnerView(this, ResourceIds2.layout_chn_read_container, ChineseReadContainerLayout::class.java)
        val playButton = view.findViewById<View>(R.id.read_question_play) ?: return
        val video = CommonVideoView(requireContext())
        val stateHolder = StateHolder(video, playButton)
        holder = stateHolder
        scoreSubmitter = requireSession()
        val url = content.videoUrl ?: content.audioUrl
        if (url.isNullOrEmpty()) return
        // A video model is shown over the picture; an audio model leaves the picture in view.
        if (!content.videoUrl.isNullOrEmpty()) {
            frame.addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            frame.visibility = View.VISIBLE
        }
        playButton.visibility = View.VISIBLE
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        builder.setOptions(YLPlayerOptions().apply { seekAfterCompleteAutoStart = false })
        val mediaPlayer = builder.build(requireContext())
        video.setup(mediaPlayer)
        // The observer is a raw Observer (it casts each value to State itself).
        @Suppress("UNCHECKED_CAST")
        mediaPlayer.addStateObserver(RepeatStateObserver(this, stateHolder) as Observer<State>)
        try {
            val file = delegate?.getCachedFile(url)?.takeIf { it.exists() }
            mediaPlayer.setDataSource(if (file != null) Uri.fromFile(file) else Uri.parse(url))
        } catch (e: Exception) {
            // No model to play: the child records without it.
            mediaPlayer.release()
            playButton.visibility = View.GONE
            return
        }
        player = mediaPlayer
        mediaPlayer.prepare(false)
    }

    /** Plays the model from its start; the replay button waits for its end. */
    override fun playModel() {
        val mediaPlayer = player ?: return
        if (session?.isRecording() == true) return
        holder?.playButton?.isClickable = false
        // A model still being prepared starts as soon as it is ready.
        if (mediaPlayer.isPrepared()) mediaPlayer.play(true) else mediaPlayer.setPlayWhenReady(true)
    }

    override fun startRecording() {
        holder?.recordStarted = true
        super.startRecording()
    }

    override fun onScored(result: ScoreResult, file: File?) {
        recordingEnabled = true
        videoPlayed = false
        super.onScored(result, file)
    }

    override fun onRecordFailed(message: String) {
        // The child may try again with the record button.
        recordingEnabled = true
        super.onRecordFailed(message)
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        holder = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int): LandscapeRepeatForSpeakQuestionFragment =
            LandscapeRepeatForSpeakQuestionFragment().apply { arguments = bundleOf("index" to index) }
    }
}
