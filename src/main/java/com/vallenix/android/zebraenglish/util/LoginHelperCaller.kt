/*
 * Routes login callbacks to LoginHelper and coordinates guest trial registration so that callers
 * can suspend until a usable account cookie exists. ensureAccountReady first checks accountReady,
 * then hands awaitRegistration to awaitAccountIdentity. awaitRegistration registers a waiter
 * through trialRegister, which runs at most one registration at a time and queues every listener
 * that arrives meanwhile. notifyRegistrationListeners drains that queue and clears the in-progress
 * flag. The flag and the listener list are changed from coroutines on Dispatchers.Main.immediate.
 */
package com.vallenix.android.zebraenglish.util

import android.text.TextUtils
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.account.AccountApi
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import java.net.URI
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLog
import unnamed.CheckCookieCallback
import unnamed.CookieConfig
import unnamed.CookieStoreProvider
import unnamed.HostConfig
import unnamed.KeyValueStore
import unnamed.LoginCallback
import unnamed.LoginListener
import unnamed.NetworkUtils
import unnamed.PreferenceManager
import unnamed.RegistrationListener
import unnamed.RegistrationWaiter
import unnamed.SdkRegistry
import unnamed.UserManager

object LoginHelperCaller : LoginCallback {
    // Ready when a user or guest session exists and a live "persistent" account cookie is stored
    private fun accountReady(): Boolean {
        val userLogic = AccountServiceApi.getUserLogic()
        // A positive userId is required as well, so a session flag without an assigned id is
        // treated as not ready.
        if ((userLogic.isLogin() || userLogic.isTrialUser()) && userLogic.userId > 0) {
            val config = accountCookies
            val host = config.provider.hostResolver().resolve(config.provider.registry)
            // The resolved host becomes an https root URI, which is used to look up that host's
            // cookies in the store.
            val uri = URI("https://$host/")
            // This throws IllegalStateException rather than returning false, so a host that cannot
            // be parsed fails ensureAccountReady outright.
            check(!uri.host.isNullOrEmpty()) { "account Cookie host is invalid" }
            // If the loader returns no cookie list, the account counts as not ready.
            val cookies = config.cookieLoader(uri) ?: return false
            return cookies.any { cookie ->
                cookie.name == "persistent" && cookie.value.isNotEmpty() && !cookie.hasExpired()
            }
        }
        return false
    }

    /**
     * The config is built lazily on the first accountReady call, and the same instance is reused
     * after that.
     */
    private val accountCookies: CookieConfig by lazy {
        CookieConfig(
            SdkRegistry.subscription(),
            NetworkUtils.getHostChangeListener(),
            HostConfig.HOST_CONAN,
            { uri -> CookieStoreProvider.cookieStore().get(uri as URI) },
        )
    }

    /**
     * These listeners wait on the registration that is currently running, and they are cleared in
     * one batch by notifyRegistrationListeners.
     */
    private val registrationListeners = ArrayList<RegistrationListener>()
    /**
     * This is true from the start of a registration until its outcome is dispatched, and it keeps
     * a second registration from starting.
     */
    private var trialRegistering = false
    private val scope = MainScope()

    override fun onLoginParamsReady(params: LoginParams) {
        LoginHelper.login(
            params.requestOwner,
            params.countryCode,
            params.phone,
            params.verifyCode,
            params.channelId,
            params.listener,
            params.ignoreGuest,
            params.targetUserId,
            params.openFrom,
        )
    }

    override fun onLoginRequested(
        activity: YtkActivity?,
        countryCode: Int,
        phone: String,
        vericode: String,
        listener: LoginListener?,
        ignoreGuest: Boolean,
    ) {
        // The channel is fixed at -1 and openFrom at "default". The target user comes from the
        // "SubUser" store, or 0 when none is saved.
        LoginHelper.login(
            activity,
            countryCode,
            phone,
            vericode,
            -1,
            listener,
            ignoreGuest,
            KeyValueStore.open("SubUser", null).getInt("subUserId", 0),
            "default",
        )
    }

