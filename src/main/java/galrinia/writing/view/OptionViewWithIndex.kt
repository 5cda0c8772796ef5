/*
 * Answer-option card that inflates its own layout and switches a border image between an outlined
 * normal state and a filled state, which is either correct or plain. Every state builds a rounded
 * GradientDrawable through createBorderDrawable, with a corner radius taken from
 * resourceHelper.cornerRadius and passed through dp, so resourceHelper should be assigned before
 * any status method runs. Option images go through loadImage. setWidthAndHeight edits the layout
 * params the view already has, so it needs a parent to have assigned them.
 */
package galrinia.writing.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallenix.android.quality.R
import com.vallenix.android.quality.databinding.WritingOptionIndexViewBinding
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.util.image.displayImageFile
import com.vallenix.android.zebraenglish.util.image.displayImageUrl
import unnamed.ResourceHelper
import unnamed.dp

class OptionViewWithIndex @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Passing this view as the parent attaches the layout's children directly to this
     * RelativeLayout.
     */
    val binding = WritingOptionIndexViewBinding.inflate(LayoutInflater.from(context), this)

    var resourceHelper: ResourceHelper = ResourceHelper(0)

    var optionText: String? = null

    /**
     * Non-empty text shows correctTv and gives the correct-answer background; null or empty text
     * gives the plain background and leaves correctTv as it was.
     */
    fun setCorrectStatus(correctText: String?) {
        if (!TextUtils.isEmpty(correctText)) {
            binding.correctTv.text = correctText
            binding.correctTv.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(correctText)) {
            val backgroundColor = resources.getColor(R.color.quality_quiz_option_correct_bg)
            // A border width of -1 makes createBorderDrawable skip the stroke, so the -1 border
            // color is never used.
            val d = createBorderDrawable(dp(resourceHelper.cornerRadius).toFloat(), backgroundColor, -1, -1 )
            binding.borderIv.background = d

            // The view stays enabled but is no longer clickable, so taps stop reaching its click
            // handling.
            isEnabled = true
            isClickable = false
        } else {
            val backgroundColor = resources.getColor(R.color.bg_110)
            val d = createBorderDrawable(dp(resourceHelper.cornerRadius).toFloat(), backgroundColor, -1, -1 )
            binding.borderIv.background = d
        }
        binding.borderIv.visibility = View.VISIBLE
    }

    fun setNormalStatus() {

        binding.borderIv.visibility = View.VISIBLE
        binding.correctTv.visibility = View.GONE

        // Normal state hides the fill image and correct label and shows the plain image.
        binding.fillImgIv.visibility = View.GONE
        binding.imgIv.visibility = View.VISIBLE
        val backgroundColor = resources.getColor(R.color.transparent)
        // This is the only state with a visible stroke: a 2-dp bg_149 outline on a transparent
        // background.
        val borderWidth = dp(2)
        val borderColor = resources.getColor(R.color.bg_149)
        val d = createBorderDrawable(dp(resourceHelper.cornerRadius).toFloat(), backgroundColor, borderWidth, borderColor)

        binding.borderIv.background = d
    }
    fun setWidthAndHeight(width: Int, height: Int) {
        // The cast fails and throws when no layout params exist yet, for example before the view
        // is added to a parent; reassigning layoutParams triggers a new layout.
        val lp = layoutParams as? ViewGroup.LayoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        lp.width = width
        lp.height = height
        layoutParams = lp
    }

    companion object {
        // Uses the locally stored copy when it exists and is non-empty, otherwise loads from the path itself
        @JvmStatic
        fun loadImage(view: ImageView, path: String, placeholder: Int) {
            val file = FlatResourcesHelper.getResourceFile(path)
            // A null result, a missing file or a zero-length file all fall through to loading the
            // path directly.
            if (file != null && file.exists() && file.length() > 0L) {
                view.displayImageFile(file, placeholder = placeholder)
            } else {
                view.displayImageUrl(path, placeholder = placeholder)
            }
        }
        
        @JvmStatic
        fun createBorderDrawable(cornerRadius: Float, backgroundColor: Int, borderWidth: Int, borderColor: Int): GradientDrawable {
            return try {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(backgroundColor)
                // Only -1 means no border; a width of 0 still calls setStroke.
                if (borderWidth != -1) {
                    drawable.setStroke(borderWidth, borderColor)
                }
                drawable.cornerRadius = cornerRadius
                drawable
            } catch (e: Exception) {
                GradientDrawable()
            }
        }
    }
}
