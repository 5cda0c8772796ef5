package unnamed

import androidx.fragment.app.Fragment

/** The fragment is added, has its view and its activity is not finishing: its views may be changed. */
val Fragment.isAlive: Boolean
    get() = isAdded && view != null && activity?.isFinishing == false
