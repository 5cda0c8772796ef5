package com.vallenix.android.zebraenglish.ui.replacablelottie

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import com.airbnb.lottie.LottieImageAsset
import com.yuanfudao.lottie.LottieAnimationView
import java.io.File
import java.io.FileInputStream
import unnamed.ReplaceImageData

/**
 * A Lottie view that plays the animation of its delegate's folder (data.json, images/) with the
 * images the delegate names replaced by its own picture files, scaled to the asset's size.
 */
class ReplaceImageLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs) {

    /** Plays the delegate's animation when it is ready and its data.json is there; otherwise shows nothing. */
    fun setDelegate(delegate: IReplaceImageLottieViewDelegate) {
        if (!delegate.isReady()) return
        val dir = File(delegate.getLottiePath())
        val json = File(dir, "data.json")
        if (!json.isFile) return
        setImageAssetDelegate { asset -> loadImage(dir, asset, delegate.getReplaceImageMap()) }
        setAnimation(FileInputStream(json), delegate.getCacheKey())
        playAnimation()
    }

    private fun loadImage(dir: File, asset: LottieImageAsset, replaced: Map<String, ReplaceImageData>): Bitmap? {
        val replacement = (replaced[asset.id] ?: replaced[asset.fileName])?.imagePath?.takeIf { it.isNotEmpty() && File(it).isFile }
        val path = replacement ?: File(File(dir, "images"), asset.fileName).path
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        return if (replacement != null) Bitmap.createScaledBitmap(bitmap, asset.width, asset.height, true) else bitmap
    }
}
