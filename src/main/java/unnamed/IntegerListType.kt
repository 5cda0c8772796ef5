/*
 * Gson type token that carries the generic type List<Int> for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class IntegerListType : TypeToken<List<Int>>()
