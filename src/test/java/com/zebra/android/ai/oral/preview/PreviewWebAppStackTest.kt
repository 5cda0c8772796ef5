/*
 * Tests that PreviewWebAppStack loads a URL into a PreviewWebAppFragment placed in the activity's
 * content container, and that back removes it.
 */
package com.zebra.android.ai.oral.preview

import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreviewWebAppStack

@RunWith(RobolectricTestRunner::class)
class PreviewWebAppStackTest {

    /** The preview stack opens its URLs in preview pages, over the activity, and back closes them. */
    @Test
    fun previewStackOpensUrlInPreviewPage() {
        val activity = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        val stack = PreviewWebAppStack(activity, -1, false)
        val url = "data:text/html,<p>preview</p>"

        val page = stack.loadWebApp(url) as PreviewWebAppFragment
        // android.R.id.content is the activity's root content container, so the page lies over the
        // activity's own views.
        assertEquals(android.R.id.content, page.id)
        assertEquals(url, shadowOf(page.webView!!).lastLoadedUrl)

        stack.onBackPressed()
        // With only one page open, back empties the stack and removes the fragment.
        assertEquals(0, stack.fragmentList.size)
        assertEquals(false, page.isAdded)
    }
}
