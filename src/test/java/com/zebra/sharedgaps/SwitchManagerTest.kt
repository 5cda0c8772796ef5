/*
 * Loads switches from JSON and reads them with defaults. A value of the matching type is returned,
 * a value of another type or a missing key yields the default, and refresh drops the loaded
 * values.
 */
package com.zebra.sharedgaps

import com.zebra.service.config.SwitchManager
import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchManagerTest {
    @Test
    fun aSwitchOfAnotherTypeOrNotSentGivesTheDefault() {
        val switches = SwitchManager()
        switches.update("""{"preDownload.mode": 2, "web.pay.resumeResult": false, "hd.mission.refreshInterval": "soon"}""")

        // getInt takes the default first and the key second.
        assertEquals(2, switches.getInt(3, "preDownload.mode"))
        assertEquals(false, switches.isEnabled("web.pay.resumeResult", true))
        assertEquals(0, switches.getInt(0, "hd.mission.refreshInterval"))
        assertEquals(true, switches.getBoolean("never.sent", true))

        switches.refresh()
        assertEquals(3, switches.getInt(3, "preDownload.mode"))
    }
}
