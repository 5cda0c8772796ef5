/*
 * A Gson TypeToken subclass that captures Map<String, String> for generic deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
