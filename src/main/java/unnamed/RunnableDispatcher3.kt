/*
 * Packs one target and an integer code into a Runnable; run casts the target to the type that code
 * expects and performs one action on it. Code 4 treats the target as a Kotlin function, which the
 * secondary constructor relies on. Any code outside 0 to 4 falls to the RoomTrackingLiveData
 * branch. A target of the wrong type for its code throws ClassCastException when run.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.room.RoomTrackingLiveData
import com.vallenix.android.zebraenglish.ChapterCoverActivity
import com.vallenix.android.zebraenglish.capsule.v3.CapsuleToyV3Activity
import com.vallenix.android.zebraenglish.capsule.v3.viewmodels.CapsuleToyV3ShelfViewModel
import com.yuanfudao.android.apm.lottie.MonitorLottieView
import com.zebra.service.account.AccountServiceApi
import kotlin.jvm.functions.Function0

class RunnableDispatcher(
    @JvmField val target: Any?,
    @JvmField val taskType: Int
) : Runnable {

    /**
     * Fixes the code at 4 so run just invokes the function.
     */
    constructor(function: Function0<*>) : this(function, 4)

    override fun run() {
        when(taskType) {
            0 -> {
                AndroidComposeViewAccessibilityDelegateCompat.c(target as AndroidComposeViewAccessibilityDelegateCompat)
            }
            1 -> {
                with(target as CapsuleToyV3Activity) {
                    val shelfViewModel = viewModel.value as CapsuleToyV3ShelfViewModel
                    shelfViewModel.playShelfAnimation()
                    // After the animation starts, the per-user flag is stored as false so the next
                    // check for this user sees it cleared.
                    PreferenceStore2.forUser(AccountServiceApi.getUserLogic().getUserId(), "storage_capsule_toy_V3")
                        .putBoolean("CapsuleShelfV3_need_animation", false)
                }
            }
            2 -> {
                with(target as ChapterCoverActivity) {
                    transparentStatusBar = true
                }
            }
            3 -> {
                with(target as MonitorLottieView) {
                    retry()
                }
            }
            4 -> {
                with(target as Function0<*>) {
                    invoke()
                }
            }
            else -> {
                // Every unlisted code, negatives included, ends up here.
                RoomTrackingLiveData.b(target as RoomTrackingLiveData<*>)
            }
        }
    }

}
