package unnamed

/**
 * What a recognize sender reports back to the recognizer that started it: the socket is connecting
 * or connected, the result S arrived, or the request failed (code, message).
 */
interface AudioSourceProvider<S> {
    fun onConnectStart()

    fun onConnected()

    fun onSuccess(result: S)

    fun onFail(code: Int, message: String)
}
