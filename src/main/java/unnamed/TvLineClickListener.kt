package unnamed

import android.view.View

/**
 * Click on a TV row: hands the clicked view and the row's TV to the holder's onTvClick, if any.
 */
class TvLineClickListener(val holder: TvLineViewHolder, val tv: TvDeviceInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onTvClick?.invoke(v, tv)
    }
}
