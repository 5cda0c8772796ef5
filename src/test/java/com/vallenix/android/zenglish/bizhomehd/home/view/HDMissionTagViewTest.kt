/*
 * Checks that the mission section header shows its tag text and shows or hides the notice and
 * reminder parts according to the values last set, reading its views through the ids in ViewIds3.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ViewIds3
import zalvolin.data.Notice

/** The header row of a mission section: its tag, the optional notice and the next-class reminder. */
@RunWith(RobolectricTestRunner::class)
class HDMissionTagViewTest {

    /**
     * Fails with a NullPointerException if the view has no such id, so a layout change shows up as
     * a crash rather than a wrong value.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun shown(row: View, id: Int) = row.findViewById<View>(id)!!.visibility

    @Test
    fun theRowShowsTheTagAndOnlyTheNoticeAndReminderItHas() {
        val row = HDMissionTagView(RuntimeEnvironment.getApplication())
        row.tagText = "This week"
        row.setNotice(Notice(id = 1, title = "Holiday classes"))
        row.setRecentClassTimeDesc("Next class 19:00")

        assertEquals("This week", text(row, ViewIds3.tvTag))
        assertEquals(View.VISIBLE, shown(row, ViewIds3.noticeContainer))
        assertEquals("Holiday classes", text(row, ViewIds3.noticeTv))
        assertEquals(View.VISIBLE, shown(row, ViewIds3.reminderContainer))
        assertEquals("Next class 19:00", text(row, ViewIds3.contentTv))

        // No notice and an empty reminder hide their parts.
        row.setNotice(null)
        // An empty string counts as no reminder, just as null counts as no notice.
        row.setRecentClassTimeDesc("")
        assertEquals(View.GONE, shown(row, ViewIds3.noticeContainer))
        assertEquals(View.GONE, shown(row, ViewIds3.reminderContainer))
    }
}
