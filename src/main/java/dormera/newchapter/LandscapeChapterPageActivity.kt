/*
 * Chapter page host under the landscape route. It only wraps the parent's lifecycle calls with
 * ActivityLifecycleHelper calls, which the parent also makes, so each runs twice per create and
 * resume.
 */
package dormera.newchapter

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ActivityLifecycleHelper

@Route(
        path = "/baseSubject/LandscapeChapterActivity"
)
internal class LandscapeChapterPageActivity : ChapterPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResume(this)
    }
}
