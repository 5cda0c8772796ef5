package unnamed

import android.view.View

/** Something that holds one view, e.g. a list item's holder. */
interface ViewOwner {
    val view: View
}
