package unnamed

/** Small conversions for logged values. */
object ZebraUtils {
    @JvmStatic
    fun toFlag(value: Boolean): String = if (value) "1" else "0"
}
