package com.vallenix.android.zebraenglish.util.ui

import android.view.View

/** Scoring and layout helpers of the ordering pages. */
object UiUtils {
    /**
     * Stars for [count] steps done in [attempts] tries: 3 without a wrong try, 2 with one, else 1
     * (as the line page counts its links).
     */
    @JvmStatic
    fun calculateStars(count: Int, attempts: Int): Int = when {
        attempts <= count -> 3
        attempts == count + 1 -> 2
        else -> 1
    }

    /** Stars for [passes] right picks out of [total] picks, by the same rule. */
    @JvmStatic
    fun calculateScore(passes: Int, total: Int): Int = calculateStars(passes, total)

    /** Runs [action] once [view] has been laid out: at once if it is, else after its next layout. */
    @JvmStatic
    fun onLayout(view: View, action: () -> Unit) {
        if (view.isLaidOut && !view.isLayoutRequested) {
            action()
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                v.post(action)
            }
        })
    }
}
