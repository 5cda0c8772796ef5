package unnamed

import com.vallenix.android.zenglish.mediaplayer.view.ViewType
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer

/** A view of a video view's stack: bound to the player on setup, let go on release. */
interface PlayerView {
    val viewType: ViewType

    fun setup(player: IZBCommonPlayer)

    fun release()
}
