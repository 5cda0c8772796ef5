/*
 * Loads a chapter from the episode store by episode, mission and chapter index. On creation it
 * gathers the waiting-page image, video and write-image URLs into three separate lists.
 * initialized, failed and liveData are exposed to callers and stay at their defaults in this
 * class.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import dormera.quality.ChapterWithContents

class WaitingPageViewModel(episodeId: Int, missionId: Int, chapterIndex: Int) : ViewModel() {
    var initialized: Boolean = false
    var failed: Boolean = false

    val videoUrls: ArrayList<String> = ArrayList()
    val imageUrls: ArrayList<String> = ArrayList()
    val writeImageUrls: ArrayList<String> = ArrayList()
    val liveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Null when the episode is missing, has no chapters, or the chapter is not a
     * ChapterWithContents.
     */
    val chapterWithContents: ChapterWithContents? =
        EpisodeStore.instance.getEpisode(episodeId, missionId)
            ?.chapters?.get(chapterIndex) as? ChapterWithContents

    init {
        // Collect the waiting page resources of the first content's video nodes
        chapterWithContents?.contents?.firstOrNull()
            ?.videoNodes?.forEach { videoNode ->
                videoNode.waitingPages?.forEach { waitingPage ->
                    waitingPage.imageUrl?.let(imageUrls::add)
                    waitingPage.videoUrl?.let(videoUrls::add)
                    waitingPage.writeImageUrl?.let(writeImageUrls::add)
                }
            }
    }
}
