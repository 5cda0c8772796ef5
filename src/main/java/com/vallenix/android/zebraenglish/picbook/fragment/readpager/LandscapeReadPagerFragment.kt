package com.vallenix.android.zebraenglish.picbook.fragment.readpager

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import galrinia.chn.readquestion.ReadRecordSession
import java.io.File
import unnamed.PageData2
import unnamed.ReadPagerController
import unnamed.ReadPagerHost

/**
 * The landscape read pager: the pages of a read-aloud question, one after the other, each with its
 * picture and text (the text hidden when the host says so). The model reading plays on the
 * listen button; the record button records the child reading the page, the speaking scorer scores
 * it, and the score and the page's stars go to the host ([playerController]), which saves the
 * answer; the next page follows. Arguments: "index" (the host's page), "show_stars".
 */
open class LandscapeReadPagerFragment : BaseFragment() {

    /** The host page that serves this pager. */
    var playerController: ReadPagerController? = null

    lateinit var imageView: ImageView
    lateinit var textView: TextView
    lateinit var listenButton: Button
    lateinit var recordButton: Button
    lateinit var scoreView: TextView

    /** The pages to read. */
    var pages: List<PageData2> = emptyList()
        private set

    /** The page read now. */
    var currentPage = 0
        private set

    var session: ReadRecordSession? = null
        private set

    private var lastResult: ScoreResult? = null
    private var answeredPage = -1
    private var paused = false

    private val hostPageIndex: Int
        get() = arguments?.getInt("index") ?: 0

    private val showStars: Boolean
        get() = arguments?.getBoolean("show_stars", true) ?: true

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        imageView = ImageView(context).apply { adjustViewBounds = true }
        textView = TextView(context).apply {
            setTextColor(Color.BLACK)
            textSize = 24f
            gravity = Gravity.CENTER
        }
        listenButton = Button(context).apply {
            text = "听一听"
            setOnClickListener { playModel() }
        }
        recordButton = Button(context).apply {
            text = "跟读"
            setOnClickListener { onRecordClick() }
        }
        scoreView = TextView(context).apply {
            setTextColor(Color.BLACK)
            visibility = View.GONE
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f))
            addView(textView)
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER
                addView(listenButton)
                addView(recordButton)
            })
            addView(scoreView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pages = playerController?.getPageDataList(hostPageIndex) ?: (parentFragment as? ReadPagerHost)?.getPageItems().orEmpty()
        if (pages.isEmpty()) {
            textView.text = "题目暂时无法加载"
            listenButton.visibility = View.GONE
            recordButton.visibility = View.GONE
            return
        }
        showPage(0)
    }

    private fun showPage(index: Int) {
        currentPage = index
        val page = pages[index]
        val controller = playerController
        textView.text = page.content?.text.orEmpty()
        textView.visibility = if (controller?.isSubtitleVisible() != false) View.VISIBLE else View.GONE
        val image = controller?.getAudioFile(page.content?.imageUrl)?.takeIf { it.exists() }
        imageView.setImageBitmap(image?.let { BitmapFactory.decodeFile(it.absolutePath) })
        imageView.visibility = if (image != null) View.VISIBLE else View.GONE
        // A handed-in exam is gone over: nothing is recorded again.
        recordButton.isEnabled = controller?.isPlayingMode() != true && controller?.isLocked() != true
        scoreView.visibility = View.GONE
        lastResult = null
        controller?.onPageSelected(page.index)
    }

    /** Plays the page's model reading, when it is there. */
    fun playModel() {
        if (paused || session?.isRecording() == true) return
        val page = pages.getOrNull(currentPage) ?: return
        val controller = playerController ?: return
        val file = (page.file ?: controller.getAudioFile(page.content?.audioUrl))?.takeIf { it.exists() } ?: return
        controller.playAudioFile(file, null)
    }

    /** Starts recording the page's reading, or ends the recording (the score follows). */
    fun onRecordClick() {
        val page = pages.getOrNull(currentPage) ?: return
        val controller = playerController ?: return
        val current = session ?: ReadRecordSession(
            lifecycleScope, controller.getFrogPage(), RecognizerType.Speaking,
            { result, file -> onScored(result, file) },
            { message -> onRecordFailed(message) },
        ).also { session = it }
        if (current.isRecording()) {
            current.stop()
            recordButton.text = "评分中…"
            return
        }
        controller.stopPlay()
        recordButton.text = "停止"
        current.start(requireActivity() as YtkActivity, "LandscapeRepeat_${page.index}_${System.currentTimeMillis()}", page.content?.text.orEmpty())
    }

    /** The page's reading was scored: the host keeps the score and saves the page's answer; the next page follows. */
    private fun onScored(result: ScoreResult, file: File?) {
        val page = pages.getOrNull(currentPage) ?: return
        val controller = playerController ?: return
        lastResult = result
        val stars = starsOf(result)
        recordButton.text = "再读一次"
        val reportId = session?.requestId.orEmpty()
        controller.saveScoreAndNotify(page.index, result, reportId, null, file)
        controller.onScoreSubmitted(page.index, result, null, reportId)
        controller.onAnswerSubmitted(page.index, stars, reportId)
        answeredPage = currentPage
        if (currentPage < pages.size - 1 && controller.hasNext()) {
            showPage(currentPage + 1)
        } else {
            controller.onEnterLastPage()
        }
        // Shown after the next page (showPage hides the score): the reading's stars stay in sight.
        scoreView.text = if (showStars) "★".repeat(stars) else "已完成"
        scoreView.visibility = View.VISIBLE
    }

    private fun onRecordFailed(message: String) {
        recordButton.text = "跟读"
        scoreView.text = "没有听清，再读一次吧"
        scoreView.visibility = View.VISIBLE
    }

    /** The scorer's stars when it gives them (1 to 3), else 3 from 80 points, 2 from 60, 1 below. */
    open fun starsOf(result: ScoreResult): Int = when {
        result.star in 1..3 -> result.star
        result.score >= 80 -> 3
        result.score >= 60 -> 2
        else -> 1
    }

    /** The host pauses the page (a dialog, the page left): the reading and its sound stop. */
    fun pauseReading(byDialog: Boolean) {
        paused = true
        if (session?.isRecording() == true) {
            session?.cancel()
            session = null
            recordButton.text = "跟读"
        }
        playerController?.pausePlay()
    }

    fun resumeReading(byDialog: Boolean) {
        paused = false
    }

    /** The host could not submit: the page may be read again. */
    fun onHostSubmitFailed() {
        recordButton.isEnabled = true
        recordButton.text = "跟读"
    }

    /** The host page is shown: the first page's model reading plays. */
    fun onHostReady() {
        if (playerController?.isAudioEnabled() == true) playModel()
    }

    /** The hint to swipe on shows while pages are left to read. */
    fun isSwipeHintNeeded(): Boolean = currentPage < pages.size - 1

    /** The host submits: the page read last, when not answered yet, is answered with its stars. */
    fun onAnswerSubmit(byHost: Boolean) {
        if (answeredPage == currentPage) return
        val page = pages.getOrNull(currentPage) ?: return
        val result = lastResult ?: return
        answeredPage = currentPage
        playerController?.onAnswerSubmitted(page.index, starsOf(result), session?.requestId.orEmpty())
    }

    override fun onDestroyView() {
        session?.cancel()
        session = null
        super.onDestroyView()
    }
}
