package com.vallenix.android.zebraenglish.newepisode.cover.view

import android.content.Context
import unnamed.DrawableResources2

/** An after-class card of the phone cover: a chapter card on the power-up card's background. */
class AfterClassUEChapterItemView(context: Context) : UEChapterItemView(context) {
    init {
        setBackgroundResource(DrawableResources2.bg_icon_power_up_unlocked)
    }
}
