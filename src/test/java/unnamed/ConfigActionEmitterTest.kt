/*
 * Gives ConfigActionEmitter a bus that only records posts. A coin request must become an action
 * event carrying style, count and end callback, and a visibility change must become a toggle
 * event.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigActionEmitterTest {
    @Test
    fun coinRequestsTravelAsEventsCarryingTheirCallback() {
        val posted = mutableListOf<UiEvent>()
        val emitter = ConfigActionEmitter(object : EventBus2 {
            override fun post(event: UiEvent) {
                posted += event
            }
        })
        var ended = false
        emitter.addCoin("gold", { ended = true; Unit }, 3)
        emitter.setCoinVisible(false)

        val action = posted[0] as ConfigEvents.ConfigEventAction
        assertEquals("gold" to 3, action.style to action.count)
        // Calling the event's onEnd must run the very callback passed to addCoin.
        action.onEnd()
        assertEquals(true, ended)
        assertEquals(ConfigEvents.ConfigEventToggle(false), posted[1])
    }
}
