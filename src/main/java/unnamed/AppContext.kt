package unnamed

import android.app.Application

/** The running Application, set by it as it is created. */
object AppContext {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun get(): Application = application
}
