/*
 * Holds one episode's chapter state. loadEpisode picks a provider for the event, reorders the
 * episode's chapters into the repository, seeds per-type counters on the first load, then emits
 * the event on chapterFlow. Duration, current chapter, index, completion, hints and answers are
 * read through the provider, so they are null, false or empty until a load has set one.
 * loadingState starts true until finishLoading is called.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.util.ChapterJumpUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class EpisodeChapterStore<T : EpisodeEvent>(
    override val mode: Int,
    override val episodeId: Int,
    override val episodeSessionId: String,
    val episodeChapterDataRepo: EpisodeChapterDataRepo,
) : ChapterStateSource<T> {
    override var provider: ChapterProvider<T>? = null
    override val chapterFlow = MutableSharedFlow<T>()
    override val loadingState = MutableStateFlow(true)
    override val duration get() = provider?.duration
    override val currentChapter: T? get() = provider?.currentChapter
    override val currentIndex: Int? get() = provider?.currentIndex
    override val isCompleted: Boolean get() = provider?.isCompleted == true
    override val hints: List<String> get() = provider?.hints ?: emptyList()
    override val answers: List<String> get() = provider?.answers ?: emptyList()
    override val typeCounts: MutableMap<Int, Int> = mutableMapOf()

    override suspend fun loadEpisode(event: EpisodeEvent?) {
        if (event == null) return
        // Only a load with no provider yet counts as first; a null event returns earlier and
        // leaves the provider unchanged.
        val isFirstLoad = provider == null
        provider = (if (event is Episode) {
            EpisodeInfoProvider(event)
        } else {
            DefaultChapterProvider()
        }) as ChapterProvider<T>
        episodeChapterDataRepo.episode = event as? Episode
        val chapters = (event as? Episode)?.chapters ?: emptyList()
        val newChapters = ArrayList<Chapter>()
        // Linear repos, or any chapter of type 1005, get reordered: chapters whose type is not in
        // nonJumpChapterTypes first, in order, then the first type-100 chapter if none is present
        // yet, then the rest; e.g. [X, N, Y] with only N non-jump becomes [X, Y, N].
        if (
            episodeChapterDataRepo.isLinear ||
            chapters.any { it.type == 1005 }
        ) {
            val (nChapters, others) =
                chapters.partition { it.type !in ChapterJumpUtils.nonJumpChapterTypes }
            newChapters.addAll(nChapters)
            // The first type-100 chapter is kept once, before the non-jump chapters
            chapters.find { it.type == 100 }?.let {
                if (newChapters.all { c -> c.type != 100 }) newChapters.add(it)
            }
            newChapters.addAll(others)
        } else {
            newChapters.addAll(chapters)
        }
        episodeChapterDataRepo.chapters = newChapters
        // Counters are zeroed only on the first load, so later loads keep the existing counts.
        if (isFirstLoad) {
            episodeChapterDataRepo.episode
                ?.chapters
                ?.map { it.type }
                ?.forEach { type ->
                    typeCounts[type] = 0
                }
        }
        chapterFlow.emit(event as T)
    }

    override fun finishLoading() {
        loadingState.value = false
    }
}
