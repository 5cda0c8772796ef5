package unnamed

import android.view.View

/** Sets the view's click listener to the action. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
