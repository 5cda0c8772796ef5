/*
 * A contract for token login verification: the current verified flag, a stream of verify types,
 * and a suspending token check.
 */
package unnamed

import com.zebra.android.login.verify.token.login.VerifyType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface VerifyLoginRepo {

    fun observeVerifyState(): StateFlow<Boolean>

    fun observeVerifyType(): SharedFlow<VerifyType>

    suspend fun verifyToken(token: String): Any?
}
