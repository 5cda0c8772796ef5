package com.vallenix.android.zebraenglish.episode.hamsterv2

/**
 * End callback that does nothing, for animations with no completion step.
 */
internal object HamsterV2ViewRelease3 :
    () -> Unit {
    override fun invoke() {
    }
}
