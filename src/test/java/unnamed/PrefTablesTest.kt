/*
 * Checks two preference stores. ListenChooseAnswerCache holds pending answer texts and keys in
 * maps keyed by a long id until flushPendingPrefs writes them as JSON arrays into EpisodePrefs'
 * "listen_choose_text" table under the current user id and empties the maps. FreeLessonTipsPrefs
 * keeps a show-once flag for each subject number.
 */
package unnamed

import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preference tables: answers flushed into the episode database per user, and per-subject tip flags. */
@RunWith(RobolectricTestRunner::class)
class PrefTablesTest {

    @Test
    fun flushedAnswersLandInTheEpisodeTableUnderTheUser() {
        // The stored key names end in the map's id, so id 7 becomes
        // "listen_choose_text_question_answer7" and "listen_choose_text_question_answer_key7".
        ListenChooseAnswerCache.pendingTexts[7L] = listOf("cat", "dog")
        ListenChooseAnswerCache.pendingKeys[7L] = listOf(2)
        ListenChooseAnswerCache.flushPendingPrefs()

        assertTrue(ListenChooseAnswerCache.pendingTexts.isEmpty())
        val table = EpisodePrefs.INSTANCE.getPrefIdTable("listen_choose_text")
        val user = AccountServiceApi.userLogic.userId
        assertEquals("[\"cat\",\"dog\"]", table.getString(user, "listen_choose_text_question_answer7"))
        assertEquals("[2]", table.getString(user, "listen_choose_text_question_answer_key7"))
        // The same key read under another user id is null, so the table keeps rows apart by user.
        assertEquals(null, table.getString(user + 1, "listen_choose_text_question_answer7"))
    }

    @Test
    fun freeLessonTipIsHiddenPerSubject() {
        assertTrue(FreeLessonTipsPrefs.shouldShowFreeLessonTips(2))
        FreeLessonTipsPrefs.setFreeLessonTipsShown(2)
        assertFalse(FreeLessonTipsPrefs.shouldShowFreeLessonTips(2))
        assertTrue(FreeLessonTipsPrefs.shouldShowFreeLessonTips(1))
        assertTrue(FreeLessonTipsPrefs.shouldShowFreeLessonTips(5))
    }
}
