package unnamed

import android.app.Activity
import android.os.Bundle

/**
 * Keeps a page's log name across its re-creation: saved with the page's state, and a page that is
 * re-created from that state logs that it came back.
 */
class SaveFrogResourcesCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        outState.putString(KEY_FROG_PAGE, activity.javaClass.simpleName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val page = savedInstanceState?.getString(KEY_FROG_PAGE) ?: return
        com.vallenix.android.zebraenglish.frog.FrogLogger.log(page, "restored")
    }

    companion object {
        const val KEY_FROG_PAGE = "frog_resources_page"
    }
}
