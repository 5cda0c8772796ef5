/*
 * Contract for an injectable view holder: createView builds a View, then suspending bindReport
 * fills it with a report that may be null.
 */
package unnamed

import android.content.Context
import android.view.View
import com.vallenix.android.zebraart.episode.data.ArtEpisodeReport
import com.yuantiku.android.common.injector.IViewHolder

interface ArtEpisodeViewHolder  :
    IViewHolder {

    fun createView(context: Context): View

    suspend fun bindReport(view: View, report: ArtEpisodeReport?)
}
