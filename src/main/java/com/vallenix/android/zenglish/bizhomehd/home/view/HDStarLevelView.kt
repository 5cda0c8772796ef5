/*
 * Single full-size image that shows a 0 to 3 star drawable chosen by starCount, starting at the
 * zero-star image.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IntRange
import unnamed.DrawableIds

class HDStarLevelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private val starImage = ImageView(context).also {
        it.setImageResource(DrawableIds.ic_home_hd_start_0)
        addView(it, -1, -1)
    }

    @IntRange(0, 3)
    var starCount: Int = 0
        set(value) {
            field = value
            val res = when (value) {
                0 -> DrawableIds.ic_home_hd_start_0
                1 -> DrawableIds.ic_home_hd_start_1
                2 -> DrawableIds.ic_home_hd_start_2
                3 -> DrawableIds.ic_home_hd_start_3
                else -> DrawableIds.ic_home_hd_start_3
            }
            starImage.setImageResource(res)
        }
}
