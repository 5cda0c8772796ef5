package dormera.stepgroup.viewmodel

/**
 * The step pages' listeners, by page position: which page is selected, and the user reports that
 * reach the selected page. A page that registers while its position is selected hears so at once,
 * as pages are made after the pager selects its first page.
 */
class StepGroupPageUseCaseImpl {

    /** A page that wants to know when it shows and when a user report reaches it. */
    interface Listener {
        fun onPageShown()

        fun onUserReport()
    }

    interface PageSelectListener {
        fun onPageSelected()

        fun onPageUnselected()
    }

    interface PageSelectionListener {
        fun onPageSelected()

        fun onPageUnselected()
    }

    /** A page that runs tasks: they stop when it is unselected and start again when it is selected anew. */
    interface Callback {
        fun onStopAll()

        fun onRefresh()
    }

    private val callbacks = mutableMapOf<Int, Callback>()

    fun setCallback(position: Int, callback: Callback) {
        callbacks[position] = callback
    }

    private val listeners = mutableMapOf<Int, Listener>()
    private val selectListeners = mutableMapOf<Int, PageSelectListener>()
    private val selectionListeners = mutableMapOf<Int, PageSelectionListener>()

    /** The selected page's position, or -1 before any. */
    var selectedPosition: Int = -1
        private set

    fun addListener(position: Int, listener: Listener) {
        listeners[position] = listener
        if (position == selectedPosition) {
            listener.onPageShown()
        }
    }

    fun register(position: Int, listener: PageSelectListener) {
        selectListeners[position] = listener
        if (position == selectedPosition) {
            listener.onPageSelected()
        }
    }

    fun observePage(position: Int, listener: PageSelectionListener) {
        selectionListeners[position] = listener
        if (position == selectedPosition) {
            listener.onPageSelected()
        }
    }

    /** Unselects the page selected before (if another) and selects the one at [position]. */
    fun select(position: Int) {
        val previous = selectedPosition
        if (previous == position) {
            return
        }
        selectedPosition = position
        if (previous >= 0) {
            callbacks[previous]?.onStopAll()
            selectListeners[previous]?.onPageUnselected()
            selectionListeners[previous]?.onPageUnselected()
        }
        selectListeners[position]?.onPageSelected()
        selectionListeners[position]?.onPageSelected()
        listeners[position]?.onPageShown()
        callbacks[position]?.onRefresh()
    }

    /** A user report came in: the selected page hears of it. */
    fun dispatchUserReport() {
        listeners[selectedPosition]?.onUserReport()
    }

    /** The page at [position] is gone: its listeners are dropped. */
    fun remove(position: Int) {
        listeners.remove(position)
        callbacks.remove(position)
        selectListeners.remove(position)
        selectionListeners.remove(position)
    }
}
