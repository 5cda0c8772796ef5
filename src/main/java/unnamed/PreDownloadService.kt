package unnamed

/**
 * The pre-download bookkeeping: which pre-download mode an episode gets, which episodes were
 * already queued, and which playgrounds were already put.
 */
interface PreDownloadService {
    fun getPreDownloadType(episodeId: Int): String
    fun addEpisodeId(episodeId: Long)
    fun hasEpisodeId(episodeId: Long): Boolean
    fun clearEpisodeIds()
    fun isPlaygroundIdPut(playgroundId: Int): Boolean
    fun markPlaygroundIdPut(playgroundId: Int)
}
