package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Changes the constraints of a view inside its ConstraintLayout: the current set is cloned,
 * [block] edits it (given the view) and the set is applied back.
 */
fun <T : View> T.applyConstraintSet(block: ConstraintSet.(T) -> Unit) {
    val parent = parent as? ConstraintLayout ?: return
    val set = ConstraintSet()
    set.clone(parent)
    set.block(this)
    set.applyTo(parent)
}

/** A click listener taking the view's click. */
fun View.clickWith(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
