/*
 * Flips the eye-protect switch through EyeProtectSettings and EyeProtectStore in turn. Each write
 * must be seen through the other, and the switch must start off.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EyeProtectSettingsTest {
    @Test
    fun bothCopiesKeepTheSwitchInOneMmkvKey() {
        assertFalse(EyeProtectSettings.open)
        EyeProtectSettings.open = true
        assertTrue(EyeProtectStore.open)
        EyeProtectStore.open = false
        assertFalse(EyeProtectSettings.open)
    }
}
