/*
 * RecyclerView adapter that shows each property description as a title row plus a rich-text detail
 * row. The layout is picked at creation from the overseas flag. The holder enlarges the text and
 * fixes the detail width on non-overseas pads. descriptions is a plain property, so replacing it
 * does not refresh the list by itself.
 */
package unnamed

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPropertyDesc
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.zebra.android.common.util.DisplayUtils
import java.util.LinkedHashMap

class HandbookDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var descriptions: List<EncyclopediaCardPropertyDesc>? = null

    override fun getItemCount(): Int {
        return IntUtil.orZero(descriptions?.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts must contain tvTitle and tvDetail, because PropertyViewHolder looks them up
        // with `!!`.
        val view = if (DisplayUtils.isOverseas()) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_pedia_handbook_detail_for_oversea, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_pedia_handbook_detail, parent, false)
        }
        return PropertyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is PropertyViewHolder) return
        // getOrNull makes an out-of-range position show empty texts instead of throwing.
        val property = descriptions?.getOrNull(position)
        holder.titleView.text = property?.propertyName ?: ""
        // A new parser with an empty map is built on every bind. Only the first parsed result is
        // used, and if nothing is parsed the detail stays empty.
        val retData = RichTextParser(LinkedHashMap()).parse(property?.richTextPropertyDesc).firstOrNull()
        holder.detailView.text = retData?.spannable ?: ""
    }

    class PropertyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        val detailView: TextView = itemView.findViewById<TextView>(R.id.tvDetail)!!

        init {
            // This applies only to pads outside overseas mode. There both texts become 16dp and
            // the detail view is fixed at 108dp wide.
            if (DisplayUtils.isPad() && !DisplayUtils.isOverseas()) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                detailView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                ViewUtils.setViewWidth(DensityUtils.dp(108), detailView)
            }
        }
    }
}
