/*
 * Drives an evaluation screen through an inflated view it holds. It looks up children by id on
 * every call and toggles the submit button. When evaluation ends, it swaps the question container
 * for a finish hint.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.bizevaluate.EvaluateQuestionProcessor
import com.zebra.android.common.util.AppContext

class EvaluateViewModel(val innerView: View) : ViewModel() {
    fun setSubmitVisible(visible: Boolean) {
        innerView.findViewById<TextView>(EvaluateViewIds.btnSubmit).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSubmitEnabled(enabled: Boolean) {
        innerView.findViewById<TextView>(EvaluateViewIds.btnSubmit).isEnabled = enabled
    }

    fun showFinishHint() {
        // The processor is told evaluation finished before the layout changes.
        EvaluateQuestionProcessor.onEvaluateFinished()
        if (AppContext.isPad()) {
            // On pads the root is fixed at 203 dp, converted to pixels.
            innerView.findViewById<ConstraintLayout>(EvaluateViewIds.root_layout).layoutParams.height = Dimens.dpToPx(203)
        }
        // The scroll container is hidden and the hint shown, so only one of them is visible
        // afterwards.
        innerView.findViewById<ScrollView>(EvaluateViewIds.scvEvaluateContainer).visibility = View.GONE
        innerView.findViewById<LinearLayout>(EvaluateViewIds.llytFinishHint).visibility = View.VISIBLE
    }
}
