/*
 * Sends each account request through ApiCall and reports the outcome to the caller's listener. A
 * successful login stores the user as the logged-in user before the "login_success" local
 * broadcast and the listener call, so both come after the switch. A successful trial registration
 * stores the user as the trial user instead. A reply with no body counts as a failure.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Intent
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.AccountApi
import com.zebra.android.common.model.User
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ApiCallback
import unnamed.AppContext
import unnamed.LoggerFactory
import unnamed.LoginListener
import unnamed.RegistrationListener

/** The account requests: phone login, loading a user, and trial (guest) registration. */
object LoginHelper {

    @JvmStatic
    val logger: LoggerFactory.TaggedLogger = LoggerFactory.getLogger(BizTag.Account, ContainerTag.NativeContainer)

    @JvmStatic
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** Logs in by phone and verify code; the user becomes the logged-in user. */
    fun login(
        owner: Any?,
        countryCode: Int,
        phone: String,
        verifyCode: String,
        channelId: Int,
        listener: LoginListener?,
        ignoreGuest: Boolean,
        targetUserId: Int,
        openFrom: String,
    ) {
        val call = AccountApi.getService().login(countryCode, phone, verifyCode, channelId, targetUserId)
        ApiCall(call).enqueue(owner, object : ApiCallback<User>() {
            override fun onSuccess(data: User?) {
                // A success with no body is passed on as a failure with a null error, so listeners
                // must accept a null throwable.
                if (data == null) {
                    listener?.onLoginFailed(null)
                    return
                }
                loadUser(data)
                LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(Intent("login_success"))
                // openFrom is used only in this log line.
                logger.info("login success from $openFrom")
                listener?.onLoginSuccess(data)
            }

            override fun onFailed(e: Throwable?) {
                // The error is logged before the listener hears of it, so a null listener still
                // leaves a log.
                logger.error(e, "login failed")
                listener?.onLoginFailed(e)
            }
        })
    }

    /** Makes [user] the logged-in user. */
    fun loadUser(user: User) {
        // Overwrites any previous logged-in user.
        AccountServiceApi.userLogic.loginUser = user
    }

    /** Registers this device's trial user; it becomes the current user when no one is logged in. */
    fun startTrialRegistration(listener: RegistrationListener) {
        val context = AppContext.get()
        // The device's Settings.Secure.ANDROID_ID is the key the trial account is registered
        // under.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        ApiCall(AccountApi.getService().trialRegister(deviceId)).enqueue(null, object : ApiCallback<User>() {
            override fun onSuccess(data: User?) {
                // A user id of 0 or below, like a missing body, is a failed registration.
                if (data == null || data.id <= 0) {
                    listener.onRegisterFailed()
                    return
                }
                // Sets the trial user only; loginUser is left as it is.
                AccountServiceApi.userLogic.trialUser = data
                logger.info("trialRegister success")
                listener.onRegisterSuccess(data)
            }

            override fun onFailed(e: Throwable?) {
                logger.error(e, "trialRegister failed")
                listener.onRegisterFailed()
            }
        })
    }
}
