/*
 * Checks, through Robolectric's captured log, how MusicLogJni's callbacks route messages by level
 * and by the business tag. bizTag is a shared field, so each assignment only affects the calls
 * that follow it.
 */
package com.vallenix.android.zebramusic

import com.vallenix.android.zebramusic.recognize.sdk.MusicLogJni
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The native recognizer's log callback: level 1 is logged, level 2 reported to the business in use. */
@RunWith(RobolectricTestRunner::class)
class MusicLogJniTest {
    /**
     * Messages logged so far under the tag Frog, in capture order; the index checks below rely on
     * that order.
     */
    private fun frog() = ShadowLog.getLogsForTag("Frog").map { it.msg }

    @Test
    fun errorsGoToTheCurrentBusiness() {
        MusicLogJni.recognizeLogCallback(1, "ready")
        assertTrue(frog().isEmpty())

        MusicLogJni.bizTag = MusicLogJni.BIZ_PERFORMER
        MusicLogJni.recognizeLogCallback(2, "no pitch")
        MusicLogJni.virtualLogCallback(2, "late")
        MusicLogJni.bizTag = MusicLogJni.BIZ_OSTINATO
        MusicLogJni.recognizeLogCallback(2, "lost beat")
        MusicLogJni.bizTag = 7
        MusicLogJni.recognizeLogCallback(2, "local only")
        MusicLogJni.recognizeLogCallback(3, "dropped")

        val lines = frog()
        // Only three Frog lines appear: level 1, level 3 and the level-2 call made while the tag
        // is 7 add none.
        assertEquals(3, lines.size)
        assertTrue("Performer/RecognizeError" in lines[0] && "errorDesc=no pitch" in lines[0] && "recognize=true" in lines[0])
        // The virtual callback's report carries recognize=false where the recognize callback's
        // carries true.
        assertTrue("recognize=false" in lines[1])
        assertTrue("Ostinato/RecognizeError" in lines[2] && "errorDesc=lost beat" in lines[2])
        // every level-2 message also reaches the error log
        assertEquals(4, ShadowLog.getLogs().count { it.type == android.util.Log.ERROR && it.msg in setOf("no pitch", "late", "lost beat", "local only") })
    }
}
