/*
 * Gson type token for a map from nullable strings to nullable string lists.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringListMapTypeToken : TypeToken<Map<String?,List<String?>?>>()
