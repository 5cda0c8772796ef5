package dormera.webapp

/** The error a web page's recognition answers with. */
data class ErrorResult(
    val code: Int,
    val message: String?,
)
