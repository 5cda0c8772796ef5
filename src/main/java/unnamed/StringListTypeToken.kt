/*
 * Gson type token that keeps List<String> so lists deserialize with their element type.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
