package com.vallenix.android.zebraenglish.ui.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swipes can be limited: all, only to the left (on to the next page), only to
 * the right (back to the previous page), or none. Pages set in code are not limited.
 */
open class CustomViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    ViewPager(context!!, attrs) {

    enum class SwipeDirection { all, left, right, none }

    var allowedSwipeDirection: SwipeDirection = SwipeDirection.all

    private var initialX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isSwipeAllowed(ev) && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isSwipeAllowed(ev) && super.onInterceptTouchEvent(ev)

    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        when (allowedSwipeDirection) {
            SwipeDirection.all -> return true
            SwipeDirection.none -> return false
            else -> Unit
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            initialX = event.x
            return true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            val diffX = event.x - initialX
            // A finger moving right goes back (a right swipe), moving left goes on (a left swipe).
            if (diffX > 0 && allowedSwipeDirection == SwipeDirection.left) return false
            if (diffX < 0 && allowedSwipeDirection == SwipeDirection.right) return false
        }
        return true
    }
}
