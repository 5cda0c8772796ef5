/*
 * Dispatches clicks by kind. Kind 0 sends the PlaygroundStat held in the Ref payload, as JSON
 * under bundle_stat, to /aiTalk/AiTalkV2Activity, then dismisses the DevicePermitDialog. Any other
 * kind hands the item view and LessonInfo to MiddleRecommendItemView.onLessonClick. The casts
 * happen at click time.
 */
package unnamed

import android.view.View

import com.vallenix.android.zebraenglish.playground.data.PlaygroundStat
import com.vallenix.android.zebraenglish.sale.data.LessonInfo
import com.vallenix.android.zebraenglish.sale.view.MiddleRecommendItemView

import kotlin.jvm.internal.Ref

class ClickListener(private val kind: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                @Suppress("NAME_SHADOWING") val target = target as DevicePermitDialog
                val payload = payload as Ref.ObjectRef<*>
                // Without an activity the navigation is skipped, but the dismiss below still runs.
                target.activity?.let {
                    val stat = payload.element as PlaygroundStat
                    val request = buildRoute("/aiTalk/AiTalkV2Activity")
                    request.putExtra("bundle_stat", JsonUtil.toJson(stat))
                    request.navigate(it)
                }
                target.dismiss()
            }
            else -> {
                MiddleRecommendItemView.onLessonClick(target as MiddleRecommendItemView, payload as LessonInfo)
            }
        }
    }

}
