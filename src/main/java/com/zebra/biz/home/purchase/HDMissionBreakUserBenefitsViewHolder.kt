/*
 * Binds one purchase card cell in a grid, rounding its card and cover corners once at
 * construction. It logs a course-card exposure each time visibility turns on, using whatever
 * content is assigned at that moment.
 */
package com.zebra.biz.home.purchase

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMissionBreakUserBenefitsItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.FrogLogUtils
import unnamed.HomeConfig
import unnamed.TrackReporter

class HDMissionBreakUserBenefitsViewHolder(val binding: ViewHomeHdMissionBreakUserBenefitsItemBinding) : RecyclerView.ViewHolder(binding.root), OnVisibilityChangeListener {

    /**
     * Read once on first access and then fixed; the Adapt resizers multiply view sizes by it.
     */
    val scale: Float by lazy {
        viewScale
    }

    var content: PurchaseCardContent? = null

    init {
        roundCorners(HomeConfig.cardCornerRadius(), binding.root)
        roundCorners(HomeConfig.coverCornerRadius(), binding.breakUserBenefitsImage)
    }

    /**
     * Null content or null courseIds yields an empty string; ids a and b give "a_b".
     */
    fun joinCourseIds(): String {
        return content?.courseIds.orEmpty().joinToString("_")
    }


    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            FrogLogUtils.logFrogEvent("/event/StudyCenter/courseCard", "courseid" to joinCourseIds())
            TrackReporter.reportExposure(
                content?.trackId,
                content?.link,
                mapOf("courseid" to joinCourseIds())
            )
        }
    }
}
