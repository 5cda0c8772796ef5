/*
 * Exposes a refresh of the fragment's projection panel as a no-argument function value.
 */
package com.vallenix.android.zebraenglish.fragment

class OnTvItemClickedAction(private val fragment: VideoPlayFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.run {
            refreshProjectionPanel()
        }
    }
}
