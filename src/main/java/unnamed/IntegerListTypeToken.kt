/*
 * Gson type token that keeps the List<Int> element type available at runtime for parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>()
