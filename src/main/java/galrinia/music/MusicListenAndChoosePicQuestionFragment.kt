package galrinia.music

import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView
import galrinia.eng.choosepic.ChoosePicFragment
import unnamed.MusicListenPlayCallback

/**
 * A music listen-and-choose-picture page: the question's audio plays when the page is first shown and
 * on its horn ([audioView]); when it ends, the dialog line it leads into plays from the quiz's cache
 * ([MusicListenPlayCallback]), or, while the page is paused, once it resumes. The child taps a
 * picture, which is judged and saved as on [ChoosePicFragment].
 */
open class MusicListenAndChoosePicQuestionFragment : ChoosePicFragment() {

    /** The dialog audio is to play when the question's audio ends. */
    @JvmField
    var pendingDialogAudio = false
    @JvmField
    var paused = false
    /** The dialog audio came due while the page was paused; it plays on resume. */
    @JvmField
    var playOnResume = false
    lateinit var audioView: PlayAudioView
    private var autoPlayed = false

    /** The page's question content, null without a delegate or when it is not a music choice. */
    fun getQuestionContent(): MusicListenAndChoosePicQuestionContent? =
        delegate?.getQuestionItems(index)?.firstOrNull()?.question?.content as? MusicListenAndChoosePicQuestionContent

    override fun readChoice(content: QuestionContent?): PicChoice? {
        val music = content as? MusicListenAndChoosePicQuestionContent ?: return null
        // The page's own horn plays the audio, so the base's stays hidden.
        return PicChoice(music.type, music.optionImageUrls.orEmpty(), music.correctIndex, null)
    }

    override fun addPrompt(container: LinearLayout, content: QuestionContent) {
        audioView = PlayAudioView(container.context).apply {
            audioHelper = delegate?.getAudioHelper()
            setOnClickListener { playQuestionAudio() }
        }
        container.addView(audioView)
    }

    /** Plays the question's audio (cached when it is there), with the dialog audio to follow when the question has one. */
    fun playQuestionAudio() {
        val content = getQuestionContent() ?: return
        pendingDialogAudio = !content.dialogAudioUrl.isNullOrEmpty()
        val file = delegate?.getCachedFile(content.audioUrl)
        audioView.play(if (file != null && file.exists()) file.absolutePath else content.audioUrl, MusicListenPlayCallback(this))
    }

    override fun onResume() {
        super.onResume()
        if (!autoPlayed && choice != null) {
            autoPlayed = true
            playQuestionAudio()
        }
    }

    override fun pause() {
        super.pause()
        paused = true
    }

    override fun resume() {
        super.resume()
        paused = false
        if (playOnResume) {
            playOnResume = false
            pendingDialogAudio = true
            MusicListenPlayCallback(this).onComplete()
        }
    }
}
