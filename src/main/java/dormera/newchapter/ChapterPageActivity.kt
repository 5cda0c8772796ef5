/*
 * Hosts a chapter page reached through the ARouter route. On first creation it puts a
 * ManagerChapterPageFragment into the container, passing it the intent's extras as arguments. Back
 * presses go to that fragment first when it is a BackPressHandler. The activity lifecycle helper
 * is told of each create before super.onCreate and of each resume after super.onResume.
 */
package dormera.newchapter

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.base.YtkActivity
import unnamed.ActivityLifecycleHelper
import unnamed.R
import unnamed.transaction
import unnamed.withArguments

@Route(
        path = "/baseSubject/ChapterActivity"
)
internal open class ChapterPageActivity : ZBBaseActivity() {

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Only an explicit true from the fragment consumes the press; false, no handler or no
        // fragment falls to the default.
        if ((fragment as? YtkActivity.BackPressHandler)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
        SlsClog.log("debug/ChapterPageActivity/onCreate", "isRestore" to (savedInstanceState != null))
        setContentView(R.layout.activity_chapter_page)
        // Runs only on first creation; on restore the fragment manager brings back the existing one.
        if (savedInstanceState == null) supportFragmentManager.transaction {
            replace(R.id.container, ManagerChapterPageFragment().apply {
                // A missing int extra becomes -1 and a missing session id null, passed on under
                // the same keys.
                withArguments(
                        "mission_id" to intent.getIntExtra("mission_id", -1),
                        "episode_id" to intent.getIntExtra("episode_id", -1),
                        "episode_session_id" to intent.getStringExtra("episode_session_id"),
                        "index" to intent.getIntExtra("index", -1),
                        "subject" to intent.getIntExtra("subject", -1)
                )
            })
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResume(this)
    }

}
