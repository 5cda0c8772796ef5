/*
 * Builds the episode page's UI state from the current mission and its chapter list, then publishes
 * it through shared and state flows that a screen collects. updateEpisodeState is the main path:
 * it reads the mission from coverViewObjectRepo, turns each chapter into a list item using the
 * statuses that chapterListViewObjectRepo derives from chapterStatusRepo, and emits one
 * EpisodeUiState. The firstLoad flag is the only mutable field besides the flows, and the first
 * run that asks for scrolling consumes it.
 */
package dravebex.viewmodel.usecase

import android.graphics.Color
import android.os.Bundle

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.newepisode.cover.DotStyle
import com.vallenix.android.zebraenglish.newepisode.cover.view.AfterClassCardStyle
import com.vallenix.android.zebraenglish.newepisode.cover.view.ChapterListViewObject
import com.vallenix.android.zebraenglish.util.ZebraAssert

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.ChapterListViewObjectRepo
import unnamed.CoverViewObjectRepo
import unnamed.DateFormatUtils
import unnamed.DensityUtils
import unnamed.DrawableResources2
import unnamed.EpisodeChapterDataRepo
import unnamed.EpisodeCoverInfo
import unnamed.EpisodeUiState
import unnamed.EpisodeUpdateInput
import unnamed.IntUtil
import unnamed.KeyframeParsers
import unnamed.RichTextParser
import unnamed.StepDotConfig

import dormera.eng.AfterClassExerciseChapter

import dravebex.download.DownloadState
import dravebex.viewmodel.repo.NormaUElMissionEpisodeReportRepo

import com.zebra.android.common.util.DisplayUtils

/**
 * All four repositories are read on every updateEpisodeState call, so a changed mission or chapter
 * status shows up on the next call.
 */
