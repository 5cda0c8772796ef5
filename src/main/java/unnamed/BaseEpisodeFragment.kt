/*
 * Base fragment for episode screens that reads episode, chapter, mission and audio state from its
 * hosting activity and lets suspend code wait until the fragment's views are ready.
 * onActivityCreated posts true to readyLiveData, and awaitReady suspends until a ReadyObserver,
 * registered with this fragment as its lifecycle owner, sees that true value. Subclasses implement
 * loadContent to fetch data and set up their views.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class BaseEpisodeFragment : BaseFragment(), YtkActivity.ActivityCallback, ViewFinder {
    /** 控制当前页面相关view初始化是否完成*/
    val readyLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val viewFinder = com.kanyun.kace.a()

    /**
     * Each current getter reads through the activity cast to EpisodeHost on every call, so a
     * detached fragment or a different host activity yields 0, 0L or null instead of failing.
     */
    val currentEpisodeId: Int
        get() = (activity as? EpisodeHost)?.episodeId ?: 0
    val currentChapterType: Int
        get() = (activity as? EpisodeHost)?.chapter?.type ?: 0
    val currentMissionId: Int
        get() = (activity as? EpisodeHost)?.missionId ?: 0
    val currentChapter: Chapter?
        get() = (activity as? EpisodeHost)?.chapter
    val currentChapterIndex: Int
        get() = (activity as? EpisodeHost)?.chapterIndex ?: 0
    val currentStartTime: Long
        get() = (activity as? EpisodeHost)?.startTime ?: 0L
    val audioPlayHelper: AudioPlayHelper?
        get() = (activity as? EpisodeHost)?.audioPlayHelper

    /**
     * 获取数据并准备相关view状态
     * */
    abstract suspend fun loadContent()

    /**
     * view是否初始化ready完成（post到主线程）后，再获取相关view的内容情况
     * */
    suspend fun awaitReady() = suspendCancellableCoroutine<Unit> { co ->
        readyLiveData.observe(this, ReadyObserver<Unit>(co))
    }

    override fun <T : View> findViewByIdCached(host: ViewFinder, id: Int, viewClass: Class<T>): T? =
        viewFinder.L1(host, id, viewClass)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // postValue hands the value to the main thread later, so awaiting code resumes only after
        // this callback has returned.
        readyLiveData.postValue(true)
    }

    class ReadyObserver<T>(private val co: CancellableContinuation<Unit>) :
        Observer<Boolean> {
        override fun onChanged(value: Boolean?) {
            // False or null values are ignored, which leaves the coroutine suspended until a true
            // value arrives.
            if (value == true) {
                co.resume(Unit)
            }
        }
    }

}
