package unnamed

import android.view.View
import com.vallenix.android.zenglish.mediaplayer.view.ViewType

/** Binds a view to the role it takes in a video view: the role is kept as the view's tag under the key player_view_type. */
object ViewBinder {
    @JvmStatic
    fun bind(view: View?, type: ViewType) {
        view?.setTag(R.id.player_view_type, type)
    }
}
