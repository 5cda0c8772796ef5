package zcc.report

import androidx.lifecycle.withResumed
import unnamed.IWebAppFragment

/** Waits until the web app page is shown to the child: its fragment is resumed (its page is on screen). */
suspend fun IWebAppFragment.awaitPageViewed() {
    getFragment().lifecycle.withResumed { }
}
