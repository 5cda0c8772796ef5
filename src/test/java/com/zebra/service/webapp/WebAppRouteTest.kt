/*
 * Loads a one-page table into the web app manager, then opens native webApp links. A key opens
 * WebAppActivity at its table url with the link's query appended, a url parameter opens that url
 * as given, and an unknown key is refused and starts nothing.
 */
package com.zebra.service.webapp

import android.net.Uri
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAppRouteTest {
    /**
     * The table lives in the manager reached through WebAppServiceApi, not in this test instance,
     * so it is emptied after every test.
     */
    @After
    fun clearTheTable() = WebAppServiceApi.getWebAppManager().clear()

    @Test
    fun aPageKeyOpensItsTablePageWithTheLinksQueryAUrlOpensItselfAndAnUnknownKeyOpensNothing() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ActivityStack.activities.clear()
        WebAppServiceApi.getWebAppManager().update("""{"pages":{"page_user_agreement":"https://example.com/agreement"}}""")

        assertTrue(ZebraActivityRouter.openUrl("native://webApp?key=page_user_agreement&query=" + Uri.encode("subject=3")))
        val intent = app.nextStartedActivity
        assertEquals(WebAppActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/agreement?subject=3", intent.getStringExtra(WebAppActivity.EXTRA_URL))

        assertTrue(ZebraActivityRouter.openUrl("native://webApp?url=" + Uri.encode("https://example.com/menu?subject=3")))
        assertEquals("https://example.com/menu?subject=3", app.nextStartedActivity.getStringExtra(WebAppActivity.EXTRA_URL))

        assertFalse(ZebraActivityRouter.openUrl("native://webApp?key=page_unknown"))
        assertEquals(null, app.nextStartedActivity)
    }
}
