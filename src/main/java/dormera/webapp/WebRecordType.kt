package dormera.webapp

/**
 * How a web page asks to record: with the beep erased locally, or on the server (which also turns
 * the echo cancellation off). The codes are this port's choice; no file shows them.
 */
enum class WebRecordType(val code: Int) {
    LOCAL_BEEP_ERASE(0),
    SERVER_BEEP_ERASE(1),
}