class EpisodeUIUseCaseImpl(
    val episodeChapterDataRepo: EpisodeChapterDataRepo,
    val chapterStatusRepo: NormaUElMissionEpisodeReportRepo,
    val chapterListViewObjectRepo: ChapterListViewObjectRepo,
    val coverViewObjectRepo: CoverViewObjectRepo,
) {
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted with no collector is lost.
     */
    val loadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val pageEventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val dialogEventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val toastEventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val bundleFlow: MutableSharedFlow<Bundle> = KeyframeParsers.a()
    /**
     * Starts as null until the first updateEpisodeState call. Being a StateFlow, its emit never
     * suspends, and a state equal to the current one is not delivered again.
     */
    val episodeCoverViewObjectFlow: MutableStateFlow<EpisodeUiState<*>?> by lazy {
        MutableStateFlow<EpisodeUiState<*>?>(null)
    }
    /**
     * The single extra buffer slot lets tryEmit in updateEpisodeState succeed while a collector is
     * still handling the previous index. It returns false only when that slot is already taken.
     */
    val shakeChapterItemFlow: MutableSharedFlow<Int> by lazy {
        MutableSharedFlow<Int>(extraBufferCapacity = 1)
    }

    /**
     * Set to false only inside the scroll branch, so the scroll runs on the first call where
     * shouldScrollToChapter is true, which need not be the first call overall.
     */
    var firstLoad = true

    /**
     * Suspends until the loading collectors have received the value, because loadingFlow has no
     * buffer.
     */
    suspend fun setLoading(loading: Boolean) {
        loadingFlow.emit(loading)
    }

    suspend fun updateEpisodeState(input: EpisodeUpdateInput) {
        val mission: Mission? = coverViewObjectRepo.mission
        // Tablets use hdImageUrl when it is non-empty and otherwise fall back to imageUrl. Phones
        // always use imageUrl. A null mission gives an empty string.
        val imageUrl = if (DisplayUtils.isTablet()) {
            if (mission?.hdImageUrl.isNullOrEmpty()) {
                mission?.imageUrl.orEmpty()
            } else {
                mission?.hdImageUrl.orEmpty()
            }
        } else {
            mission?.imageUrl.orEmpty()
        }
        val nameRichText = mission?.nameRichText
        // Rich text takes priority over the plain name. Only the spannable of the first parsed
        // segment is used, and if there is no segment the title is empty.
        val title: CharSequence = if (nameRichText != null) {
            RichTextParser(LinkedHashMap()).parse(nameRichText).firstOrNull()?.spannable ?: ""
        } else {
            mission?.name ?: ""
        }
        // The unnamed positional argument is 16 on tablets and 12 otherwise. isEnglish is true
        // only when subject equals 1.
        val episodeCoverViewObject = EpisodeCoverInfo(
            date = DateFormatUtils.formatDate(IntUtil.orZero(mission?.date)) ?: "",
            title = title,
            imageUrl = imageUrl,
            if (DisplayUtils.isTablet()) 16 else 12,
            lexileInfo = mission?.lexileInfo,
            clozeDifficultyInfo = mission?.clozeDifficultyInfo,
            isEnglish = mission?.subject == 1,
        )

        // Items are built only once the episode is downloaded. Otherwise the list is empty and
        // downloadState carries the progress instead.
        val chapterListViewObjectList: List<ChapterListViewObject> = if (input.isDownloaded) {
            val chapterList: List<Chapter> = episodeChapterDataRepo.getChapterList()
            chapterList.mapIndexed { index, chapter ->
                val preChapter: Chapter? = chapterList.getOrNull(index - 1)
                val preChapterStatus: ChapterStatus? = preChapter?.let {
                    chapterListViewObjectRepo.getChapterStatus(it, chapterStatusRepo)
                }

                val curChapterStatus =
                    chapterListViewObjectRepo.getChapterStatus(chapter, chapterStatusRepo)

                val curStepAccessStatus = when (curChapterStatus) {
                    ChapterStatus.LOCK -> DotStyle.TODO
                    ChapterStatus.UNLOCK -> DotStyle.DOING
                    ChapterStatus.FINISH -> DotStyle.DONE
                    else -> DotStyle.DONE
                }

                if (chapter.type == 35 || chapter.type == 1005) {
                    // Types 35 and 1005 become POWER_UP cards. The background and icon use the
                    // unlocked versions only when the status is non-null and not LOCK. The finish
                    // icon appears only for a finished type 1005 chapter. The first item gets no
                    // start margin, the last gets no end margin, and every other gap is 8dp.
                    ChapterListViewObject.AfterClassItem(
                        label = chapter.chapterListName ?: "",
                        status = curChapterStatus,
                        marginStart = if (index == 0) 0 else DensityUtils.dpToPx(8),
                        marginEnd = if (index == chapterList.size - 1) 0 else DensityUtils.dpToPx(
                            8
                        ),
                        description = (chapter as? AfterClassExerciseChapter)?.subChapterName ?: "",
                        statusBackground = if (curChapterStatus != ChapterStatus.LOCK && curChapterStatus != null) {
                            DrawableResources2.bg_icon_power_up_unlocked
                        } else {
                            DrawableResources2.bg_icon_power_up_locked
                        },
                        statusIcon = if (curChapterStatus != ChapterStatus.LOCK && curChapterStatus != null) {
                            when (chapter.type) {
                                1005 -> {
                                    if (curChapterStatus == ChapterStatus.FINISH) {
                                        DrawableResources2.ue_chapter_item_finish_icon
                                    } else {
                                        DrawableResources2.ue_chapter_item_default_icon
                                    }
                                }
                                else -> {
                                    DrawableResources2.ue_chapter_item_default_icon
                                }
                            }
                        } else {
                            DrawableResources2.ue_chapter_item_lock_icon
                        },
                        highlightIconUrl = null,
                        cardStyle = AfterClassCardStyle.POWER_UP
                    )
                } else if (chapter.type == 48) {
                    // Type 48 cards differ from the other after-class cards in three ways: a wider
                    // start margin (16dp on tablets, 12dp on phones), an empty description, and an
                    // icon URL that follows the status.
                    ChapterListViewObject.AfterClassItem(
                        label = chapter.chapterListName ?: "",
                        status = curChapterStatus,
                        marginStart = if (index == 0) 0 else {
                            if (DisplayUtils.isTablet()) DensityUtils.dpToPx(16) else DensityUtils.dpToPx(
                                12
                            )
                        },
                        marginEnd = if (index == chapterList.size - 1) 0 else {
                            DensityUtils.dpToPx(8)
                        },
                        description = "",
                        statusBackground = if (curChapterStatus != ChapterStatus.LOCK && curChapterStatus != null) {
                            DrawableResources2.bg_icon_power_up_unlocked
                        } else {
                            DrawableResources2.bg_icon_power_up_locked
                        },
                        statusIcon = if (curChapterStatus != ChapterStatus.LOCK && curChapterStatus != null) {
                            when (chapter.type) {
                                1005 -> {
                                    if (curChapterStatus == ChapterStatus.FINISH) {
                                        DrawableResources2.ue_chapter_item_finish_icon
                                    } else {
                                        DrawableResources2.ue_chapter_item_default_icon
                                    }
                                }

                                else -> {
                                    DrawableResources2.ue_chapter_item_default_icon
                                }
                            }
                        } else {
                            DrawableResources2.ue_chapter_item_lock_icon
                        },
                        highlightIconUrl = when (curChapterStatus) {
                            // Locked or unknown chapters show iconUrl. Unlocked or finished
                            // chapters show highlightIconUrl, falling back to iconUrl when it is
                            // null.
                            null, ChapterStatus.LOCK -> chapter.iconUrl
                            ChapterStatus.UNLOCK, ChapterStatus.FINISH -> chapter.highlightIconUrl ?: chapter.iconUrl
                        },
                        cardStyle = AfterClassCardStyle.HI_JESSICA,
                    )
                } else {

                    // Every other type is drawn as a step. Its connector colours depend on two
                    // statuses: primaryColor on the previous chapter and contentColor on this one.
                    ChapterListViewObject.StepItem(
                        label = chapter.chapterListName ?: "",
                        status = curChapterStatus,
                        marginStart = if (index == 0) 0 else {
                            DensityUtils.dpToPx(8)
                        },
                        marginEnd = if (index == chapterList.size - 1) {
                            0
                        } else {
                            DensityUtils.dpToPx(8)
                        },
                        dotStyle = StepDotConfig(
                            dotStatus = curStepAccessStatus,
                            primaryColor = if (preChapterStatus == ChapterStatus.LOCK) {
                                // Example: for statuses FINISH, UNLOCK, LOCK, the step at index 2
                                // gets primaryColor #99EBC2 because its predecessor is UNLOCK, and
                                // contentColor #E6E6E6 because it is LOCK itself.
                                Color.parseColor("#E6E6E6")
                            } else {
                                Color.parseColor("#99EBC2")
                            },
                            contentColor = if (curChapterStatus == ChapterStatus.LOCK) {
                                Color.parseColor("#E6E6E6")
                            } else {
                                Color.parseColor("#99EBC2")
                            },
                            showPreviousLine = index != 0,
                            // No line after the last step or before an after-class card
                            showNextLine = if (index != chapterList.size - 1) {
                                val nextType = chapterList.getOrNull(index + 1)?.type
                                nextType != 35 && nextType != 1005 && nextType != 48
                            } else {
                                false
                            },
                        )
                    )
                }
            }
        } else {
            emptyList()
        }

        // The download state is null once the episode is downloaded, so the screen can tell the
        // two cases apart by null.
        val downloadState = if (!input.isDownloaded) {
            DownloadState(input.downloadProgress, input.isDownloading)
        } else {
            null
        }

        val curEpisodeUIState = EpisodeUiState(
            episodeCoverViewObject = episodeCoverViewObject,
            chapterListViewObjectList = chapterListViewObjectList,
            downloadState = downloadState,
            extra = input.extra
        )

        // The state is emitted before any scroll index, so collectors receive the populated
        // chapter list first.
        episodeCoverViewObjectFlow.emit(curEpisodeUIState)

        // 第一次加载的时候翻课程动效
        if (firstLoad && input.shouldScrollToChapter) {
            // The chapter list is fetched again and each status recomputed here, rather than
            // reusing the items built above.
            firstLoad = false
            // 有开始的章节, 需要将这个章节滚动到预览
            var firstOpenChapterPosition: Int? =
                episodeChapterDataRepo.getChapterList().indexOfFirst { chapter: Chapter ->
                    chapterListViewObjectRepo.getChapterStatus(
                        chapter,
                        chapterStatusRepo,
                    ) == ChapterStatus.UNLOCK
                }
            // indexOfFirst returns -1 when no chapter is UNLOCK. That value is turned into null so
            // nothing is emitted. Example: statuses FINISH, FINISH, UNLOCK give index 2.
            if ((firstOpenChapterPosition ?: 0) < 0) {
                firstOpenChapterPosition = null
            }

            firstOpenChapterPosition?.let {
                // tryEmit does not suspend. It returns false only when the buffer is full, and
                // with no collector at all the index is dropped while still counting as emitted.
                val emitted = shakeChapterItemFlow.tryEmit(it)
                val message = "Failed to emit value: " + it +
                    ". Please ensure you SharedFlow is not BufferOverflow.SUSPEND"
                if (!emitted) {
                    // Outside the online environment a failed emit throws IllegalStateException.
                    // In the online environment the message goes to ZebraAssert instead.
                    if (DisplayUtils.getAppInfo().environment.isNotOnline()) {
                        throw IllegalStateException("ZebraStrictlyAssert failed: " + message)
                    }
                    ZebraAssert.assertTrue(false, message)
                }
            }
        }
    }
}
