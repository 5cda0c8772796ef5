package unnamed

/** A failure of a part of the app: its name, what went wrong and a detail, in one message. */
object ExceptionUtil {
    @JvmStatic
    fun newException(component: String, message: String, detail: String): IllegalStateException =
        IllegalStateException("$component: $message ($detail)")
}
