package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The list's back-to-top button: shown once the list is scrolled more than one screen down,
 * hidden near the top. The fragment wires [ToTopClickListener] and [ToTopScrollListener] once the
 * list has been laid out ([ToTopLayoutChangeListener] waits for that).
 */
class ToTopButtonManager(val recyclerView: RecyclerView, val toTopView: View) {

    fun updateVisibility() {
        val scrolledFar = recyclerView.computeVerticalScrollOffset() > recyclerView.height
        toTopView.visibility = if (scrolledFar) View.VISIBLE else View.GONE
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
        toTopView.visibility = View.GONE
    }
}

class ToTopClickListener(private val manager: ToTopButtonManager) : View.OnClickListener {
    override fun onClick(v: View) {
        manager.scrollToTop()
    }
}

class ToTopScrollListener(private val manager: ToTopButtonManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        manager.updateVisibility()
    }
}

/** Wires the button at the list's first layout, then removes itself. */
class ToTopLayoutChangeListener(private val manager: ToTopButtonManager) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        manager.toTopView.setOnClickListener(ToTopClickListener(manager))
        manager.recyclerView.addOnScrollListener(ToTopScrollListener(manager))
    }
}
