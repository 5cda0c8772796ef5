package unnamed

import com.google.gson.reflect.TypeToken

/**
 * 通用 Map<String, Any> 的 TypeToken
 */
class StringObjectMapToken : TypeToken<Map<String, Any>>()
