package com.vallenix.android.zebraenglish.episode.hamsterv2

/**
 * Progress callback that does nothing with the elapsed value.
 */
internal object HamsterV2ViewRelease4 :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
