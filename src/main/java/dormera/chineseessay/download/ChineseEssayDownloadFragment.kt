/*
 * Shows a download progress screen for one mission's episode, drives a download view model, and
 * when the download finishes sends the user to a follow-up screen chosen from the episode's
 * content. Mission and episode ids come from the arguments and key a per-fragment download view
 * model. The fragment registers itself as that model's DownloadView, so the model calls back with
 * progress, episode load, success, error and prompt events. Mission completion goes through a
 * once-only flag shared by view creation and the episode callback. Each navigation waits one
 * second and for the started state, then finishes the host activity; the screen is kept on from
 * view creation until success, error or view destruction.
 */
package dormera.chineseessay.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.dialog.util.DialogUtil
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore
import com.zebra.android.common.base.BaseFragment
import com.zebra.biz.base.subject.BaseSubjectServiceApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.UUID

import unnamed.ChineseEssayDownloadViewModelFactory
import unnamed.DownloadView
import unnamed.EventBusUtils
import unnamed.FragmentViewProperty
import unnamed.FrogLogUtils
import unnamed.IntUtil
import unnamed.KeyValueStore
import unnamed.MiscUtils
import unnamed.MissionSessionManager
import unnamed.PostcardWrapper
import unnamed.PromptDialog
import unnamed.ScreenUtils
import unnamed.StringUtils2

import dormera.chineseessay.util.ChineseEssayViewModel
import dormera.eng.StepGroupChapter
import dormera.eng.StepGroupType
import dormera.eng.StepType

import zchnchapter.R
import zchnchapter.databinding.ChineseEssayFragmentDownloadingBinding

class ChineseEssayDownloadFragment : BaseFragment(), DownloadView {
    companion object {
        const val ARG_MISSION_ID = "mission_id"
        const val ARG_EPISODE_ID = "episode_id"
    }

    private var binding: ChineseEssayFragmentDownloadingBinding by FragmentViewProperty(this)
    /**
     * Holds the delayed close-reading navigation so onDestroyView can cancel it and a repeated
     * success callback does not launch a second one.
     */
    private var downloadJob: Job? = null
    /**
     * Checked both before launching the close-reading navigation and again inside the started
     * block, so a second success callback cannot navigate twice.
     */
    private var hasNavigated: Boolean = false
    /**
     * Lets a type 32 mission and a type 18 episode share one completion report instead of sending
     * two.
     */
    private var missionCompleteSent = false

    // 在 afterViewsInflate 中从 arguments 读取
    private var missionId: Int = 0
    /**
     * Zero stands for a missing value; onViewCreated treats any non-positive id as invalid and
     * shows the error state.
     */
    private var episodeId: Int = 0

    /**
     * The factory lambda reads missionId and episodeId when downloadViewModel is first accessed,
     * which here is in onViewCreated, so the ids must already be read from the arguments by then.
     */
    private val downloadViewModel by viewModels<ChineseEssayDownloadViewModel> { ChineseEssayDownloadViewModelFactory(missionId, episodeId, this) }
    // 共享 ViewModel，按 activity 维度获取
    private val viewModel: ChineseEssayViewModel by activityViewModels()

    override fun getLayout(): Int = R.layout.chinese_essay_fragment_downloading

