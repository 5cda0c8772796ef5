/*
 * Declares the source for SMS-code verification: a per-phone flow of wrapped SmsEditInfo results,
 * a state flow of current info, a shared event stream, and suspending code and captcha checks.
 */
package unnamed

import com.zebra.android.login.verify.smscode.verify.SmsEditInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SmsEditInfoSource {
    fun getSmsEditInfo(
        phone: String
    ): Flow<ResultWrapper<SmsEditInfo>>

    fun getEditInfoState(): StateFlow<SmsEditInfo>

    fun getEvents(): SharedFlow<Unit>

    suspend fun verifySmsCode(
        phone: Long,
        code: String
    ): ResultWrapper<Unit>

    suspend fun verifyCaptcha(
        ticket: Long,
        randStr: String
    ): ResultWrapper<Unit>
}
