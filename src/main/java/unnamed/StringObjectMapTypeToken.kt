/*
 * Subclassing TypeToken keeps the generic type Map<String, Any> available to Gson at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringObjectMapTypeToken : TypeToken<Map<String, Any>>()
