package unnamed

import com.zebra.android.common.model.User

/** The outcome of a login: the user, or the error that stopped it. */
class LoginResult(val user: User?, val error: Throwable?)
