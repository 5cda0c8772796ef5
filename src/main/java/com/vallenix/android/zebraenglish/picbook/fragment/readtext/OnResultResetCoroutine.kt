/*
 * Runs on Main, launched from OnResultCoroutine. When the delegate asks for a swipe reset, it
 * resets the pager's page controller and sets the swipe direction to none. With no pagerDelegate
 * the check is false and nothing happens.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import kotlinx.coroutines.CoroutineScope

internal class OnResultResetCoroutine(
    private val fragment: BaseReadTextFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.pagerDelegate?.shouldResetSwipe() == true) {
            fragment.pagerDelegate?.pagerFragment?.pageController?.reset()
            fragment.pagerDelegate?.setSwipeDirection(CustomViewPager.SwipeDirection.none)
        }
    }
}
