/*
 * Adapts a WordHamsterPageFragment to BackPressHandler. A back press sets the fragment's
 * isBackPressed flag and calls handleBackPressed(true). Showing or cancelling the leave dialog is
 * logged and posted as true or false to backDialogState.
 */
package com.vallenix.android.zebraenglish.episode.activity

import com.vallenix.android.zebraenglish.episode.fragment.WordHamsterPageFragment
import unnamed.BackPressHandler

class HamsterBackHandler(private val fragment: WordHamsterPageFragment) :
    BackPressHandler {

    override fun onBackPressed() {
        fragment.isBackPressed = true
        fragment.handleBackPressed(true)
    }

    override fun onBackDialogShow() {
        fragment.hamsterLogger.log("onBackDialogShow")
        fragment.backDialogState.postValue(true)
    }

    override fun onBackDialogCancel() {
        fragment.hamsterLogger.log("onBackDialogCancel")
        fragment.backDialogState.postValue(false)
    }
}
