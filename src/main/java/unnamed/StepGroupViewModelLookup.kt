package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dormera.stepgroup.StepGroupViewPagerFragment
import dormera.stepgroup.viewmodel.StepGroupViewModel

/**
 * The step-group view model of the pager this fragment is a page of (kept in the nearest
 * [StepGroupViewPagerFragment] ancestor's store), or null outside one.
 */
fun Fragment.findStepGroupViewModel(): StepGroupViewModel? {
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is StepGroupViewPagerFragment) {
            return ViewModelProvider(parent).get(StepGroupViewModel::class.java)
        }
        parent = parent.parentFragment
    }
    return null
}
