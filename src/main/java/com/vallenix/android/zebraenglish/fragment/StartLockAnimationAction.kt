/*
 * Exposes the fragment's onLockAnimationEnd call as a no-argument function value.
 */
package com.vallenix.android.zebraenglish.fragment

internal class StartLockAnimationAction(private val fragment: VideoPlayFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.run {
            fragment.onLockAnimationEnd()
        }
    }
}
