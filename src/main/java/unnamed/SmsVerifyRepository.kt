package unnamed

import com.zebra.android.login.verify.smscode.verify.SmsEditInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 用于短信验证码的truth源
 **/
interface SmsVerifyRepository {

    /**
     * 点击发送短信验证码时，需要调用方把该方法所对应的逻辑在scope中执行完毕
     *
     * @param mobilePrefix 手机前缀
     * @param mobile 手机号
     * @return [DataState]
     */
    suspend fun sendSmsCode(mobilePrefix: Long, mobile: String): DataState<SmsEditInfo>

    /**
     * 根据输入框变化的获取的验证码,进行验证码校验事件触发
     *
     * @param mobilePrefix 手机前缀
     * @param mobile 手机号
     * @return [DataState]
     */
    suspend fun verifySmsCode(mobilePrefix: Long, mobile: String): DataState<SmsEditInfo>

    /**
     * As a StateFlow it always holds a value, and each new collector receives the latest one
     * first.
     */
    val smsEditInfoState: StateFlow<SmsEditInfo>

    /**
     * 需要短信短信验证码输入框的ui感应对应stateKey：value的改变同步
     *
     * 同一stateKey对应的多个值可同步更新
     */
    fun getSmsEditInfo(stateKey: String): Flow<DataState<SmsEditInfo>>

    /**
     * 验证成功会通过该事件发出通知
     */
    val verifyEvents: SharedFlow<Unit>
}
