/*
 * Runs as hide's end callback: it removes the card, then calls the caller's end.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.view.View

/**
 * 隐藏卡片结束
 */
internal class HideCardEnd(private val card: View, private val end: () -> Unit) :
    () -> Unit {

    override fun invoke() {
        card.visibility = View.GONE
        end()
    }

}
