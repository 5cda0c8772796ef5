/*
 * Rounded panel with the bg_073 background whose binding is public so callers fill the inflated
 * content.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdMissionTipBinding
import unnamed.ColorIds
import com.vallenix.android.zebraenglish.util.ui.roundCorners

class HDMissionTipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * Property initializers and init run in declaration order, so the layout is inflated before
     * the background and corners are applied.
     */
    val binding = ViewHdMissionTipBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(ColorIds.bg_073)
        roundCorners(20, this)
    }
}
