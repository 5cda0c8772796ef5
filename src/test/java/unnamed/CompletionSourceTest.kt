package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** CompletionSource completes its task once: the first result wins and queued listeners hear it. */
class CompletionSourceTest {
    @Test
    fun firstCompletionWinsAndWakesQueuedListeners() {
        val source = CompletionSource<String>()
        val heard = mutableListOf<Any?>()
        source.task.addOnCompleteListener { heard.add(it.result) }

        source.setResult("first")
        source.setException(IllegalStateException("late"))
        source.setResult("second")

        assertTrue(source.task.isSuccessful)
        assertEquals("first", source.task.result)
        assertEquals(listOf<Any?>("first"), heard)
    }
}
