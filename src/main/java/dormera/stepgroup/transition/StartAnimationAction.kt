/*
 * Returns a callback that, when run while the controller is active, advances the step-group
 * transition from one node to the next. Unless the current node was finished on entry, it first
 * plays that node's Lottie and runs moveToNextNode only when it ends. moveToNextNode slides the
 * container, swaps the text emphasis between the two nodes and draws the connecting line. Every
 * stage checks the shared isActive flag, and onLineFinished clears it before calling onCompleted,
 * so stages still pending in the same run do nothing once completion has fired.
 */
package dormera.stepgroup.transition

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import android.view.animation.PathInterpolator
import com.vallenix.android.zebraenglish.picbook.util.PicBookStatHelper
import com.vallenix.android.zebraenglish.util.ui.invisible
import unnamed.CallbackAnimatorListener
import unnamed.CallbackLottieListener
import unnamed.ColorIds
import unnamed.DelayUtils
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.LottieEndListener
import unnamed.RawIds
import unnamed.UETransitionAnimationController

/**
 * Builds the action that finishes the current node and moves the transition on to the next node.
 */
internal fun UETransitionAnimationController.startAnimationAction(
    currentNodeFinishedWhenEnter: Boolean,
    currentNodeIndex: Int,
    uiConfig: UETransitionUIConfig,
    nextNodeFinishedWhenEnter: Boolean
): () -> Unit = startAnimation@{
    // Nothing plays, not even the sound, once the controller is inactive, for example after
    // onLineFinished has run.
    if (!isActive) return@startAnimation
    if (!currentNodeFinishedWhenEnter) {
        PicBookStatHelper.play(RawIds.ue_transition_page_finish)
    }
    // Looked up before moveToNextNode is built and may be null, which the final branch checks.
    val currentLottie = getStepGroupLottie(currentNodeIndex)

    val moveToNextNode: () -> Unit = moveToNextNode@{
        if (!isActive) return@moveToNextNode
        getNodeImage(currentNodeIndex).setImageResource(DrawableIds.ic_ue_transition_page_finished)
        // The static finished image set just above takes the Lottie's place.
        getStepGroupLottie(currentNodeIndex).invisible()

        // once the nodes have moved, unlock the next node
        val onMoveEnd: () -> Unit = onMoveEnd@{
            // Runs when the 800 ms slide ends; if the line has already finished and cleared
            // isActive, the unlock sound and the next Lottie are skipped.
            if (!isActive) return@onMoveEnd
            if (!nextNodeFinishedWhenEnter) {
                PicBookStatHelper.play(RawIds.ue_transition_page_unlock)
            }
            val nextLottie = getStepGroupLottie(currentNodeIndex + 1)
            if (!nextNodeFinishedWhenEnter && nextLottie != null) {
                // The null callback means nothing is chained to the end of the next node's Lottie.
                nextLottie.addAnimatorListener(CallbackLottieListener(null))
                nextLottie.playAnimation()
            }
        }

        val container = binding.container
        // The start and end values are read now, so a container at -300 with moveDistance 300
        // slides to -600.
        val moveStr = ObjectAnimator.ofFloat(container,
            View.TRANSLATION_X,
            container.translationX,
            binding.container.translationX - moveDistance)
        // These cubic Bezier control points give an ease-in-out curve.
        moveStr.interpolator = PathInterpolator(0.376f, 0.003f, 0.346f, 1f)
        moveStr.duration = 800
        moveStr.addListener(CallbackAnimatorListener(onMoveEnd))
        moveStr.start()

        scaleNodeView(getNodeImage(currentNodeIndex), 1.5f, 1f)

        // current node text: from scale 2 back to scale 1, slightly down
        val currentText = nodeTexts.getOrElse(currentNodeIndex) { binding.node1Text }

        val textScaleX = ObjectAnimator.ofFloat(currentText, View.SCALE_X, 2f, 1f)
        val textScaleY = ObjectAnimator.ofFloat(currentText, View.SCALE_Y, 2f, 1f)
        textScaleX.duration = 800
        textScaleY.duration = 800
        val textTransY = ObjectAnimator.ofFloat(
            currentText,
            "translationY",
            currentText.translationY,
            currentText.translationY + DimenUtils.dpToPx(20f)
        )
        textTransY.duration = 800

        // 400 ms is the midpoint of the 800 ms text animations, so the weight drops halfway
        // through the shrink.
        DelayUtils.runDelayed(400L) {
            currentText.typeface = Typeface.DEFAULT
        }

        val set = AnimatorSet()
        set.playTogether(textScaleX, textScaleY, textTransY)
        set.start()

        scaleNodeView(getStepGroupLottie(currentNodeIndex), 1f, 0.667f)
        scaleNodeView(getNodeImage(currentNodeIndex + 1), 1f, 1.5f)

        // next node text: from scale 1 to scale 2, slightly up
        val nextNodeText = nodeTexts.getOrElse(currentNodeIndex + 1) { binding.node1Text }
        // Unlike the getOrElse lookups, this indexes directly, so a config must exist for
        // currentNodeIndex + 1.
        val nextNodeFinished = uiConfig.nodeConfigs[currentNodeIndex + 1].finishedWhenEnter

        val nextTextScaleX = ObjectAnimator.ofFloat(nextNodeText, View.SCALE_X, 1f, 2f)
        val nextTextScaleY = ObjectAnimator.ofFloat(nextNodeText, View.SCALE_Y, 1f, 2f)
        nextTextScaleX.duration = 800
        nextTextScaleY.duration = 800
        val nextTextTransY = ObjectAnimator.ofFloat(
            nextNodeText,
            View.TRANSLATION_Y,
            nextNodeText.translationY,
            nextNodeText.translationY - DimenUtils.dpToPx(20f)
        )
        nextTextTransY.duration = 800

        DelayUtils.runDelayed(400L) {
            nextNodeText.typeface = Typeface.DEFAULT_BOLD
        }

        val textSet = AnimatorSet()
        // Only a node that is not yet finished fades from text_033 to global_green6. ArgbEvaluator
        // blends each colour channel instead of the raw ints.
        if (!nextNodeFinished) {
            val textColor = ObjectAnimator.ofInt(nextNodeText,
                "textColor",
                binding.root.resources.getColor(ColorIds.text_033),
                binding.root.resources.getColor(ColorIds.global_green6))
            textColor.duration = 800
            textColor.setEvaluator(ArgbEvaluator())
            textSet.playTogether(nextTextScaleX, nextTextScaleY, nextTextTransY, textColor)
        } else {
            textSet.playTogether(nextTextScaleX, nextTextScaleY, nextTextTransY)
        }
        textSet.start()

        val onLineFinished: () -> Unit = {
            if (isActive) {
                // Clearing the flag before invoking means repeated calls fire onCompleted and the
                // log event only once.
                isActive = false
                onCompleted?.invoke()
                logger.logEvent("completeAnimation")
            }
        }

        // connect the current node to the next one with a green line
        if (nextNodeFinishedWhenEnter) {
            val iconGreen = nodeRightLines.getOrElse(currentNodeIndex) { binding.node1Right }
            iconGreen.setImageResource(
                if (currentNodeIndex % 2 == 0) DrawableIds.ic_green_dash_line_left else DrawableIds.ic_green_dash_line_right
            )
            // With no line animation to wait for, completion fires at once, before the 800 ms
            // slide ends.
            onLineFinished()
        } else {
            val lottieView = nodeRightLotties.getOrElse(currentNodeIndex) { binding.node1RightLottie }
            lottieView.addAnimatorListener(LottieEndListener(onLineFinished))
            lottieView.playAnimation()
        }
    }

    // If the node is unfinished and has no Lottie, moveToNextNode never runs and onCompleted is
    // not called.
    if (currentNodeFinishedWhenEnter) {
        moveToNextNode()
    } else if (currentLottie != null) {
        currentLottie.addAnimatorListener(CallbackLottieListener(moveToNextNode))
        currentLottie.playAnimation()
    }
}
