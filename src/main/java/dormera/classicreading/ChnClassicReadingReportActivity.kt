/*
 * Runs the result page for a classic-reading chapter. It reads the chapter's stored start time,
 * shows the book cover in the result animation, and picks the next screen from the chapter's study
 * status. getChapterDuration removes the start time stored under book, episode and unit.
 * navigateNext records a new one under the same kind of key, so each recorded start is used at
 * most once.
 */
package dormera.classicreading

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.databinding.ResultPageWithLottieBinding
import com.vallenix.android.zebraenglish.episode.activity.BaseNormalReportActivity
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import unnamed.AppLog
import unnamed.ActivityLifecycleHelper
import unnamed.ChapterDurationHelper
import unnamed.ReplaceImageLottieDelegate as ReplaceImageDelegate
import unnamed.AppRouter.openChapterCover
import unnamed.openEpisodeVideoPlay
import unnamed.studyStatus
import dormera.chn.ChnClassicReadingChapter

@Route(path = "/chneng/ChnClassicReportActivity")
class ChnClassicReadingReportActivity : BaseNormalReportActivity<ResultPageWithLottieBinding>() {

    /**
     * Returns the stored start timestamp itself, not an elapsed span, and -1 stands for a missing
     * entry or a failed lookup. Because the entry is removed, a second call for the same key also
     * gets -1.
     */
    override fun getChapterDuration(): Long {
        val bookId = episodeProgress().bookId
        // A missing episode uses id -1, the same fallback navigateNext records with, so the keys
        // still match.
        val episodeId = episodeProgress().episode?.id ?: -1
        val unitId = episodeProgress().unitId
        val startTime = runCatching {
            ChapterDurationHelper.startTimes.remove(
                ChapterDurationHelper.Key(bookId, episodeId, unitId)
            )
                ?: -1L
        }.getOrElse {
            AppLog.tag("ChapterDurationHelper")
            AppLog.e(it, "get ChapterStartTime Fail")
            -1L
        }
        if (startTime == -1L) {
            AppLog.tag("ChapterDurationHelper")
            AppLog.d("no chapterStartTime, return -1")
        }
        return startTime
    }

    override fun mustSendReport(): Boolean {
        // Defaults to true when the launching intent does not carry the extra.
        return intent.getBooleanExtra("must_send_report", true)
    }

    override fun replaceCoverImage() {
        // Without a result page config nothing is replaced, even if a cover file exists.
        val resultPageConfig = episodeProgress().chapter?.resultPageConfig
        if (resultPageConfig == null) {
            AppLog.tag(logTag)
            AppLog.d("chapter.resultPageConfig is null")
            return
        }
        val chapter = episodeProgress().chapter
        // A null anywhere along the chain, from a chapter of another type to an empty contents
        // list, gives a null url.
        val coverUrl = (chapter as? ChnClassicReadingChapter)?.contents?.firstOrNull()?.chineseBook?.coverImageUrl
        // The lookup also runs for a missing cover url; an unusable file leaves the image list empty
        val pics = FlatResourcesHelper.getResourceFile(coverUrl)
            ?.takeIf {
                it.exists()
            }
            ?.let {
                listOf(it.absolutePath)
            }
            ?: run {
                AppLog.tag(logTag)
                AppLog.d("image file is invalid, cancel replace")
                emptyList()
            }
        // The delegate is set even when the picture list is empty.
        binding.replaceImageLottieView.setDelegate(
            ReplaceImageDelegate(
                resultPageConfig, pics, emptyList(),
                episodeProgress().bookId, episodeProgress().unitId, this
            )
        )
    }


    override fun navigateNext() {
        // Without an episode no screen opens, but a start time is still recorded below.
        episodeProgress().episode?.let { episode->
            val chapter = episodeProgress().chapter
            // Only a chapter whose study status equals 46 goes to the chapter cover. Any other
            // status, or no chapter, plays the episode video with the current server time.
            if (chapter != null && chapter.studyStatus == 46) {
                openChapterCover(
                    activity, episodeProgress().bookId,
                    episodeProgress().episode, episodeProgress().unitId, false,
                    episodeProgress().itemIndex ?: 3
                )
            } else {
                val serverTime = NetworkStore.getInstance().currentServerTime()
                openEpisodeVideoPlay(
                    activity, episodeProgress().bookId,
                    episode,
                    episodeProgress().unitId, serverTime, episodeProgress().itemIndex ?: 3
                )
            }
        }
        // Records under the same book, episode id (or -1) and unit key that getChapterDuration
        // removes.
        ChapterDurationHelper.recordStartTime(
            episodeProgress().bookId,
            episodeProgress().episode?.id ?: -1, episodeProgress().unitId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onActivityCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onActivityResume(this)
    }

}
