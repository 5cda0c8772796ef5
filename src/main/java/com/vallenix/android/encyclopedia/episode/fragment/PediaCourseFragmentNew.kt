package com.vallenix.android.encyclopedia.episode.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.vallenix.android.bizencyclopedia.databinding.FragmentPediaCourseNewBinding
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseViewModel
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BizLogger
import unnamed.LogHelper
import unnamed.PediaWebFragment
import unnamed.VideoPlayerControl

/**
 * The encyclopedia course episode screen, as far as its callbacks (this package) know it: the
 * course's web app container, a mask that takes taps, a transition animation, the episode's steps
 * and those queued to run again, and the video player control. The callbacks mark played web apps
 * finished and save the course, switch to the mind map or experiment page and report the
 * experiment. The episode comes in the arguments ([ARG_COURSE_ARGS]). PediaCourseActivity shows it,
 * opened by ServiceRegistry's native route "encyclopediaCourse" (EncyclopediaCourseNativeRouterHandler).
 *
 * The steps are the first chapter's contents, in order: each shows its web app (a
 * [PediaWebAppFragment]) in the web app container, sliding in while the mask takes the taps (a
 * content without a web app is passed over through its play-finished callback, which passes over
 * the mark of its null slot and still submits the experiment report its step needs). A
 * mind map or experiment content enters its page; the content after an experiment needs it (its
 * end submits the experiment report). The page calls "encyclopedia.playFinished" on its JS bridge
 * when it has played through (the step is marked finished, the course saved, the next step shown)
 * and "encyclopedia.skipExperiment" to go on without the experiment; from then on the steps run on
 * the skip path's callbacks (PediaCourseFragmentNewInit22-31). These bridge names are this port's choice.
 */
class PediaCourseFragmentNew : Fragment(), CoroutineScope by MainScope() {

    lateinit var binding: FragmentPediaCourseNewBinding

    val viewModel: PediaCourseViewModel by lazy {
        @Suppress("DEPRECATION")
        val args = arguments?.getSerializable(ARG_COURSE_ARGS) as? PediaCourseArgs ?: PediaCourseArgs()
        PediaCourseViewModel(PediaCourseState(args))
    }

    /** The node (web app index) that opened the mind map or experiment page. */
    var nodeIndex: Int = -1

    var videoPlayerControl: VideoPlayerControl? = null

    /** The episode's steps, in order. */
    val pages: MutableList<Any> = ArrayList()

    /** The steps still to run, in order. */
    val pendingPages: ArrayDeque<Any> = ArrayDeque()

    /** The index of the step shown (in [pages] and the view model's web apps); -1 before the first. */
    var stepIndex: Int = -1

    /** Queues [pages] to run again; with [replace], in place of the steps still queued. */
    fun refreshPages(pages: List<Any>, replace: Boolean) {
        if (replace) {
            pendingPages.clear()
        }
        pendingPages.addAll(pages)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPediaCourseNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contents = viewModel.course?.chapters?.firstOrNull()?.contents.orEmpty()
        contents.forEachIndexed { index, content ->
            pages += if (content?.type == PediaCourseContent.TYPE_EXPERIMENT) {
                PediaExperimentTask()
            } else {
                PediaQuestionTask(contents.getOrNull(index - 1)?.type == PediaCourseContent.TYPE_EXPERIMENT)
            }
        }
        refreshPages(pages, true)
        nextStep()
    }

    /** Shows the next queued step: enters its page and slides its web app in. */
    fun nextStep() {
        val step = pendingPages.removeFirstOrNull() ?: return
        val skip = viewModel.skipExperiment
        val index = pages.indexOf(step)
        stepIndex = index
        val webApp = viewModel.webApps.getOrNull(index) ?: return onPlayFinished()
        val content = viewModel.course?.chapters?.firstOrNull()?.contents?.getOrNull(index)
        viewModel.currentContent = content
        when {
            step is PediaExperimentTask -> if (skip) PediaCourseFragmentNewInit24(this, index)() else ExperimentEnterAction(this, index)()
            content?.type == PediaCourseContent.TYPE_MINDMAP -> if (skip) PediaCourseFragmentNewInit29(this, index)() else MindMapEnterAction(this, index)()
            else -> viewModel.setPage(null)
        }
        val page = PediaWebFragment()
        page.arguments = Bundle().apply { putString(WebAppFragment.ARG_URL, webApp.url) }
        page.jsBridge.addJsApi(CourseJsApi(), "encyclopedia")
        childFragmentManager.beginTransaction().replace(binding.webappContainer.id, page).commitNow()
        binding.maskView.isClickable = true
        binding.webappContainer.translationX = binding.webappContainer.width.toFloat()
        binding.webappContainer.animate().translationX(0f).setDuration(TRANSITION_MS).setListener(Transition(skip))
    }

    /** The shown step's web app played through: it is marked finished and the next step shown. */
    fun onPlayFinished() {
        val skip = viewModel.skipExperiment
        val step = pages.getOrNull(stepIndex)
        when (step) {
            null -> if (skip) PediaCourseFragmentNewInit31()() else NoOpAction.invoke()
            is PediaQuestionTask -> if (skip) PediaCourseFragmentNewInit22(this, stepIndex, step)() else PlayFinishedHandler(this, stepIndex, step)()
            else -> if (skip) PediaCourseFragmentNewInit27(this, stepIndex)() else PlayFinishedNoExperimentAction(this, stepIndex)()
        }
        if (step is PediaExperimentTask) {
            RefreshAfterExperimentAction(this)()
        }
        nextStep()
    }

    /** Goes on without the shown experiment, and without the step that needs it. */
    fun skipExperiment() {
        if (pages.getOrNull(stepIndex) !is PediaExperimentTask) return
        viewModel.skipExperiment = true
        PediaCourseFragmentNewInit26(this)()
        nextStep()
    }

    /** The slide of a step's web app: its end or cancel sets the container back and frees the mask. */
    private inner class Transition(private val skip: Boolean) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (skip) {
                ResetWebappTranslationAfterSkip(this@PediaCourseFragmentNew)()
                DisableMaskClickAfterSkip(this@PediaCourseFragmentNew)()
            } else {
                ResetWebappTranslation(this@PediaCourseFragmentNew)()
                DisableMaskClick(this@PediaCourseFragmentNew)()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            if (skip) {
                PediaCourseFragmentNewInit28(this@PediaCourseFragmentNew)()
                PediaCourseFragmentNewInit30(this@PediaCourseFragmentNew)()
            } else {
                PediaCourseFragmentNewInit23(this@PediaCourseFragmentNew)()
                PediaCourseFragmentNewInit25(this@PediaCourseFragmentNew)()
            }
        }
    }

    /** What the step's web page calls on its JS bridge (namespace "encyclopedia"). */
    inner class CourseJsApi {
        @JavascriptInterface
        fun playFinished() {
            launch { onPlayFinished() }
        }

        @JavascriptInterface
        fun skipExperiment() {
            launch { this@PediaCourseFragmentNew.skipExperiment() }
        }
    }

    override fun onDestroyView() {
        binding.webappContainer.animate().cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerControl?.release()
        cancel()
    }

    companion object {
        const val ARG_COURSE_ARGS = "pedia_course_args"
        const val TRANSITION_MS = 300L

        val logger: BizLogger.Tagged = LogHelper.getLogger(LogHelper.INSTANCE, BizTag.Encyclopedia, "PediaCourseFragmentNew", 6)
    }
}
