/*
 * Runs one of several deferred UI or cleanup actions, chosen by actionId, so a single Runnable
 * type can be posted for all of them. Each branch casts target to the type it expects, so a
 * mismatched pair fails with ClassCastException when run.
 */
package unnamed

import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentDialog
import com.vallenix.android.zebraenglish.view.FlyAnimationHost
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingPresenter
import com.vallenix.zebra.live.conan.group.roomstatus.GroupRoomStatusLivePresenter
import com.vallenix.zebra.live.engine.conan.widget.ToastData
import com.vallenix.zebra.live.module.chat.BaseChatModuleView
import com.vallenix.zebra.live.module.oral.studentvideo.StudentLiveVideoPresenter
import com.google.android.exoplayer2.ui.DefaultTimeBar

class TaskRunnable(
    private val target: Any,
    private val actionId: Int
) : Runnable {

    /**
     * A bare String key pairs with action 5, which closes the registry entry stored under that
     * key.
     */
    constructor(target: String) : this(target, 5)

    override fun run() {
        when (actionId) {
            0 -> BaseChatModuleView.runPostedTask(target as BaseChatModuleView)
            // Eases the image back to its normal scale over 100 ms.
            1 -> (target as ImageView).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start()
            2 -> ComponentDialog.a(target as ComponentDialog)
            3 -> DefaultTimeBar.b(target as DefaultTimeBar)
            4 -> GroupRoomStatusLivePresenter.showToast(target as ToastData)
            5 -> {
                val key = target as String
                // Closes and unregisters the resource kept under this key
                synchronized(ClosableRegistry) {
                    ClosableRegistry.entries.remove(key)?.close()
                }
            }
            6 -> {
                val host = target as FlyAnimationHost
                // Skips the whole fly animation once the host context is destroyed.
                if (!host.mContextDelegate.isDestroyed()) {
                    val targetX = host.targetView.x
                    val movingX = host.movingView.x
                    val parent = host.movingView.parent as ViewGroup
                    // The moving view's x plus its parent's x puts it in the same frame as
                    // targetX, for example targetX 300, parent.x 50 and movingX 20 give dx 230.
                    val dx = targetX - (parent.x + movingX)
                    val offsetY = DensityUtils.dpToPx(18.5f)
                    val movingY = host.movingView.y
                    val parentForY = host.movingView.parent as ViewGroup
                    val dy = offsetY - (parentForY.y + movingY)
                    AnimUtils.translate(host.movingView, dx, dy, true)
                    AnimUtils.repeatAnimate(host.effectView, 3, EffectEndListener(host))
                    // Handler() binds to the calling thread's Looper, and the follow-up task runs
                    // 594 ms later.
                    Handler().postDelayed(IndexedTaskRunnable(host, 3), 594L)
                }
            }
            // Any other id, including a negative one, falls through to the
            // StudentLiveVideoPresenter branch.
            7 -> RollCallSpeakingPresenter.runPendingAction(target as RollCallSpeakingPresenter)
            else -> StudentLiveVideoPresenter.runPendingAction(target as StudentLiveVideoPresenter)
        }
    }
}
