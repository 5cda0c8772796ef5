package com.vallenix.android.zebraenglish.ui.replacablelottie

import androidx.lifecycle.LifecycleOwner
import unnamed.ReplaceImageData

/** What a [ReplaceImageLottieView] plays: the animation's folder and the images that replace its own, by asset name. */
interface IReplaceImageLottieViewDelegate {
    fun getLifecycleOwner(): LifecycleOwner?
    fun getReplaceImageMap(): Map<String, ReplaceImageData>
    fun getLottiePath(): String
    fun isReady(): Boolean
    fun getCacheKey(): String
}
