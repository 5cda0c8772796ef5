/*
 * Plays a writing lesson video and, at certain video nodes, pauses it and shows a Flutter page in
 * a child container, framed by a Lottie transition animation. NodeProgressListener, installed by
 * createVideoNodeDelegate, calls showFlutterNode when a node is reached or seeked to.
 * showFlutterNode locks the player controls, pauses playback and plays the first half of the
 * transition before attaching the page. The page's secondary action leads to
 * onFlutterNodeFinished, which restores the controls and resumes playback. The flags
 * flutterNodeShowing and resumeAfterFlutter coordinate these steps with resume(), onResume and
 * onTransitionResumed.
 */
package dormera.writing.writinglearn

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.vallenix.android.zebraenglish.episode.data.WritingClassQuizReports
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.yuantiku.android.common.injector.ViewId
import com.zebra.android.flutter.chapter.FlutterChapterServiceApi
import com.zebra.video.player.features.control.VideoNodeDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionFragment
import unnamed.ControlAnimator
import unnamed.ControlViewListener
import unnamed.EyeProtectFeature
import unnamed.NodeVideoDelegate
import unnamed.NoopSingleton
import unnamed.PlayerLockFeature
import unnamed.PlayerLockState
import unnamed.R
import unnamed.StatusFormatter
import unnamed.StringFormatter
import dormera.quality.ChapterWithContents
import dormera.quality.VideoNode
import dormera.writing.writingculture.WritingCultureClassFragmentNew
import zwriting.statistics.ZebraWritingLog
import java.io.File
import java.io.FileReader

class WritingLearnFragmentNext : WritingCultureClassFragmentNew() {

