/*
 * Keeps the call's connection state in LiveData. startConnect cancels any pending attempt, waits
 * the optional delay, then posts CONNECTING. cancelConnect posts IDLE. Neither call overwrites
 * CONNECTED. fragment must be set before startConnect, or no job is launched.
 */
package dormera.webapp.hizack

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZackConnectUseCaseImpl {
    var fragment: HiZackCallingFragment? = null
    private var connectJob: Job? = null
    val connectStateLiveData: MutableLiveData<ConnectState> by lazy {
        MutableLiveData<ConnectState>()
    }
    var connectRequested = false

    fun cancelConnect() {
        connectJob?.cancel()
        connectJob = null
        // A connection that has already been reached survives a cancel; only pending attempts go
        // back to IDLE.
        if (connectStateLiveData.value != ConnectState.CONNECTED) {
            connectStateLiveData.postValue(ConnectState.IDLE)
        }
    }

    fun startConnect(delayTime: Long?) {
        cancelConnect()
        connectJob = fragment?.launch {
            // A null, zero or negative delay skips waiting.
            if ((delayTime ?: 0) > 0) {
                delay(delayTime ?: 0L)
            }
            if (connectStateLiveData.value != ConnectState.CONNECTED) {
                connectStateLiveData.postValue(ConnectState.CONNECTING)
            }
        }
    }
}
