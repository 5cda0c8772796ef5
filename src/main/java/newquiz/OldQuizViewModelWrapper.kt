package newquiz

import androidx.fragment.app.Fragment

/** The question page of an old-style quiz screen, whose data comes through its delegate. */
class OldQuizViewModelWrapper(@JvmField val fragment: Fragment)
