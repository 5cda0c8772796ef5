/*
 * Logs a click through FrogLogger and a FrogData event, then searches the Frog log tag. The click
 * line names category, page and action, and the event's three url segments are joined into one url
 * with its extras beside it.
 */
package com.zebra.sharedgaps

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.yuantiku.android.common.frog.data.FrogData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.FrogPageReporter

@RunWith(RobolectricTestRunner::class)
class FrogLoggingTest {
    private fun frogLines() = ShadowLog.getLogsForTag("Frog").map { it.msg }

    @Test
    fun eventsAreFiledByTheSegmentsOfTheirUrl() {
        val page = object : FrogPageReporter {
            // Does nothing, so the checked click line is written by FrogLogger itself, not by this
            // reporter.
            override fun logFrog(frogData: FrogData) {}
            override fun getFrogPage() = "PhonicReport"
        }
        FrogLogger.logClick(page, "reviewButton")
        FrogData("/click", "Notice", "enternotice").extra("subject", 1).log()

        val lines = frogLines()
        assertTrue(lines.any { "category=click, page=PhonicReport, action=reviewButton" in it })
        assertTrue(lines.any { "url=/click/Notice/enternotice" in it && "subject=1" in it })
    }
}
