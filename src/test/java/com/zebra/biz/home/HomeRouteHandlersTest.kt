/*
 * Opens native homeTab and homeMission links through ZebraActivityRouter.open and reads the intent
 * Robolectric recorded as started. Each link must reach HomeHDActivity with its subject and
 * decoded next link as extras, and a tab index out of range must be refused without starting
 * anything.
 */
package com.zebra.biz.home

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** native://homeTab and native://homeMission (ServiceRegistry's "homeTab", "homeMission") open home, as the app opens a URL. */
@RunWith(RobolectricTestRunner::class)
class HomeRouteHandlersTest {
    @Test
    fun homeTabOpensHomeWithItsSubjectAndNextUrl() {
        assertTrue(ZebraActivityRouter.open("native://homeTab?index=1&subject=2&nextUrl=native%3A%2F%2Fmission%3FmissionId%3D5"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeHDActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("subject", -1))
        assertEquals("native://mission?missionId=5", intent.getStringExtra("native_url"))

        // An index past the last tab opens nothing.
        assertFalse(ZebraActivityRouter.open("native://homeTab?index=9"))
        // Reading nextStartedActivity removes that intent from Robolectric's record, so null here
        // means the refused link started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun homeMissionWithoutStudyPlanOpensHomeOnTheSubject() {
        // Only the subject extra is checked; phase is passed but not asserted.
        assertTrue(ZebraActivityRouter.open("native://homeMission?subject=3&phase=2"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeHDActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("subject", -1))
    }
}
