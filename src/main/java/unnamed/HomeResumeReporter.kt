package unnamed

import android.app.Activity
import com.zebra.service.account.AccountServiceApi

/** Logs each time home is shown, with the user it is shown for. */
object HomeResumeReporter {

    @JvmStatic
    fun report(activity: Activity) {
        val userLogic = AccountServiceApi.userLogic
        AppLog.logger.info(
            "home resume ${activity.javaClass.simpleName} userId=${userLogic.userId} " +
                    "login=${userLogic.isLogin()} trial=${userLogic.isTrialUser()}"
        )
    }
}
