package unnamed

import dravebex.download.DownloadState

/**
 * One state of the episode cover: the [header] (shown in the first [headerCount] rows of a list
 * that holds it), the [chapters], the download under way (null when none) and the projection icon
 * (null leaves it as it is).
 */
class EpisodeUiState<H, C>(
    private val headerCount: Int,
    val header: H? = null,
    val chapters: List<C> = emptyList(),
    val downloadState: DownloadState? = null,
    val projection: Projection? = null,
) {
    fun headerCount(): Int = headerCount

    /** The screen-projection button: shown or not, and its icon. */
    data class Projection(val visible: Boolean, val iconRes: Int)
}
