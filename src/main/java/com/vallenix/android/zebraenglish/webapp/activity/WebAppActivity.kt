package com.vallenix.android.zebraenglish.webapp.activity

import android.os.Bundle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.webapp.IWebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import unnamed.WebAppStackProvider

/**
 * A page that shows a web app: the URL of its intent is opened in its web app stack, and closing
 * the last web app finishes the page. Subclasses may bring their own layout and stack.
 */
open class WebAppActivity : ZBBaseActivity(), WebAppStackProvider {

    private val defaultStack by lazy {
        WebAppStack(this).apply { setOnWebAppExit { finish() } }
    }

    override fun getWebAppStack(): IWebAppStack = defaultStack

    /** The page name the analytics events carry. */
    override fun getFrogPage(): String = "WebApp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (savedInstanceState != null) {
            // Recreated: the fragment manager brought the pages back; the stack takes them up again.
            getWebAppStack().restoreWebApps()
        } else if (!url.isNullOrEmpty()) {
            getWebAppStack().loadWebApp(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (getWebAppStack().onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
