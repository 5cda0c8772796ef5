/*
 * Gives painting fragments a nullable reference to their hosting PaintingBaseActivity, assigned
 * through the final IPaintingActivity setter so subclasses cannot change how it is stored.
 */
package unnamed

import com.zebra.android.common.base.BaseFragment
import dormera.art.littlepainter.PaintingBaseActivity

/**
 * 用于配合[dormera.art.littlepainter.PaintingBaseActivity]
 */
abstract class PaintingBaseFragment : BaseFragment(), IPaintingActivity {
    @JvmField
    var paintingActivity: PaintingBaseActivity? = null

    final override fun setPaintingActivity(activity: PaintingBaseActivity?) {
        this.paintingActivity = activity
    }
}
