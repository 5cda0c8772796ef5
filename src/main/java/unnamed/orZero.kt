package unnamed

/** The value, or 0 when it is null. */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

val Int?.orZero: Int
    get() = this ?: 0

val Long?.orZero: Long
    get() = this ?: 0L
