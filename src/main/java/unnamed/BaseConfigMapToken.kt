/*
 * Captures the HashMap<String, BaseConfig> type so Gson can deserialize config maps.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.yuanfudao.android.appconfig.data.BaseConfig

internal class BaseConfigMapToken : TypeToken<HashMap<String, BaseConfig>>() {

}
