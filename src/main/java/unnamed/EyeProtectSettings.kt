/*
 * Reads and writes one Boolean flag through an MmkvDelegate bound to a fixed key.
 */
package unnamed

import com.vallenix.android.zebraenglish.mmkv.MmkvDelegate

object EyeProtectSettings {
    var open: Boolean by MmkvDelegate("eye_protect_open_state")
}
