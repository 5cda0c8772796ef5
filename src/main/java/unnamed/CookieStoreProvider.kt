package unnamed

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore

/** The app's HTTP cookies (the session cookies of the API host among them). */
object CookieStoreProvider {
    @JvmStatic
    val cookieManager: CookieManager by lazy { CookieManager(null, CookiePolicy.ACCEPT_ALL) }

    @JvmStatic
    fun cookieStore(): CookieStore = cookieManager.cookieStore
}
