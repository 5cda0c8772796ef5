package dormera.stepgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zebra.android.common.base.BaseFragment

/** The content page of a step-group chapter: the step-group pager, filling the page. */
class StepGroupChapterContentFragment : BaseFragment() {

    // Kept in the arguments so a recreated page reuses the id its restored pager refers to.
    private val containerId: Int by lazy {
        val args = arguments ?: Bundle().also { arguments = it }
        args.getInt("containerId").takeIf { it != 0 }
            ?: View.generateViewId().also { args.putInt("containerId", it) }
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored pager is already in the container.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, StepGroupViewPagerFragment())
                .commitNow()
        }
    }

    /** The step-group pager showing. */
    fun pager(): StepGroupViewPagerFragment? =
        childFragmentManager.findFragmentById(containerId) as? StepGroupViewPagerFragment
}
