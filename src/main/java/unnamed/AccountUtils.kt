package unnamed

import com.zebra.service.account.AccountServiceApi

/** The signed-in user as the account service knows it. */
object AccountUtils {
    /** The user's id, 0 before sign-in. */
    @JvmStatic
    fun getUserId(api: AccountServiceApi): Int = api.userLogic.userId
}
