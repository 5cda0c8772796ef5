package unnamed

import com.vallenix.android.network.storage.NetworkStore

object UserInfoProvider {
    /** The logged-in (or trial) user's id, as Frog events carry it. */
    @JvmStatic
    fun userId(): Int = NetworkStore.getInstance().getUserId()
}
