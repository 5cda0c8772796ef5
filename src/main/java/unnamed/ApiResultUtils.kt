package unnamed

import retrofit2.Call

/** Runs a request and gives its body, or null when it fails or the server refuses it. */
object ApiResultUtils {
    @JvmStatic
    fun <T> getDataOrNull(call: Call<T>): T? =
        try {
            val response = call.execute()
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            LogHelper.create("ApiResultUtils").error(e, "request failed")
            null
        }
}
