/*
 * Bundles a lifecycle owner, a request key and a listener that takes the key and a result Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

data class FragmentResultHandler(
    val lifecycleOwner: LifecycleOwner,
    val requestKey: String,
    val resultListener: (String, Bundle) -> Unit
)
