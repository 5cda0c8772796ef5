/*
 * Persists one on/off flag in MMKV through a delegated property.
 */
package unnamed

import com.vallenix.android.zebraenglish.mmkv.MmkvProperty

object EyeProtectStore {
    var open: Boolean by MmkvProperty<Boolean>("eye_protect_open_state")
}
