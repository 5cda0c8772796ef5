/*
 * Brings the capsule container forward: back presses go to the capsule fragment, the container is
 * raised, a start time is stamped and a page carp event is logged, then it fades in over one
 * second.
 */
package zcc.report

import android.animation.ObjectAnimator
import com.vallenix.android.cocos.container.api.CocosContainerServiceApi
import com.vallenix.android.zebraenglish.capsule.IBackPressed
import com.zebra.biz.capsule.CapsuleServiceApi
import unnamed.CapsuleCarpHelper

/**
 * 显示胶囊容器：拦截返回键、将容器置顶、上报 carp 并淡入。
 */
internal class ShowCapsuleAction(private val activity: DailyReportWebAppActivity) {
    fun execute() {
        CapsuleServiceApi.interceptOnBackPressed(activity.capsuleWebFragment as IBackPressed)
        activity.capsuleFragmentContainer.value?.bringToFront()
        val helper = activity.capsuleViewModel.capsuleCarpHelper as CapsuleCarpHelper
        // Stamps the display start time on the shared helper just before the page event is logged.
        helper.startTimeMillis = System.currentTimeMillis()
        CocosContainerServiceApi.getCarpHelper().log(
            helper.carpKey,
            arrayOf(
                helper.baseParams(),
                helper.pageParams(),
            ),
            helper.carpPageName,
        )
        // Alpha animates from fully transparent to opaque over 1000 ms.
        ObjectAnimator.ofFloat(activity.capsuleFragmentContainer.value, "alpha", 0f, 1f).setDuration(1000).start()
    }
}
