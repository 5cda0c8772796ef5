/*
 * A Gson type token that captures List<String>, so the generic type survives erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringListTypeToken3 : TypeToken<List<String>>()
