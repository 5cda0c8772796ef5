package unnamed

import androidx.fragment.app.Fragment
import dormera.stepgroup.viewmodel.StepGroupViewModel

/** The same as [Fragment.findStepGroupViewModel], with the fragment as argument. */
fun findStepGroupViewModel(fragment: Fragment): StepGroupViewModel? = fragment.findStepGroupViewModel()
