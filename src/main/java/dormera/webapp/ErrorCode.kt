package dormera.webapp

/** Why a web page's recognition ended without a result; the codes are this port's choice. */
enum class ErrorCode(val code: Int) {
    RECORD(1),
    NETWORK(2),
    PERMISSION(3),
    PROTOCOL(4),
    SESSION_TIMEOUT(5),
    SUMMARY_TIMEOUT(6),
}
