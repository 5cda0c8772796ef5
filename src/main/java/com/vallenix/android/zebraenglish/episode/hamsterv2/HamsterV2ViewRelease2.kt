package com.vallenix.android.zebraenglish.episode.hamsterv2

/**
 * The hole-tap callback that a released view keeps: a tap on a hole does nothing.
 */
internal object HamsterV2ViewRelease2 :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
