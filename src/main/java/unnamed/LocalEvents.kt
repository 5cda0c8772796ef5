package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The app's local events: an action sent to the pages' broadcast listeners (BroadcastConfig), its
 * values in the "args" bundle that the listeners read.
 */
object LocalEvents {
    @JvmStatic
    fun post(action: String, args: Bundle?) {
        val intent = Intent(action)
        if (args != null) {
            intent.putExtra("args", args)
        }
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(intent)
    }
}
