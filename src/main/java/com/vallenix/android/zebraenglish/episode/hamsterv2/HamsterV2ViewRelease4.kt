package com.vallenix.android.zebraenglish.episode.hamsterv2

/**
 * The sound-effect callback that a released view keeps: no effect is played.
 */
internal object HamsterV2ViewRelease4 :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