    @ViewId(resName = "flutter_container")
    private lateinit var flutterContainer: FrameLayout
    /**
     * The Flutter page now attached. It is set only after the opening transition ends and is null
     * when no page is attached; onStop, logIntroEvent and the primary action's staleness check all
     * read it.
     */
    private var flutterFragment: ActionFragment? = null
    /**
     * While true, resume() returns early and showFlutterNode ignores new nodes. onDestroyView sets
     * it to true so that no later resume call restarts playback.
     */
    private var flutterNodeShowing = false
    /**
     * Records that resume() was requested after a node page closed, so onResume or
     * onTransitionResumed can retry if the first call hit a guard. It is cleared once resume
     * passes its checks.
     */
    private var resumeAfterFlutter = false
    /**
     * Wall-clock start of the current node page, in ms. Both duration logs subtract a fixed 1400
     * ms from the elapsed time.
     */
    private var flutterNodeStartTime = 0L
    /**
     * False when the chapter has no transition URL. Animations and the superclass transition are
     * then bypassed, and their callbacks run immediately.
     */
    private var transitionEnabled = true
    /**
     * When the chapter status is 32, onFinishChapter runs only this callback, with no result page
     * and no superclass finish.
     */
    var finishAction: (() -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.fragment_writing_learn_next
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        flutterNodeShowing = false
        resumeAfterFlutter = false
        ZebraWritingLog.logger(ZebraWritingLog.defaultTag()).log("Characters/Enter")

        // After recreation, the Flutter page restored by the child manager has no action callbacks
        // and flutterFragment is null, so it is removed and its container is hidden.
        if (savedInstanceState != null) {
            val flutterFragment = childFragmentManager.findFragmentById(R.id.flutter_container)
            if (flutterFragment != null) {
                childFragmentManager.beginTransaction().remove(flutterFragment)
                        .commitAllowingStateLoss()
            }
            flutterContainer.visibility = View.GONE
        }

        // With no URL, transitions are disabled but the bundled assets still load. With a URL
        // whose directory or data.json is missing, the bundled assets load and transitions stay
        // enabled.
        val transitionsAnimationUrl = (chapter as? ChapterWithContents)?.transitionsAnimationUrl
        if (transitionsAnimationUrl == null) {
            transitionEnabled = false
            loadTransitionAnimationAssets()
        } else {
            val lottieDir = FlatResourcesHelper.getResourceFile(transitionsAnimationUrl)?.absolutePath
            val jsonFile = File(lottieDir ?: "", "data.json")
            if (lottieDir == null || !jsonFile.exists()) {
                loadTransitionAnimationAssets()
            } else {
                // The file is read on IO and applied on Main. Any failure in reading or parsing
                // falls back to the bundled assets, and the finally block closes the reader on
                // both paths.
                lifecycleScope.launch(Dispatchers.IO) {
                    val reader = FileReader(jsonFile)
                    try {
                        try {
                            val json = reader.readText()
                            withContext(Dispatchers.Main) {
                                transitionAnimation.setAnimationFromJson(json, lottieDir)
                                // Image assets are resolved from the images subfolder of the
                                // downloaded directory.
                                transitionAnimation.setImageAssetDelegate(LottieImageAssetDelegate(lottieDir))
                                transitionAnimation.resetAnimation()
                            }
                        } catch (t: Throwable) {
                            logger.e(t)
                            t.printStackTrace()
                            logger.d("fallback to play stimulate local assets, transitionsAnimationUrl=$transitionsAnimationUrl")
                            withContext(Dispatchers.Main) {
                                loadTransitionAnimationAssets()
                            }
                        }
                    } finally {
                        reader.close()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed and the animation cancelled before the page is detached, so a
        // pending TransitionEndListener cannot run its onEnd against a destroyed view.
        flutterNodeShowing = true
        resumeAfterFlutter = false

        transitionAnimation.removeAllAnimatorListeners()
        transitionAnimation.cancelAnimation()
        val flutterFragment = this.flutterFragment
        if (flutterFragment != null) {
            flutterFragment.onPrimaryAction = null
            flutterFragment.onSecondaryAction = null
            childFragmentManager.beginTransaction().remove(flutterFragment).commitAllowingStateLoss()
        }
        this.flutterFragment = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Completes a resume that was deferred because the fragment was not resumed when the node
        // page closed.
        if (resumeAfterFlutter) {
            resume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (flutterFragment != null) {
            PicbookSoundPlayer.stop()
        }
    }

    override fun onPageVisibilityChanged(position: Int, visible: Boolean) {
        // Only page position 1 is tracked; visibility is logged as 1 or 0.
        if (position == 1) {
            frogLogger?.tracker?.logVisibility(if (visible) 1 else 0, 0, 5)
        }
    }

    override fun resume() {
        // Playback restarts only when no node page is showing, the lesson is not paused and the
        // fragment is resumed. Otherwise resumeAfterFlutter is kept for a later retry.
        if (flutterNodeShowing || paused || !isResumed) {
            return
        }
        resumeAfterFlutter = false
        super.resume()
    }

    override fun onTransitionResumed() {
        super.onTransitionResumed()
        if (resumeAfterFlutter) {
            resume()
        }
    }

    override fun createVideoNodeDelegate(): VideoNodeDelegate? {
        val nodes = videoNodes
        // Each VideoNode is wrapped with its own timeOffset and is kept as the VNode tag, which
        // NodeProgressListener reads back. A null lastFrameNode counts as false.
        val hasLastFrameNode = nodes.any { it.lastFrameNode == true }
        val vNodes = ArrayList(nodes.map {
            VideoNodeDelegate.VNode(it.timeOffset, it, it.lastFrameNode ?: false)
        })
        return NodeVideoDelegate(vNodes, hasLastFrameNode).apply {
            setNodeListener(NodeProgressListener(this@WritingLearnFragmentNext))
        }
    }

    override fun createPlayerController(): PlayerLockState {
        val dh = super.createPlayerController()
        dh.registerControlViewListener(ControlViewListener(this))
        return dh
    }

    /**
     * Requires a non-null node, because the !! throws otherwise. Type 1 nodes do nothing. For
     * example, a type 4 node at stage 3 opens a Flutter page. A type 10 node at stage 5 with no
     * waitingPages goes to the superclass, while a type 10 node at any other stage opens a Flutter
     * page.
     */
    override fun showFlutterNode(vNode: VideoNode?) {
        if (flutterNodeShowing) {
            return
        }
        val nonNullVNode = vNode!!
        val isSkip = nonNullVNode.type ?: 0
        val isTypeIntro = isSkip == 1
        val skipIntroFlutterNode = stage() == 5 && nonNullVNode.waitingPages.isNullOrEmpty()
        if (!isTypeIntro && !skipIntroFlutterNode) {
            flutterNodeShowing = true
            resumeAfterFlutter = false
            // Hides and disables the player controls, drag seeking and double-click until
            // onFlutterNodeFinished re-enables them.
            playerHost.featuresManager.register(PlayerLockFeature) {
                val controlAnimator = (it as? ControlAnimator)
                controlAnimator?.hideControlView()
                it.canShowControlView(false)
                it.enableGestureDragProgress(false)
                it.allowDoubleClick(false)
            }
            pause()
            // Set after pausing. The position logs and the videoNodeIndex computation below read
            // currentNode.
            currentNode = nonNullVNode

            // Eye-protection detection is switched off here and restored in onFlutterNodeFinished
            // from shouldOpenRecognized().
            playerHost.featuresManager.register(EyeProtectFeature) {
                it.eyeProtectPresenter?.apply {
                    dismissDetect()
                    openRecognized(false)
                }
            }
            flutterNodeStartTime = System.currentTimeMillis()
            playerHost.featuresManager.register(NoopSingleton) {
                it.onInterrupted()
            }
            frogLogger?.logIntroPageEnter(videoNodes.indexOf(nonNullVNode), nonNullVNode.type
                    ?: 0, Pair("resourcetype", "url"), Pair("resourceid", resourceId()
                    ?: fallbackResourceId() ?: ""))

            val fragment = FlutterChapterServiceApi.createFlutterVideoNodeFragment()
            // 1-based position, among the type 4 nodes, of the node before the current one; 1 if not found
            val timeNodeIndex = run {
                val currentNodeIndex = videoNodes.indexOf(currentNode)
                val index = if (currentNodeIndex > 0) currentNodeIndex - 1 else 0
                // Requires the chapter to be a ChapterWithContents, since the cast throws
                // otherwise. For example, a current node at index 3 looks up entry 2 of the first
                // content's nodes. If that entry is the second type 4 node, videoNodeIndex is 2.
                // An index of 0 or -1 looks up entry 0.
                val timeNode = (chapter as ChapterWithContents).contents?.firstOrNull()?.videoNodes?.getOrNull(index)
                val timeNodes = (chapter as ChapterWithContents).contents?.firstOrNull()?.videoNodes
                        ?.filter { v -> v.type == 4 }
                val timeNodeIndex = timeNodes?.indexOfFirst { v ->
                    v == timeNode
                } ?: -1
                if (timeNodeIndex >= 0) timeNodeIndex + 1 else 1
            }
            fragment.arguments = requireActivity().intent.extras
            fragment.arguments?.putString("route", "/calligraphy/learn")
            fragment.arguments?.putInt("videoNodeIndex", timeNodeIndex)
            fragment.apply {
                onPrimaryAction = fun() {
                    // Ignores calls from a page that is no longer the attached one. Otherwise it
                    // plays the closing half of the transition, hides the animation and clears the
                    // page's actions.
                    if (flutterFragment != fragment) {
                        return
                    }
                    playTransitionAnimation(0.5f, 1f) {
                        transitionAnimation.visibility = View.GONE
                        fragment.onActionsCleared()
                    }
                }
                onSecondaryAction = fun() {
                    // With transitions enabled, both callbacks go to the superclass. Without them,
                    // the page is detached and then onFlutterNodeFinished runs at once.
                    runTransitionOrSkip(onTransition = {
                        flutterFragment?.apply {
                            this.onPrimaryAction = null
                            this.onSecondaryAction = null
                            this@WritingLearnFragmentNext.childFragmentManager.beginTransaction().remove(this)
                                    .commitAllowingStateLoss()
                        }
                        flutterFragment = null
                        flutterContainer.visibility = View.GONE
                    }, onSkip = {
                        onFlutterNodeFinished()
                    })
                }
            }

            // The container is shown before the animation. The page is added and recorded in
            // flutterFragment only when the first half ends.
            flutterContainer.visibility = View.VISIBLE
            playTransitionAnimation(0f, 0.5f) {
                flutterFragment = fragment
                childFragmentManager.beginTransaction().add(R.id.flutter_container, fragment)
                        .commitAllowingStateLoss()
            }
        } else if (isSkip == 10) {
            super.showFlutterNode(vNode)
        }
    }

    /**
     * Reverses what showFlutterNode set up and logs the time spent. For example, 10000 ms since
     * flutterNodeStartTime is logged as 8600.
     */
    private fun onFlutterNodeFinished() {
        playerHost.featuresManager.register(EyeProtectFeature) {
            it.eyeProtectPresenter?.openRecognized(shouldOpenRecognized())
        }
        flutterContainer.visibility = View.GONE
        frogLogger?.logIntroContinue(
                videoNodes.indexOf(currentNode),
                currentNode?.type ?: 0,
                (System.currentTimeMillis() - flutterNodeStartTime - 1400L),
                0,
                0,
                Pair("resourcetype", "url"),
                Pair("resourceid", resourceId() ?: fallbackResourceId() ?: ""))
        ZebraWritingLog.logger(ZebraWritingLog.defaultTag()).apply {
            put(videoNodes.indexOf(currentNode), "nodeNum")
            put(videoNodes.size, "nodeTotalNum")
            log("Characters/Content/End")
        }
        // The flags must change before resume(). Otherwise its flutterNodeShowing guard would
        // block playback. resumeAfterFlutter stays true if resume() returns early, so a later
        // onResume or onTransitionResumed can retry.
        flutterNodeShowing = false
        resumeAfterFlutter = true
        playerHost.featuresManager.register(PlayerLockFeature) {
            it.canShowControlView(controlViewEnabled)
            it.enableGestureDragProgress(true)
            it.allowDoubleClick(true)
        }
        resume()
        // Resetting the hide ticker after resuming lets the restored controls auto-hide on the
        // normal schedule.
        playerHost.featuresManager.register(PlayerLockFeature) {
            it.resetTickerForHideControl()
        }
    }

    override fun runTransitionOrSkip(onTransition: (() -> Unit)?, onSkip: (() -> Unit)?) {
        if (transitionEnabled) {
            super.runTransitionOrSkip(onTransition, onSkip)
        } else {
            // Runs onTransition before onSkip, synchronously.
            onTransition?.invoke()
            onSkip?.invoke()
        }
    }

    /**
     * The start and end values are progress fractions between 0 and 1. When transitions are
     * disabled, onEnd runs immediately. If an animation is already running, the request is dropped
     * and its onEnd never runs.
     */
    private fun playTransitionAnimation(startFrame: Float, endFrame: Float, onEnd: () -> Unit) {
        if (!transitionEnabled) {
            onEnd.invoke()
            return
        }
        if (transitionAnimation.isAnimating) {
            return
        }
        transitionAnimation.visibility = View.VISIBLE
        transitionAnimation.resetAnimation()
        transitionAnimation.setMinAndMaxProgress(startFrame, endFrame)
        transitionAnimation.playAnimation()
        // Clearing the listeners first means only the latest onEnd fires when the animation ends.
        transitionAnimation.removeAllAnimatorListeners()
        transitionAnimation.addAnimatorListener(TransitionEndListener(onEnd))
    }

    private fun loadTransitionAnimationAssets() {
        // Bundled transition assets, used when no downloaded animation is available or it fails to
        // load.
        transitionAnimation.setImageAssetsFolder("lottie/writing_practice_transitions_anim/images")
        transitionAnimation.setAnimation("lottie/writing_practice_transitions_anim/data.json")
    }

    override fun logIntroEvent(logType: Int) {
        // With a node page attached, this logs the node's position, type and elapsed time minus
        // 1400 ms as an Int. Without one, it logs all intro fields as 0.
        if (flutterFragment != null) {
            frogLogger?.tracker?.logEvent(logType,
                    "isintro" to 1,
                    "introposid" to videoNodes.indexOf(currentNode),
                    "introtype" to (currentNode?.type ?: 0),
                    "introduration" to (System.currentTimeMillis() - flutterNodeStartTime - 1400L).toInt())
        } else {
            frogLogger?.tracker?.logEvent(logType,
                    "isintro" to 0,
                    "introposid" to 0,
                    "introtype" to 0,
                    "introduration" to 0)
        }
    }

    override fun onFinishChapter() {
        ZebraWritingLog.logger(ZebraWritingLog.defaultTag()).log("Characters/Finish")
        val currentChapter = chapter
        if (currentChapter != null && StatusFormatter.getStatus(currentChapter) == 32) {
            finishAction?.invoke()
        } else {
            logIntroEvent(2)
            // Quiz reports are sent only for chapter type 502, built from the values of
            // quizReportMap.
            val quizReports = if (chapter?.type == 502) {
                WritingClassQuizReports().apply {
                    this.reports = ArrayList(quizReportMap.values)
                }
            } else {
                null
            }
            frogLogger?.tracker?.finish()
            // The result page opens only if there is a launch intent; a missing start_time becomes
            // 0.
            launchIntent?.let {
                openResultPage(requireContext(), it.getLongExtra("start_time", 0L),
                        quizReports, chapter?.resultPageConfig)
            }
            super.onFinishChapter()
        }
    }

    /**
     * Holds the fragment through an explicit reference, since this is a nested class rather than
     * an inner one.
     */
    class NodeProgressListener(private val next: WritingLearnFragmentNext) : VideoNodeDelegate.NodeListener {
        /**
         * Returns the index of the first node whose timeDistance to the position is at most 10000,
         * or -1 if no node is that close.
         */
        private fun indexAtTime(position: Long): Int {
            return next.videoNodes.indexOfFirst {
                StringFormatter.timeDistance(it, position).toFloat() <= 10_000F
            }
        }

        override fun onNodeSeeked(vNode: VideoNodeDelegate.VNode?, position: Long) {
            val videoNode = vNode?.tag as? VideoNode ?: return
            // A seek only opens a page for type 10 nodes, but it is logged for every node.
            if (videoNode.type == 10) {
                next.showFlutterNode(videoNode)
            }
            // Action 2 means the seek landed after the node's offset, 1 means at or before it. For
            // example, offset 30000 and position 45000 give 2.
            val action = if (position - videoNode.timeOffset > 0) 2 else 1
            next.frogLogger?.logNodeProgress(arrayOf("startnode" to indexAtTime(position),
                    "endnode" to next.videoNodes.indexOf(videoNode)), position, videoNode.timeOffset, action)
        }

        override fun onNodeReached(vNode: VideoNodeDelegate.VNode?) {
            // Requires a non-null VNode. Tags that are not a VideoNode are ignored.
            val videoNode = vNode!!.tag as? VideoNode ?: return
            next.showFlutterNode(videoNode)
        }
    }

    /**
     * Fires the stored callback once the animation ends, after the default handling.
     */
    inner class TransitionEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onEnd.invoke()
        }
    }

    /**
     * Decodes each requested image from the images subfolder of the given directory by the asset's
     * file name. BitmapFactory.decodeFile returns null when the file cannot be decoded.
     */
    class LottieImageAssetDelegate(lottieDir: String) : ImageAssetDelegate {
        private val lottieImagesDir = lottieDir + "/images"
        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            val originalName = asset.fileName
            val file = File(lottieImagesDir, originalName)
            return BitmapFactory.decodeFile(file.absolutePath)
        }
    }

}
