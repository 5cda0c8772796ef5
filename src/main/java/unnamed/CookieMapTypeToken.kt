/*
 * Gson type token that keeps the map's String-to-Cookie generic type at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import okhttp3.Cookie

class CookieMapTypeToken : TypeToken<Map<String, Cookie?>>()
