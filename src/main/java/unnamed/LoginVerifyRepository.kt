/*
 * Login verification contract: an in-progress flag as a StateFlow, one-off verification events as
 * a SharedFlow, and a suspending request for a code sent to a phone.
 */
package unnamed

import com.zebra.android.login.verify.token.login.VerifyType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface LoginVerifyRepository {
    val verifyingState: StateFlow<Boolean>
    val verifyEvents: SharedFlow<VerifyType>

    suspend fun requestVerifyCode(phone: String): Any?
}
