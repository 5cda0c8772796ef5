package com.vallenix.zebra.live

import com.vallenix.zebra.live.util.StudentUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A student's label in the live room: the student string and at most the last four digits of the id. */
@RunWith(RobolectricTestRunner::class)
class StudentLabelTest {
    @Test
    fun labelKeepsTheLastFourDigits() {
        assertEquals("学生3456", StudentUtil.getNameFromId(123456))
        assertEquals("学生42", StudentUtil.getNameFromId(42))
    }
}
