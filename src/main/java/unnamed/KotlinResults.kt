package unnamed

/**
 * A kotlin.Result boxed for Java callers of a `(Result<T>) -> Unit` callback, which Java cannot make
 * itself (Result's box-impl and constructor-impl are hidden from Java).
 */
object KotlinResults {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)
}
