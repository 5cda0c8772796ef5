package com.vallenix.android.zebraenglish.episode.hamsterv2

/**
 * The retry callback that a released view keeps: a tap on retry does nothing.
 */
internal object HamsterV2ViewRelease3 :
    () -> Unit {
    override fun invoke() {
    }
}
