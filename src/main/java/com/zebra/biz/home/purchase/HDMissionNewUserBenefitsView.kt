/*
 * Shows the new-user purchase card, sized at 512 by 226 dp with corners of radius 24. setData
 * binds the image, buy button, title, description and price, or hides the view when the card has
 * no content. Each change to visible logs an exposure. A click logs a click and then routes to the
 * card's link. Both events are tagged with the underscore-joined course ids.
 */
package com.zebra.biz.home.purchase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewMissionNewUserBenefitsBinding
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.DensityUtils
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.TrackReporter

class HDMissionNewUserBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), OnVisibilityChangeListener {

    var content: PurchaseCardContent? = null
    /**
     * Inflated with this view as parent, so the layout's views are attached here at construction.
     */
    val binding = ViewMissionNewUserBenefitsBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(512), DensityUtils.dpToPx(226))
        roundCorners(24, this)
        roundCorners(24, binding.newUserBenefitsImage)
    }

    companion object {
        /**
         * Lives in the companion yet can call the view's private getCourseIds; both tracking calls
         * run before the route call.
         */
        fun onCardClick(view: HDMissionNewUserBenefitsView, content: PurchaseCardContent) {
            FrogLogUtils.logFrogEvent("/click/StudyCenter/courseCard", "courseid" to view.getCourseIds())
            TrackReporter.reportClick(
                content.trackId,
                content.link,
                mapOf("courseid" to view.getCourseIds())
            )
            ZebraActivityRouter.route(content.link)
        }
    }

    /**
     * Empty when content or its ids are null; ids 7 and 9 join to "7_9".
     */
    private fun getCourseIds() = content?.courseIds.orEmpty().joinToString("_")

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            FrogLogUtils.logFrogEvent("/event/StudyCenter/courseCard", "courseid" to getCourseIds())
            TrackReporter.reportExposure(
                content?.trackId,
                content?.link,
                mapOf("courseid" to getCourseIds())
            )
        }
    }

    fun setData(card: PurchaseCard) {
        val t = card.content
        // A card without content hides the view and leaves the earlier content field and bindings
        // untouched.
        if (t == null) {
            visibility = View.GONE
            return
        }
        content = t
        visibility = View.VISIBLE
        with(binding) {
            // 大图
            newUserBenefitsImage.loadImage(t.imageUrl, DrawableIds.new_user_benefits_image_placeholder)
            // 去购买按钮
            newUserBenefitsBuy.loadImage(t.buttonUrl)
            // 标题
            newUserBenefitsTitle.text = t.title
            // 描述
            newUserBenefitsDesc.text = t.description
            // 价格
            newUserBenefitsPrice.text = t.priceText
            // The listener captures this call's content t, so each setData replaces the previous
            // click target.
            root.setOnClickListener {
                onCardClick(
                    this@HDMissionNewUserBenefitsView,
                    t
                )
            }
        }
    }
}
