package com.vallenix.android.zebraenglish.episode.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.zebra.android.common.base.BaseFragment
import dormera.model.Wordcard
import unnamed.JsonUtil
import unnamed.SentenceLineUpdater

/**
 * One word card of a word-play chapter (arguments "index" and "wordcard", the card as JSON): its
 * picture, the word and, below, the sentence. When the page is selected its word plays (through
 * [onPlayListener], which the activity plays), and again on a tap on the word.
 */
open class WordPlayPageFragment : BaseFragment() {

    @JvmField
    var wordcard: Wordcard? = null

    @JvmField
    var sentenceLineUpdater: SentenceLineUpdater? = null

    var index: Int = 0
        private set

    /** Asks the activity to play the word of the page at the given index. */
    var onPlayListener: ((Int) -> Unit)? = null

    lateinit var imageView: ImageView
        private set
    lateinit var wordView: TextView
        private set
    private lateinit var sentenceTextView: TextView

    private val autoPlay = Runnable { onPlayListener?.invoke(index) }

    fun getSentenceTextView(): TextView = sentenceTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        index = arguments?.getInt("index") ?: 0
        wordcard = JsonUtil.fromJson(arguments?.getString("wordcard"), Wordcard::class.java)
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        wordView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            // A single word (type 1) stays on one centred line.
            if (wordcard?.type == 1) maxLines = 1
        }
        sentenceTextView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        sentenceLineUpdater = SentenceLineUpdater { if (::sentenceTextView.isInitialized) sentenceTextView else null }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 3f))
            addView(wordView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(sentenceTextView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = wordcard
        wordView.text = card?.text
        sentenceTextView.text = card?.sentenceText
        ImageLoader.load(imageView, card?.imageUrl)
        wordView.setOnClickListener { onPlayListener?.invoke(index) }
    }

    /** The page is shown: its word plays once the page has settled. */
    open fun onSelected() {
        view?.removeCallbacks(autoPlay)
        view?.postDelayed(autoPlay, AUTO_PLAY_DELAY)
    }

    /** The page is left: a word still to play does not. */
    fun stopAutoPlay() {
        view?.removeCallbacks(autoPlay)
    }

    /** Makes the sentence fit the view: the text shrinks by the share its lines overflow the height. */
    fun resizeText() {
        val view = sentenceTextView
        val layout = view.layout ?: return
        val room = view.height - view.paddingTop - view.paddingBottom
        if (room <= 0 || layout.height <= room) return
        val minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SP, resources.displayMetrics)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxOf(minSize, view.textSize * room / layout.height))
    }

    override fun onDestroyView() {
        stopAutoPlay()
        super.onDestroyView()
    }

    private companion object {
        const val AUTO_PLAY_DELAY = 300L
        const val MIN_TEXT_SP = 15f
    }
}
