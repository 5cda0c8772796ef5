/*
 * Every call goes through ARouter.getInstance(), so init must run before any other; build wraps
 * ARouter's postcard in PostcardWrapper for the callers' puts.
 */
package unnamed

import android.app.Application
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

/** The app's face to ARouter: pages by path and services by type or path. */
object Router {

    @JvmStatic
    fun init(application: Application, logger: ILogger?) {
        // The logger is set before init so init's own logging already goes through it; a null
        // logger keeps ARouter's default.
        if (logger != null) {
            ARouter.setLogger(logger)
        }
        ARouter.init(application)
    }

    @JvmStatic
    fun build(path: String): PostcardWrapper = PostcardWrapper(ARouter.getInstance().build(path))

    @JvmStatic
    fun <T> getService(clazz: Class<out T>): T? = ARouter.getInstance().navigation(clazz)

    @JvmStatic
    fun getServiceByPath(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
