package unnamed

import com.vallenix.android.zebraenglish.util.LoginHelper
import com.zebra.service.account.AccountServiceApi
import java.util.Date

/**
 * The daily login-cookie check: a valid cookie stores today's date for the user, so the check runs
 * at most once a day; an expired one (HTTP 401) ends the login session.
 */
class CheckCookieCallback : ApiCallback<Void?>() {

    override fun onSuccess(data: Void?) {
        val userId = UserManager.getInstance().currentUser?.id ?: return
        PreferenceManager.getInstance().getPreferenceStore().edit()
            .putString("check.cookie.today.$userId", LoginHelper.dateFormat.format(Date()))
            .apply()
    }

    override fun onFailed(e: Throwable?) {
        if ((e as? retrofit2.HttpException)?.code() == 401) {
            LoginHelper.logger.info("login cookie expired")
            AccountServiceApi.logoutLogic.logout()
        }
    }
}
