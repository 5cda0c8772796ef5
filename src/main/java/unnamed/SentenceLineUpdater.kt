package unnamed

import android.widget.TextView

/** Sets how many lines a word page's sentence view shows; [textViewProvider] gives the view. */
class SentenceLineUpdater(
    @JvmField val textViewProvider: () -> TextView?,
)
