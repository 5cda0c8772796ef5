package unnamed

import com.zebra.android.common.model.User

/** Told how a trial (guest) registration ended. */
interface RegistrationListener {
    fun onRegisterSuccess(user: User?)

    fun onRegisterFailed()
}
