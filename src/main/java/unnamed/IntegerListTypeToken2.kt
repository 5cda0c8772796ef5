/*
 * Gson TypeToken that keeps the generic type List<Int> for deserialization despite erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken2 : TypeToken<List<Int>>()
