/*
 * Gson type token that keeps the List<String> generic type at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringListTypeToken2 : TypeToken<List<String>>()
