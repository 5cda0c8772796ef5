/*
 * Rebuilds the cause-effect board from the fragment's assignment map each time it runs. It
 * reorders the right-hand item views so that each matched target sits on the row of its source. It
 * hides both halves of every matched pair and marks the pending left and right picks with state 2.
 * It then draws one merged view per assignment in the overlay container. Last, it passes the
 * delegate the page index and whether capture mode is on or the state reports itself complete.
 */
package rentedor.weekly

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.chneng.databinding.FragmentCauseEffectLayoutBinding
import unnamed.DensityUtils
import unnamed.ResourceIds
import galrinia.eng.EngCauseEffectQuestionContent
import galrinia.eng.causeeffect.CauseEffectItemView
import galrinia.eng.causeeffect.CauseEffectMergedView

internal class CauseEffectLayoutUpdater(
    val targetOrder: List<Int>,
    val sourceOrder: List<Int>,
    val rightViews: Map<Int, CauseEffectItemView>,
    val leftViews: Map<Int, CauseEffectItemView>,
    val binding: FragmentCauseEffectLayoutBinding,
    val fragment: WeeklyMatchingFragment,
    val margin: Int,
    val items: List<EngCauseEffectQuestionContent.QuestionItem>,
    val hd: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Matched right items stay beside their source; unmatched ones fill the rest in target order.
        val unusedRightIds = targetOrder.filterNot { it in fragment.state.assignments.toMap().values }
        // For example, with sourceOrder [0,1,2], targetOrder [2,0,1] and assignments {1→0}, the
        // unused ids are [2,1] and the rows become [2,0,1]. next() throws once more sources are
        // unmatched than unused targets remain, so both orders must cover the same ids.
        val iterator = unusedRightIds.iterator()
        val reorderedRight = sourceOrder.map { fragment.state.assignments.toMap()[it] ?: iterator.next() }

        // All right views are detached first so that they can be added back in the new row order.
        rightViews.values.forEach { binding.rightTopContainer.removeView(it) }
        reorderedRight.forEachIndexed { i, id ->
            val view = rightViews.getValue(id)
            // The cast expects the views to carry LinearLayout params, and the edited params are
            // kept when the view is added back.
            val param = view.layoutParams as LinearLayout.LayoutParams
            // The last row gets no bottom margin, so spacing appears only between rows.
            param.bottomMargin = if (i == reorderedRight.lastIndex) 0 else margin
            binding.rightTopContainer.addView(view)
        }

        // Matched items become INVISIBLE rather than GONE, so they keep their space and the rows
        // stay aligned under the merged overlays.
        leftViews.forEach { (id, view) ->
            view.visibility = if (id in fragment.state.assignments.toMap().keys) View.INVISIBLE else View.VISIBLE
            view.setState(if (id == fragment.pendingLeft) 2 else 1)
        }
        rightViews.forEach { (id, view) ->
            view.visibility = if (id in fragment.state.assignments.toMap().values) View.INVISIBLE else View.VISIBLE
            view.setState(if (id == fragment.pendingRight) 2 else 1)
        }

        // Merged views are rebuilt from scratch on every call, so a removed assignment disappears
        // without any tracking.
        binding.mergedContainer.removeAllViews()
        fragment.state.assignments.toMap().forEach { (source, target) ->
            val context = fragment.requireContext()
            val cause = CauseEffectMergedView(context).apply {
                setTexts(items[source].text, items[target].answerText)
                findViewById<TextView?>(ResourceIds.tv_left)?.setTextColor(
                    fragment.resultColor(source == target)
                )
                findViewById<TextView?>(ResourceIds.tv_right)?.apply {
                    setTextColor(fragment.resultColor(source == target))
                    // In capture mode a wrong pair also shows the correct answer text on a second
                    // line, after a label.
                    if (fragment.isWeeklyCapture() && source != target) {
                        text = items[target].answerText + "\n正确：" + items[source].answerText
                    }
                }
                // Outside capture mode a tap undoes the pair. The source becomes the pending left
                // pick, any right pick is cleared, the board is redrawn and the page state is set
                // with false as its last flag.
                setOnClickListener {
                    if (!fragment.isWeeklyCapture()) {
                        fragment.state.assignments.remove(source)
                        fragment.pendingLeft = source
                        fragment.pendingRight = null
                        fragment.refreshCallback?.invoke()
                        fragment.delegate?.setPageState(fragment.index, true, false)
                    }
                }
            }
            binding.mergedContainer.addView(
                cause,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )

            // A position can be copied from the left view only after a layout pass has finished
            // with none pending. Otherwise a one-shot MergedViewAligner sets y after the next
            // layout. Both paths add 6 dp in hd mode and 4 dp otherwise.
            if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
                val leftView = leftViews.getValue(source)
                cause.y = leftView.y + binding.leftTopContainer.y +
                        DensityUtils.dpToPx(if (hd) 6 else 4)
            } else {
                binding.root.addOnLayoutChangeListener(MergedViewAligner(
                    leftViews = leftViews,
                    index = source,
                    mergedView = cause,
                    binding = binding,
                    hd = hd,
                ))
            }
        }

        fragment.delegate?.setPageState(
            fragment.index, true,
            fragment.isWeeklyCapture() || fragment.state.isComplete()
        )
    }
}