    override fun onUserLoaded(user: User) {
        LoginHelper.loadUser(user)
    }

    override fun onLoginCancelled() {
        // The cookie-expiry request is skipped when the date stored for the current user equals
        // today's formatted date. Because the stored default is empty, a user with no saved date
        // is always checked.
        if (UserManager.getInstance().isLogin) {
            val today = LoginHelper.dateFormat.format(Date())
            val preTime = PreferenceManager.getInstance().getPreferenceStore().getString(
                "check.cookie.today." + UserManager.getInstance().currentUser.id,
                "",
            )
            if (TextUtils.equals(today, preTime)) {
                LoginHelper.logger.info("hasCheckCookie")
            } else {
                ApiCall(AccountApi.instance.getService().checkLoginCookieExpire())
                    .enqueue(null, CheckCookieCallback())
            }
        } else {
            LoginHelper.logger.info("has not login")
        }
    }

    override fun trialRegister(listener: RegistrationListener?) {
        scope.launch(Dispatchers.Main.immediate) {
            // The listener is added before the flag is tested, so a caller that arrives
            // mid-registration still receives that registration's result.
            listener?.let(registrationListeners::add)
            if (trialRegistering) {
                return@launch
            }
            trialRegistering = true
            try {
                LoginHelper.startTrialRegistration(object : RegistrationListener {
                    override fun onRegisterFailed() {
                        scope.launch(Dispatchers.Main.immediate) {
                            notifyRegistrationListeners(user = null)
                        }
                    }

                    override fun onRegisterSuccess(user: User?) {
                        scope.launch(Dispatchers.Main.immediate) {
                            notifyRegistrationListeners(user)
                        }
                    }
                })
            } catch (e: Exception) {
                val logger = AppLog.logger
                logger.tag("LoginHelperCaller")
                logger.error(e, "start trial registration failed")
                notifyRegistrationListeners(user = null)
            }
        }
    }

    // Waits until the account cookie is usable, running trial registration for guests when needed
    suspend fun ensureAccountReady() {
        withContext(Dispatchers.Main.immediate) {
            // Even if a cookie already looks ready, this waits while a registration is still
            // running.
            if (!trialRegistering && accountReady()) {
                return@withContext
            }
            // A fully logged-in user without the cookie fails at once instead of falling back to
            // guest registration.
            if (AccountServiceApi.getUserLogic().isLogin()) {
                error("authenticated account Cookie is not ready")
            }
            // The readiness check, the registration step, a one-second pause between attempts and
            // a 30-second limit are passed in, and a false result is raised as an error.
            val ready = awaitAccountIdentity(
                isReady = ::accountReady,
                register = ::awaitRegistration,
                waitBeforeRetry = { delay(1000) },
                timeoutMs = 30_000L,
            )
            if (!ready) {
                error("guest account Cookie is not ready")
            }
        }
    }

    private suspend fun awaitRegistration() {
        val ready = CompletableDeferred<Unit>()
        val listener = RegistrationWaiter(ready)
        try {
            trialRegister(listener)
            ready.await()
        } finally {
            // This removes the waiter if the wait ends before notifyRegistrationListeners has
            // cleared the list, for example when it is cancelled.
            registrationListeners.remove(listener)
        }
    }

    private fun notifyRegistrationListeners(user: User?) {
        // The list is copied and cleared, and the flag reset, before any callback runs. A listener
        // that calls trialRegister therefore starts a fresh round instead of joining the finished
        // one.
        val listeners = registrationListeners.toList()
        registrationListeners.clear()
        trialRegistering = false
        listeners.forEach { listener ->
            runCatching {
                if (user != null) {
                    listener.onRegisterSuccess(user)
                } else {
                    listener.onRegisterFailed()
                }
            }.exceptionOrNull()?.let { error ->
                val logger = AppLog.logger
                logger.tag("LoginHelperCaller")
                logger.error(error, "trial registration listener failed")
            }
        }
    }
}
