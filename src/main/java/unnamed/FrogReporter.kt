package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.yuanfudao.android.frog.Frog
import com.yuanfudao.android.frog.model.FrogData

/** Frog events given as url and extras; the extras with a null value are left out. */
object FrogReporter {
    @JvmStatic
    fun log(url: String, vararg params: Pair<String, Any?>) =
        FrogLogger.log(url, *params.filter { it.second != null }.toTypedArray())

    /** An event with its registered event id. */
    @JvmStatic
    fun logWithId(url: String, eventId: Long, vararg params: Pair<String, Any?>) {
        val extras = LinkedHashMap<String, String>()
        params.forEach { (key, value) -> if (value != null) extras[key] = value.toString() }
        Frog.log(FrogData(UserInfoProvider.userId(), AppInfoProvider.appInfo(), url, eventId, extras))
    }
}
