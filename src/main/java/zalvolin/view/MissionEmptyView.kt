package zalvolin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.home.databinding.LessonViewMissionEmptyBinding
import unnamed.DensityUtils

/**
 * The mission list's empty state: a line of text and, under it, the title as the button whose tap
 * runs the delegate, both in a container centred in the view.
 */
class MissionEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LessonViewMissionEmptyBinding.inflate(LayoutInflater.from(context), this)

    /** The container's distance from the top of the view. */
    fun setMarginTopDp(dp: Int) {
        val lp = binding.layoutContainer.layoutParams as MarginLayoutParams
        lp.topMargin = DensityUtils.dpToPx(dp.toFloat())
        binding.layoutContainer.layoutParams = lp
    }

    /** Caps the width of the container's content; longer text wraps. */
    fun setContainerMaxWidth(maxWidth: Int) {
        binding.desc.maxWidth = maxWidth
        binding.title.maxWidth = maxWidth
    }

    fun setTexts(title: CharSequence, content: CharSequence) {
        binding.title.text = title
        binding.desc.text = content
    }

    /** Runs [delegate] with the tapped button. */
    fun setDelegate(delegate: (View) -> Unit) {
        binding.title.setOnClickListener { delegate(it) }
    }
}
