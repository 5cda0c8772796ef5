package com.vallenix.android.encyclopedia.episode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.bizencyclopedia.databinding.FragmentPediaCourseNewBinding
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseViewModel
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.BizLogger
import unnamed.LogHelper
import unnamed.VideoPlayerControl

/**
 * The encyclopedia course episode screen, as far as its callbacks (this package) know it: the
 * course's web app container, a mask that takes taps, a transition animation, the episode's steps
 * and those queued to run again, and the video player control. The callbacks mark played web apps
 * finished and save the course, switch to the mind map or experiment page and report the
 * experiment. The episode comes in the arguments ([ARG_COURSE_ARGS]). PediaCourseActivity shows it,
 * opened by ServiceRegistry's native route "encyclopediaCourse" (EncyclopediaCourseNativeRouterHandler).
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

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerControl?.release()
        cancel()
    }

    companion object {
        const val ARG_COURSE_ARGS = "pedia_course_args"

        val logger: BizLogger.Tagged = LogHelper.getLogger(LogHelper.INSTANCE, BizTag.Encyclopedia, "PediaCourseFragmentNew", 6)
    }
}
