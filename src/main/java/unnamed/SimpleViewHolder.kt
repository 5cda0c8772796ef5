/*
 * A plain RecyclerView holder that wraps the item view and is open for subclassing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
