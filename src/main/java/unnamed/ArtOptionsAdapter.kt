package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.vallenix.android.chneng.R

/**
 * Lays an art question's option cards out in a row, [itemMargin] px apart, each drawn by [padding];
 * a tap on a card reports its position in the row. Chosen cards are framed green when right, red
 * when wrong.
 */
class ArtOptionsAdapter(private val itemMargin: Int, private val padding: ArtOptionBinder) {
    private val cardViews = ArrayList<ImageView>()

    fun bind(container: ViewGroup, data: ArtOptionsData, onChoose: (Int) -> Unit) {
        container.removeAllViews()
        cardViews.clear()
        container.setPadding(container.paddingLeft, data.paddingTop ?: container.paddingTop, container.paddingRight, container.paddingBottom)
        data.cards.forEachIndexed { position, card ->
            val view = ImageView(container.context).apply {
                background = frame(R.color.choose_pic_frame)
                setOnClickListener { onChoose(position) }
            }
            padding.bind(view, card)
            val params = LinearLayout.LayoutParams(data.cardWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT, data.cardHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            if (position > 0) params.leftMargin = itemMargin
            container.addView(view, params)
            cardViews.add(view)
        }
    }

    fun markAnswer(position: Int, right: Boolean) {
        val view = cardViews.getOrNull(position) ?: return
        view.background = view.frame(if (right) R.color.choose_pic_right else R.color.choose_pic_wrong)
    }

    private fun ImageView.frame(color: Int) = GradientDrawable().apply {
        cornerRadius = DensityUtils.dpToPx(8).toFloat()
        setStroke(DensityUtils.dpToPx(3), ContextCompat.getColor(context, color))
    }
}
