/*
 * Shows an empty, white, full-size page for one step-group position and passes the first user
 * report from that page to the shared step group view model. When the view is created, it
 * registers a listener for this position with the view model's page use case. When the view is
 * destroyed, it tells the view model that the page at this position is gone. The hasReported flag
 * lives on the fragment but is cleared for each new view, so every view instance can forward at
 * most one report.
 */
package dormera.stepgroup.content.native_

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import unnamed.ViewFinder
import unnamed.findStepGroupViewModel
import dormera.stepgroup.viewmodel.StepGroupPageUseCaseImpl
import dormera.stepgroup.viewmodel.StepGroupViewModel

class BlankNativeStepGroupFragment : Fragment(), ViewFinder by com.kanyun.kace.a() {

    private val position by lazy {
        // requireArguments throws if the fragment was created without arguments, so the host must
        // put "step_group_position" into them.
        requireArguments().getInt("step_group_position")
    }

    private val stepGroupViewModel: StepGroupViewModel by lazy {
        // Resolved on first use, which is onViewCreated at the earliest; a null lookup result
        // throws IllegalStateException there rather than failing later.
        checkNotNull(findStepGroupViewModel())
    }

    private var hasReported = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            setBackgroundColor(Color.WHITE)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDestroyView() {
        stepGroupViewModel.onPageDestroyed(position)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared for each new view so that a recreated page can report once again.
        hasReported = false

        stepGroupViewModel.pageUseCase.addListener(
            position,
            object : StepGroupPageUseCaseImpl.Listener {
                override fun onPageShown() {
                }

                override fun onUserReport() {
                    // Drops repeated reports from the same view so onUserReportReceived runs at
                    // most once per view.
                    if (hasReported) {
                        return
                    }
                    hasReported = true
                    stepGroupViewModel.onUserReportReceived()
                }
            })
    }
}
