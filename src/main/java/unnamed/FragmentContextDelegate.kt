package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.frog.FrogLogger

/**
 * A dialog fragment's context delegate: while the fragment lives, the local broadcasts its
 * [BroadcastConfig] names go to their listeners.
 */
class FragmentContextDelegate {

    lateinit var fragment: BaseDialogFragment

    private var broadcastConfig: BroadcastConfig? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            broadcastConfig?.actions?.get(intent?.action)?.onBroadcast(intent)
        }
    }

    fun getBroadcastConfig(): BroadcastConfig =
        broadcastConfig ?: fragment.onCreateBroadcastConfig().also { broadcastConfig = it }

    fun onCreate() {
        val config = getBroadcastConfig()
        if (config.actions.isNotEmpty()) {
            val filter = IntentFilter()
            config.actions.keys.forEach(filter::addAction)
            LocalBroadcastManager.getInstance(fragment.requireContext()).registerReceiver(receiver, filter)
        }
    }

    /** Logs an event of the fragment's page with its params (none when null). */
    fun logEvent(event: String, params: Map<String, Any?>?) {
        FrogLogger.log(event, *(params?.toList()?.toTypedArray() ?: emptyArray()))
    }

    fun onDestroy() {
        if (broadcastConfig?.actions?.isNotEmpty() == true) {
            LocalBroadcastManager.getInstance(fragment.requireContext()).unregisterReceiver(receiver)
        }
    }
}
