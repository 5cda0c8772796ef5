package unnamed

/** Whether page-state tracking is on; home turns it off while it is shown. */
class PageStateHolder private constructor() {

    @Volatile
    var enabled: Boolean = true

    companion object {
        private val instance = PageStateHolder()

        @JvmStatic
        fun getInstance(): PageStateHolder = instance
    }
}
