package dormera.art.littlepainter

import android.os.Bundle
import com.zebra.android.common.base.YtkActivity
import unnamed.IPaintingActivity
import unnamed.PaintingActivityTracker
import java.lang.ref.WeakReference

/**
 * The base of the little-painter pages: each page is held (weakly) in [PaintingActivityTracker]
 * while it lives, so all of them can be closed together, and hands itself to the painting
 * fragments ([IPaintingActivity]) it hosts as they attach.
 */
abstract class PaintingBaseActivity : YtkActivity() {

    private val self = WeakReference(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? IPaintingActivity)?.setPaintingActivity(this)
        }
        super.onCreate(savedInstanceState)
        PaintingActivityTracker.activities.add(self)
    }

    override fun onDestroy() {
        PaintingActivityTracker.activities.remove(self)
        super.onDestroy()
    }
}
