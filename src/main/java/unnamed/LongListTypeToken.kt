/*
 * Gson type token that keeps the generic type of a nullable list of nullable Long values at
 * runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<List<Long?>?>() {

}
