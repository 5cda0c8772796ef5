package unnamed

import com.zebra.android.common.model.User

/** Told how a phone login ended. */
interface LoginListener {
    fun onLoginSuccess(user: User)

    fun onLoginFailed(error: Throwable?)
}
