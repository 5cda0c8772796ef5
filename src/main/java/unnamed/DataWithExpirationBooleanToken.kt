/*
 * Gson type token capturing DataWithExpiration<Boolean> for generic deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.yuantiku.android.common.data.DataWithExpiration

class DataWithExpirationBooleanToken : TypeToken<DataWithExpiration<Boolean>>()
