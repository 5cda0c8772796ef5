/*
 * Holds two Compose states initialised from DualStateDefaults.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class DualStateHolder {
    val primaryState = mutableStateOf(DualStateDefaults.primary())
    val secondaryState = mutableStateOf(DualStateDefaults.secondary())
}
