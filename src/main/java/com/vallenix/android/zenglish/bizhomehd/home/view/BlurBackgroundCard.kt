/*
 * Shows one image URL twice, in a background view and a cover view, from a layout inflated
 * straight into this ConstraintLayout; loadImages is the only entry point.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewBlurBgCardBinding

class BlurBackgroundCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private val binding = ViewBlurBgCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both views get the same url, null included, background first.
     */
    fun loadImages(url: String?) {
        binding.ivBg.loadImage(url)
        binding.ivCover.loadImage(url)
    }
}
