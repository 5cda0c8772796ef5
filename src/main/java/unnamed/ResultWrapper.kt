package unnamed

/** The outcome of one API request: the parsed body, or the error it ended with. */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>() {
        val value: T
            get() = data

        companion object {
            /** The same result carrying other data. */
            @JvmStatic
            fun <T> copyWith(success: Success<*>, data: T): Success<T> = Success(data)
        }
    }

    /** The request failed: [code] is the HTTP status, or -1 when no response came. */
    data class ReportError(val code: Int, val throwable: Throwable?) : ResultWrapper<Nothing>()

    fun isSuccess(): Boolean = this is Success
}
