package unnamed

import com.vallenix.android.network.storage.NetworkStore

/**
 * The app's API host. The network store's custom host ("host.custom.str", a base URL such as
 * http://127.0.0.1:8080/) wins over the production host.
 */
object HostConfig {
    const val HOST_CONAN = "conan"

    private const val PRODUCTION_BASE_URL = "https://conan.example/"

    @JvmStatic
    fun baseUrl(): String {
        val custom = NetworkStore.getPreferences().getString("host.custom.str", "")
        if (custom.isNullOrEmpty()) return PRODUCTION_BASE_URL
        return if (custom.endsWith("/")) custom else "$custom/"
    }
}
