package unnamed

import android.app.Activity

/** Notes in the app log each page the user is shown. */
class PageLifeCycleCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        AppLog.logPage(activity.javaClass.simpleName)
    }
}
