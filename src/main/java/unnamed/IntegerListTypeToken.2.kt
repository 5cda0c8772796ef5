package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<Int> visible at runtime for Gson, which type erasure would otherwise
 * hide.
 */
class IntegerListTypeToken : TypeToken<List<Int>?>()