    override fun afterViewsInflate() {
        super.afterViewsInflate()
        // Bundle.getInt returns 0 for a missing key and the elvis covers a null bundle, so both
        // cases end up as 0.
        missionId = arguments?.getInt(ARG_MISSION_ID) ?: 0
        episodeId = arguments?.getInt(ARG_EPISODE_ID) ?: 0
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChineseEssayFragmentDownloadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared again in onDestroyView so the model stops holding this view.
        downloadViewModel.downloadView = this

        binding.rogerThat.setOnClickListener {
            // Goes through back handling, while ivBack finishes the activity directly.
            activity?.onBackPressed()
        }

        showLoading()
        activity?.let {
            // Released once the download completes or fails, or when the view is destroyed.
            ScreenUtils.keepScreenOn(it, true)
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        // Both ids must be positive; otherwise no download starts and only the error state is
        // shown.
        if (missionId > 0 && episodeId > 0) {
            // 特定类型的 mission 直接上报一次完成
            val mission = BaseSubjectServiceApi.missionManager.getMission(missionId)
            mission?.let {
                // A type 32 mission is reported complete before the download even begins, and
                // onDownloadSuccess later skips the quiz path for it.
                if (it.type == 32) {
                    reportMissionComplete()
                }
            }
            // Starts the download; the view model's callbacks drive everything after this.
            downloadViewModel.retry()
        } else {
            IllegalArgumentException("Invalid mission or episode")
            showLoadError()
        }
    }

    override fun onEpisodeLoaded(episode: Episode) {
        // Type 18 episodes are reported as soon as they load; the flag keeps this from repeating a
        // report already made for a type 32 mission.
        if (episode.type == 18) {
            reportMissionComplete()
        }
    }

    override fun onDownloadSuccess() {
        binding.progressView.visibility = View.VISIBLE
        // The bar is shown as full regardless of the last value passed to onDownloadProgress.
        binding.progressView.progress  = 100f
        binding.loadingTips.setText(R.string.download_complete)

        activity?.let { ScreenUtils.keepScreenOn(it, false) }

        // The episode may be null: then its type check passes, firstChapter is null, and the quiz
        // path runs unless the mission is type 32.
        val episode = BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId)

        // 先检查是否是特殊类型
        if (episode?.type != 18 && BaseSubjectServiceApi.missionManager.getMission(missionId)?.type != 32) {
            // Reached when the episode is not type 18 and the mission is not type 32; for example
            // episode type 5 under mission type 10 lands here.
            val firstChapter = episode?.chapters?.firstOrNull()
            // 首个章节为 StepGroupChapter 时进入横屏章节页
            if (firstChapter is StepGroupChapter) {
                // Session id is the episode id, a slash and a random UUID, e.g. 42/ followed by
                // the UUID; the chapter screen opens at index 0 with subject 3.
                lifecycleScope.launchWhenStarted {
                    delay(1000)
                    val episodeSessionId = "${episodeId}/${UUID.randomUUID()}"
                    val postcard = PostcardWrapper.build("/baseSubject/LandscapeChapterActivity")
                    postcard.putInt(missionId, "mission_id")
                    postcard.putInt(episode?.id ?: 0, "episode_id")
                    postcard.putInt(0, "index")
                    postcard.putInt(3, "subject")
                    postcard.putString("episode_session_id", episodeSessionId)
                    postcard.navigate(activity)
                    activity?.finish()
                }
                // Skips the mission session start and quiz launch below.
                return
            }

            // Session and chapter status start right away, before the delayed quiz launch.
            MissionSessionManager.startSession()
            val chapterId = viewModel.chapterId
            ChapterMissionStatusStore.onMissionStart(chapterId)
            ChapterMissionStatusStore.setChapterType(chapterId, viewModel.chapterType())
            // 对于普通章节，直接跳转到测验页面
            lifecycleScope.launchWhenStarted {
                delay(1000)
                MiscUtils.openNewQuizWithVideo(activity, missionId, episodeId, viewModel.quizType, viewModel.startTime)
                // startTime is passed to the quiz first and only then reset, so the quiz receives
                // the earlier value.
                viewModel.startTime = System.currentTimeMillis()

                val type = viewModel.chapterType()
                // A chapter-enter event is posted only for chapter type 1001.
                if (type != null && type == 1001) {
                    val sessionId = KeyValueStore.getString("sessionId") ?: ""
                    ChapterApi.postChapterEvent(
                        IntUtil.orZero(viewModel.chapterType()),
                        null,
                        viewModel.chapterId,
                        EventType.CHAPTER_ENTER,
                        sessionId,
                        null,
                        null,
                        null
                    )
                }

                FrogLogUtils.logFrogAndSls(
                    "/event/EpisodeChapterTime/enter",
                    *viewModel.eventData().toArgs()
                )
                activity?.finish()
            }
            return
        }

        // idx is -1 when no chapter has type 316 or the episode is null; getOrNull(-1) then yields
        // null and groups becomes empty.
        val idx = episode?.chapters?.indexOfFirst { it.type == 316 } ?: -1
        val chapter = episode?.chapters?.getOrNull(idx)
        val groups = (chapter as? StepGroupChapter)?.stepGroups.orEmpty()
        // Empty groups make this false, so a missing type 316 chapter ends in the error state.
        val isEnglishVideoChapter = groups.size == 2
                && groups[0].type == StepGroupType.Native
                && groups[0].steps?.firstOrNull()?.type == StepType.FullScreenVideoWithNode
                && groups[0].steps?.firstOrNull()?.video != null
                && groups[1].type == StepGroupType.WebApp
        // 对于特殊章节类型进行特殊处理
        if (episode != null && episode.type == 18 && idx >= 0 && isEnglishVideoChapter) {
            val h5Url = episode.mainWebAppUrl
            if (h5Url != null && !StringUtils2.isBlank(h5Url)) {
                // While a navigation is pending or done, further success callbacks do nothing
                // here.
                if (downloadJob == null && !hasNavigated) {
                    // Launched in the view lifecycle scope, so the job also ends with the view,
                    // besides the explicit cancel in onDestroyView.
                    downloadJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        // Suspends until the view lifecycle is at least started, so navigation
                        // waits while the screen is in the background.
                        viewLifecycleOwner.lifecycle.withStarted {
                            val currentActivity = activity
                            // The activity can finish during the delay, so it is read and checked
                            // only after resuming.
                            if (currentActivity == null || currentActivity.isFinishing) {
                                return@withStarted
                            }
                            if (hasNavigated) {
                                return@withStarted
                            }
                            // Set before navigating so any later check sees the navigation as
                            // done.
                            hasNavigated = true
                            ChapterMissionStatusStore.onMissionStart(missionId)
                            val subject = episode.subject
                            val episodeSessionId = "${episodeId}/${UUID.randomUUID()}"
                            val postcard = PostcardWrapper.build("/baseSubject/CloseReadingStudioActivity")
                            postcard.putInt(missionId, "mission_id")
                            postcard.putInt(episode.id, "episode_id")
                            // Passes the position of the type 316 chapter, e.g. 2 when it is the
                            // third chapter.
                            postcard.putInt(idx, "index")
                            postcard.putInt(subject, "subject")
                            postcard.putString("episode_session_id", episodeSessionId)
                            postcard.navigate(currentActivity)
                            currentActivity.finish()
                        }
                    }
                }
            } else {
                IllegalArgumentException("Invalid close reading episode or chapter")
                showLoadError()
            }
        } else {
            IllegalArgumentException("Invalid close reading episode or chapter")
            showLoadError()
        }
    }

    override fun showPromptDialog() {
        // Shown only while attached to an activity; the dialog is tagged with its class's simple
        // name.
        activity?.let { activity ->
            val dialogTag = PromptDialog::class.java.simpleName
            DialogUtil.showDialog(
                activity.supportFragmentManager,
                PromptDialog::class.java,
                activity,
                dialogTag,
                false,
                null,
                null
            )
        }
    }

    override fun showLoadError() {
        binding.loadingTips.visibility = View.GONE
        // Progress is reset and hidden while the error view shows; showLoading undoes these
        // changes.
        binding.progressView.reset()
        binding.progressView.visibility = View.INVISIBLE
        binding.loadError.visibility = View.VISIBLE
        activity?.let { ScreenUtils.keepScreenOn(it, false) }
    }

    private fun showLoading() {
        binding.loadingTips.visibility = View.VISIBLE
        binding.progressView.visibility = View.VISIBLE
        binding.loadError.visibility = View.GONE
        binding.progressView.reset()
        binding.progressView.setProgress(0f)
    }

    override fun onDownloadProgress(progress: Float) {
        binding.loadingTips.setText(R.string.downloading_please_waiting)
        binding.progressView.visibility = View.VISIBLE
        // The model reports progress as a fraction, so 0.35 shows as 35 on the bar.
        binding.progressView.progress = progress * 100
    }

    private fun reportMissionComplete() {
        if (missionCompleteSent) {
            return
        }
        missionCompleteSent = true
        // Finishing the mission and posting user_missions_changed happen together, once per
        // fragment instance.
        BaseSubjectServiceApi.lessonStore.finishMission(missionId)

        val data = Bundle()
        data.putInt("mission_id", missionId)
        EventBusUtils.post("user_missions_changed", data)
    }
    
    override fun onDestroyView() {
        // Cancelling drops a close-reading navigation still waiting in its delay.
        downloadJob?.cancel()
        downloadJob = null
        downloadViewModel.logger.log("release")
        // The generation is bumped and downloadView cleared before the downloader is cancelled, so
        // this view is detached before the cancel.
        downloadViewModel.generation++
        downloadViewModel.downloadView = null
        downloadViewModel.downloader?.cancel()
        activity?.let { ScreenUtils.keepScreenOn(it, false) }
        super.onDestroyView()
    }
}
