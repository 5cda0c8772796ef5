/*
 * Same chapter page host under another route. A settable onBackPressedAction replaces all back
 * handling while set. Its onCreate and onResume call ActivityLifecycleHelper as well as the
 * parent's, which calls it too.
 */
package dormera.newchapter

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ActivityLifecycleHelper

@Route(
    path = "/baseSubject/CloseReadingStudioActivity"
)
internal class CloseReadingStudioActivity : ChapterPageActivity() {

    var onBackPressedAction: (() -> Unit)? = null

    override fun onBackPressed() {
        // invoke returns Unit, never null, so the parent's handling runs only when no action is
        // set.
        onBackPressedAction?.invoke() ?: super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResume(this)
    }
}
