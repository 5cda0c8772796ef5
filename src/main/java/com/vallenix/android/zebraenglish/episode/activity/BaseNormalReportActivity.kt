package com.vallenix.android.zebraenglish.episode.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.zebra.android.common.base.YtkActivity
import java.lang.reflect.ParameterizedType
import unnamed.SessionParams

/**
 * The result page after a chapter: shows the page of its binding [VB] (inflated from the binding
 * class the subclass names), lets the subclass put the child's picture into it, reports the chapter
 * finished when [mustSendReport] says so, and goes on ([navigateNext]) when the page is tapped.
 * The chapter is chapter `index` of episode `episode_id` of mission `mission_id`; `subject` goes on
 * to the next page.
 */
abstract class BaseNormalReportActivity<VB : ViewBinding> : YtkActivity() {

    /** Where the child is: the mission ([bookId]), its episode, the chapter's index ([unitId]) and the subject ([itemIndex]). */
    class EpisodeProgress(
        val bookId: Int,
        val episode: Episode?,
        val unitId: Int,
        val chapter: Chapter?,
        val itemIndex: Int?,
    )

    protected val logTag: String
        get() = javaClass.simpleName

    protected lateinit var binding: VB
        private set

    private lateinit var progress: EpisodeProgress

    fun episodeProgress(): EpisodeProgress = progress

    /** When the chapter was started (ms), or -1 when that is not known. */
    abstract fun getChapterDuration(): Long

    abstract fun mustSendReport(): Boolean

    abstract fun replaceCoverImage()

    abstract fun navigateNext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missionId = intent.getIntExtra("mission_id", -1)
        val index = intent.getIntExtra("index", -1)
        val episode = EpisodeStore.getEpisode(intent.getIntExtra("episode_id", -1), missionId)
        val subject = if (intent.hasExtra("subject")) intent.getIntExtra("subject", 0) else null
        progress = EpisodeProgress(missionId, episode, index, episode?.chapters?.getOrNull(index), subject)
        binding = inflateBinding()
        setContentView(binding.root)
        replaceCoverImage()
        if (savedInstanceState == null && mustSendReport()) {
            sendReport()
        }
        binding.root.setOnClickListener {
            navigateNext()
            finish()
        }
    }

    private fun sendReport() {
        val chapter = progress.chapter ?: return
        val startTime = getChapterDuration()
        val spent = if (startTime > 0) System.currentTimeMillis() - startTime else null
        ChapterApi.postChapterEvent(chapter.type, spent, progress.bookId, EventType.CHAPTER_FINISHED, SessionParams.get("sessionId") ?: "")
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }
}
