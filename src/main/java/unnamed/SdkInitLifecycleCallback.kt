package unnamed

import android.app.Activity
import android.os.Bundle
import com.zebra.service.privacy.PrivacyServiceApi

/**
 * The outside SDKs may start only once the user agreed to the privacy terms: the first page
 * created after the agreement marks them started (this build's SDKs are stand-ins that need no
 * set-up of their own).
 */
class SdkInitLifecycleCallback : BaseActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (initialized || !PrivacyServiceApi.privacyHandled()) return
        initialized = true
        AppLog.logger.info("sdk init after privacy agreement, at %s", activity.javaClass.simpleName)
    }

    companion object {
        @JvmStatic
        @Volatile
        var initialized: Boolean = false
            private set
    }
}
