/*
 * Network state listener that refreshes the host's simOperator from TelephonyManager on every
 * network state change.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.yuanfudao.android.network.state.observable.NetworkStateType

class NetworkSimOperatorListener(
        val host: NetworkHost,
) : NetworkStateListener {

    override fun onNetworkStateChanged(newType: NetworkStateType) {
        host.simOperator = try {
            host.context
                    .getSystemService(Context.TELEPHONY_SERVICE)
                    .let { it as TelephonyManager }
                    .simOperator
        } catch (e: Exception) {
            null
        }
    }
}
