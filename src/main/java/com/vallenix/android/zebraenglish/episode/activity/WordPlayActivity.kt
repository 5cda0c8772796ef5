/*
 * Hosts one word chapter of an episode as pages in a view pager. The chapter's displayType decides
 * the page count and the fragment built for each page. Word audio goes through the inherited audio
 * player: requests that arrive while paused are stored and replayed in onResume, and a completed
 * playback runs the stored callback and can post a delayed page switch. Quiz answers on review
 * pages build up a QuizReport, a combo count and staged coins; after the last page the report page
 * opens and the activity finishes. Back presses either leave at once or first show a confirm
 * dialog, and display type 2 also notifies a back-press handler.
 */
package com.vallenix.android.zebraenglish.episode.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog
import com.vallenix.android.chneng.api.ChnEngServiceApi
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.fragment.WordBoxPageFragment
import com.vallenix.android.zebraenglish.episode.fragment.WordHamsterPageFragment
import com.vallenix.android.zebraenglish.episode.fragment.WordPlayPageFragment
import com.vallenix.android.zebraenglish.episode.fragment.WordReviewFragment
import com.vallenix.android.zebraenglish.episode.hamsterv2.HamsterV2Config
import com.vallenix.android.zebraenglish.episode.hamsterv2.HamsterV2ViewModel
import com.vallenix.android.zebraenglish.episode.hamsterv2.WordHamsterV2Fragment
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.episode.ui.EpisodePagerVideoView
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.vallenix.android.zebraenglish.frog.FrogHelper
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.picbook.activity.BasePlayActivity
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.intentExtra
import com.vallenix.android.zebraenglish.util.ui.anim.onAnimationEnd
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.yuantiku.android.common.frog.data.FrogData
import com.yuantiku.android.common.injector.ViewId
import com.zebra.android.common.base.BaseFragment
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import kotlinx.coroutines.delay
import unnamed.ActivityLifecycleHelper
import unnamed.AnswerProcessInfoProvider
import unnamed.BackPressHandler
import unnamed.CommonDialog
import unnamed.DialogHelper
import unnamed.DialogResultListener
import unnamed.FrogExtraProvider
import unnamed.HamsterV1Fragment
import unnamed.HamsterV2WordsType
import unnamed.HamsterWordsType
import unnamed.JsonUtil
import unnamed.LessonErrorFragment
import unnamed.LogHelper
import unnamed.MyCommonDialogConfig
import unnamed.PageSwitchRunnable
import unnamed.PlaybackRunnable
import unnamed.ProgressListener2
import unnamed.R
import unnamed.SessionLogViewModel
import unnamed.SessionParams
import unnamed.StatsHelper
import unnamed.TextResizeAnimationListener
import unnamed.UserPointsHelper
import unnamed.WordPlayBlinkCallback
import unnamed.addedArguments
import unnamed.runDelayed
import dormera.chneng.WordcardChapter
import dormera.report.QuizReport

class WordPlayActivity : BasePlayActivity(), FrogExtraProvider, AnswerProcessInfoProvider, ProgressListener2 {

    /**
     * The session lives in an activity-scoped ViewModel, so its started flag and version survive
     * activity recreation; display type 2 pages are built from that version.
     */
    private val hamsterSession by lazy { ViewModelProvider(this)[SessionLogViewModel::class.java] }

    private val episodeIdExtra: Int by intentExtra("episode_id")
    private val missionIdExtra: Int by intentExtra("mission_id")
    /**
     * The chapter position within the episode; it selects the chapter and is also passed to the
     * report-ready check and the report page.
     */
    private val chapterIndex: Int by intentExtra("index")

    // store quiz info
    private var quizReport: QuizReport? = null

    /**
     * Looked up once, on first access. If it is null, onCreate reports an error and finishes
     * before any page is built.
     */
    val episode: Episode? by lazy {
        EpisodeStore.getEpisode(getEpisodeId(), getMissionId())
    }

    /**
     * getOrNull turns an out-of-range index into null, and the safe cast also gives null when the
     * chapter is not a WordcardChapter. Both cases end in the early finish in onCreate.
     */
    val chapter: WordcardChapter? by lazy {
        episode?.chapters?.getOrNull(chapterIndex) as? WordcardChapter
    }

    /**
     * The three coin views are injected by resource name and handed to the points helper for
     * display types 4 and 24, and again in onAnswered.
     */
    @ViewId(resName = "text_coins")
    lateinit var coinsText: TextView

    @ViewId(resName = "image_coin_exceed_toast")
    lateinit var coinExceedToastImage: ImageView

    @ViewId(resName = "image_coin_exceed_triangle")
    lateinit var coinExceedTriangleImage: ImageView

    override fun getLayoutId() = R.layout.episode_activity_word_play

    @ViewId(resName = "pager_video_view")
    private lateinit var videoView: EpisodePagerVideoView
    /**
     * Stays null until onCreate creates the adapter, so the methods that read it bail out or
     * return null before then.
     */
    private var pagerAdapter: InnerAdapter? = null
    /**
     * Updated only in onPageSelected, and only for WordPlayPageFragment or WordReviewFragment
     * pages. It is the page whose autoplay is stopped when the next page is selected.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Completion callback for the word audio now playing. onAudioFinished runs and clears it only
     * when playback completed; early-return paths clear it themselves.
     */
    private var pendingCallback: (() -> Unit)? = null
    /**
     * Set only by playWordAudio and cleared by playWordAudios. Only the automatic playback path
     * therefore makes onAudioFinished post a page switch.
     */
    private var autoPlayPending = false
    /**
     * Kept so cancelPageSwitch can remove the posted runnable. Only the most recently posted task
     * is held here.
     */
    private var pageSwitchTask: PageSwitchRunnable? = null

    // 暂停时记录待播放的单词音频，恢复后播放
    private var hasPendingPlay: Boolean = false
    /**
     * Index and repeat count of a word request made while paused. They are written by the page
     * listeners and consumed once in onResume.
     */
    private var pendingIndex: Int = 0
    private var pendingCount: Int = 0

    /**
     * Context attached to answer-process error reports sent from onCreate and from the adapter.
     */
    override fun createAnswerProcessInfo(): AnswerProcessInfoData {
        return AnswerProcessInfoData(stageId = getMissionId(), episodeId = getEpisodeId(), bizType = 1)
    }

    fun getMissionId(): Int {
        return missionIdExtra
    }

    override fun getEpisodeId(): Int {
        return episodeIdExtra
    }

    override fun getFrogPage(): String {
        return "WordTimePage"
    }

    override fun getEventEnter(): FrogData {
        return super.getEventEnter().apply {
            FrogHelper.addCommonParams(this, this@WordPlayActivity)
        }
    }

    /**
     * The FrogExtraProvider default is named explicitly because several supertypes declare this
     * method. DisplayType is sent one higher than the stored value, so displayType 0 is reported
     * as 1.
     */
    override fun onFrogData(data: FrogData) {
        super<FrogExtraProvider>.onFrogData(data)

        chapter?.also {
            data.extra("DisplayType", it.displayType + 1)
        }
    }

    /**
     * Display type 24 has one page per quiz question. Type 4 uses chapter.questions when the quiz
     * is missing or empty, otherwise the quiz questions; a quiz with 3 questions gives 3 pages.
     * Type 2 is a single page that receives all wordcards. Other types get one page per wordcard,
     * and any missing list counts as 0.
     */
    override val pageCount: Int
        get() = when (chapter?.displayType) {
            24 -> chapter?.quiz?.questions?.size ?: 0
            4 -> if (isQuizEmpty()) {
                chapter?.questions?.size ?: 0
            } else {
                chapter?.quiz?.questions?.size ?: 0
            }
            2 -> 1
            else -> chapter?.wordcards?.size ?: 0
        }

    /**
     * Stars staged by the delayed block in onAnswered; they are credited and reset by
     * flushAddedCoins.
     */
    var addedCoin: Int = 0

    /**
     * Credits the staged coins once: it returns early for incentive-animation chapters and when
     * nothing is staged, and it resets to 0 afterwards. That makes the repeated calls from
     * onAnswered, onExited, onBackPressed and the end-of-chapter coroutine harmless. The subject
     * defaults to 1 when the episode is missing.
     */
    fun flushAddedCoins() {
        if (hasIncentiveAnimation()) {
            return
        }
        if (addedCoin == 0) {
            return
        }
        LogHelper.withTag(BizTag.WordTime).info("wordPlay addedCoin = $addedCoin")
        userPointsHelper?.addPoints(addedCoin, episode?.subject ?: 1, false)
        addedCoin = 0
    }

    var userPointsHelper: UserPointsHelper? = null

    /**
     * currentCombo counts consecutive answers without a mistake. maxCombo keeps the highest value
     * reached and is sent to the report page.
     */
    private var currentCombo = 0
    private var maxCombo = 0
    /**
     * Indexed by combo minus 2, so combo 2 shows x2 and combo 15 shows x15. A combo of 16 or more
     * finds no entry and shows no border.
     */
    private val comboBorderIds = listOf(
        R.drawable.combo_border_x2, R.drawable.combo_border_x3, R.drawable.combo_border_x4, R.drawable.combo_border_x5,
        R.drawable.combo_border_x6, R.drawable.combo_border_x7, R.drawable.combo_border_x8, R.drawable.combo_border_x9,
        R.drawable.combo_border_x10, R.drawable.combo_border_x11, R.drawable.combo_border_x12, R.drawable.combo_border_x13,
        R.drawable.combo_border_x14, R.drawable.combo_border_x15
    )

    /**
     * True for incentive animation types 2 and 3. Such chapters hide the coin counter and never
     * stage coins in onAnswered.
     */
    fun hasIncentiveAnimation(): Boolean {
        return chapter?.incentiveAnimationType == 2 ||
                chapter?.incentiveAnimationType == 3
    }

    /**
     * Only display type 2 has a handler. Version 2 returns the activity-scoped HamsterV2ViewModel.
     * Version 1 takes the fragment at position 0 from the adapter, using it directly if it already
     * implements BackPressHandler and otherwise wrapping a WordHamsterPageFragment in
     * HamsterBackHandler. Any other page yields null, and so do the callers' notifications.
     */
    private fun getBackPressHandler(): unnamed.BackPressHandler? {
        if (chapter?.displayType != 2) {
            return null
        }
        if (hamsterSession.version == 2) {
            return ViewModelProvider(this)[HamsterV2ViewModel::class.java]
        }
        return when (val item = pagerAdapter?.instantiateItem(viewPager, 0)) {
            is unnamed.BackPressHandler -> item
            is WordHamsterPageFragment -> HamsterBackHandler(item)
            else -> null
        }
    }

    /**
     * ActivityLifecycleHelper is told about creation before anything else, including the failure
     * path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onActivityCreate(this)
        // super.onCreate must still run before finish, because an Activity that skips it fails.
        // The early return keeps the page setup from touching views or a null chapter.
        if (episode == null || chapter == null) {
            ErrorReportServiceApi.getAnswerProcessReporter().errorData(
                "episode or chapter is null, episode: $episode, chapter: $chapter",
                AnswerProcessErrorLevel.P0,
                createAnswerProcessInfo()
            )
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // collect useless page view format log
        SlsClog.log("event/uselesspage/enter", "pageName" to "WordPlayActivity")
        super.onCreate(savedInstanceState)

        // 初始化句仓session
        if (chapter?.displayType == 2) {
            val enableV2 = HamsterV2Config.enabled
            // The started guard keeps recreation from logging "enter" again or changing the
            // version. HamsterV2Config.enabled is read only when the session first starts.
            if (!hamsterSession.started) {
                hamsterSession.started = true
                hamsterSession.version = if (enableV2) 2 else 1
                hamsterSession.logEvent("enter", null, null)
            }
        }

        // 进入课件页面埋点
        ChapterFrogHelper.logChapterEnter(
            getMissionId(),
            chapter,
            episode?.subject,
            chapterIndex
        )

        // 不同页面设置不同的Bottom样式
        when (chapter?.displayType) {
            // Display types 1, 2, 4 and 24 hide the bottom bar; other types keep the visibility
            // set by the layout.
            1 -> {
                bottomView.visibility = View.GONE
            }
            2 -> {
                bottomView.visibility = View.GONE
            }
            4 -> {
                bottomView.visibility = View.GONE
            }
            24 -> {
                bottomView.visibility = View.GONE
            }
            else -> {}
        }

        // Playback starts 500 ms after each play request. PlaybackRunnable is posted 300 ms after
        // the adapter is attached so the pages exist first.
        audioPlayer?.setPlayDelay(500L)
        pagerAdapter = InnerAdapter()
        viewPager.adapter = pagerAdapter
        viewPager.postDelayed(PlaybackRunnable(this, 1), 300)

        currentText.typeface = FontUtils.getTypeface()
        dividerText.typeface = FontUtils.getTypeface()
        totalText.typeface = FontUtils.getTypeface()

        videoView.setupBizParam(chapter?.type)
        when (chapter?.displayType) {
            // For quiz-style pages swiping is disabled, so only posted page switches move the
            // pager. The coin counter is shown and bound to a fresh points helper.
            4, 24 -> {
                viewPager.allowedSwipeDirection = CustomViewPager.SwipeDirection.none
                coinsText.visibility = View.VISIBLE
                coinsText.typeface = FontUtils.getTypeface()
                userPointsHelper =
                    AccountServiceApi.getUserPointsHelper()
                        .bindViews(
                            coinsText,
                            coinExceedToastImage,
                            coinExceedTriangleImage,
                            true
                        )
            }
        }
        // Display type 24 replaces the combo icon drawable.
        if (chapter?.displayType == 24) {
            findViewById<ImageView>(R.id.comboIv)
                ?.setImageDrawable(resources.getDrawable(R.drawable.combo_chinese))
        }
        // Runs after the coin setup above, so an incentive-animation chapter hides the counter
        // even when type 4 or 24 made it visible.
        if (hasIncentiveAnimation()) {
            coinsText.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video view is released after super.onDestroy.
        videoView.release()
    }

    override fun onResume() {
        super.onResume()

        // Replays a word request that arrived while paused.
        if (hasPendingPlay) {
            hasPendingPlay = false
            playWordAudios(
                index = pendingIndex,
                count = pendingCount,
                completeCallback = pendingCallback
            )
        }

        ActivityLifecycleHelper.onActivityResume(this)
    }

    /**
     * Before the last page, it moves one page forward with animation. On the last page it sets
     * finishRequested so later onComplete calls stop. Display type 2 closes the session as
     * finished (true). Types 4 and 24 are left open here; their report is opened by the
     * end-of-chapter coroutine in onAnswered.
     */
    override fun goNext() {
        val adapter = pagerAdapter ?: return
        val currentIndex = viewPager.currentItem
        if (currentIndex < adapter.count - 1) {
            viewPager.setCurrentItem(currentIndex + 1, true)
        } else {
            finishRequested = true
            if (chapter?.displayType == 2) {
                hamsterSession.finishSession(true)
            }
            if (chapter?.displayType != 4 && chapter?.displayType != 24) {
                openReportPage()
                finish()
            }
        }
    }

    override fun onPlayToggle(isPlaying: Boolean) {
        super.onPlayToggle(isPlaying)
        FrogHelper.logEvent(
            "/click/WordTimePage/play",
            "episodeId" to getEpisodeId()
        )
    }

    override fun onComplete() {
        // Guards against completions that arrive after finishing began, which would otherwise
        // advance or open the report a second time.
        if (isFinishing || isDestroyed || finishRequested) {
            return
        }
        goNext()
    }

    /**
     * Runs when the leave dialog is dismissed without leaving. It undoes onBackPressed's dialog
     * path: it tells the back handler and resumes the review page's audio view.
     */
    override fun onLeaveCanceled() {
        getBackPressHandler()?.onBackDialogCancel()
        getReviewFragment()?.binding?.playAudioView?.resume()

        StatsHelper.logLeaveCancel(
            getMissionId(),
            chapter?.type ?: 0,
            episode?.subject
        )
    }

    /**
     * pageSwitchPending is set when the page changed, or a page asked to play, while playback was
     * paused. In that case the current page's word audio is played instead of resuming the old
     * playback.
     */
    override fun onContinuePlay() {
        if (pageSwitchPending) {
            pageSwitchPending = false
            playWordAudio(viewPager.currentItem)
        } else {
            super.onContinuePlay()
        }
    }

    /**
     * Runs after the user confirms leaving, following superOnBackPressed. Staged coins are
     * credited first, and the type 2 session is closed as not finished (false).
     */
    override fun onExited() {
        flushAddedCoins()
        getBackPressHandler()?.onBackPressed()

        if (chapter?.displayType == 2) {
            hamsterSession.finishSession(false)
        }

        getReviewFragment()?.onBackPressed()
        StatsHelper.logLeaveConfirm(getMissionId(), chapter?.type ?: 0, episode?.subject)
    }

    override fun onBackPressed() {
        // While the video overlay is visible, back only hides it.
        if (videoView.visibility == View.VISIBLE) {
            videoView.hide()
            return
        }

        // Once the chapter report is ready or completed, leaving needs no confirmation. The back
        // handler is notified before super.onBackPressed, and coins are flushed after it.
        if (EpisodeReportHelper.isReportReadyOrCompleted(getMissionId(), chapterIndex)) {
            // 句仓 - 前置处理一次性返回
            getBackPressHandler()?.onBackPressed()

            if (chapter?.displayType == 2) {
                hamsterSession.finishSession(false)
            }

            super.onBackPressed()
            getReviewFragment()?.onBackPressed()
            flushAddedCoins()
        } else {
            // Display type 2 keeps playing; its back handler receives onBackDialogShow instead.
            if (chapter?.displayType != 2) {
                pausePlay()
            }
            getBackPressHandler()?.onBackDialogShow()

            // 确认性返回
            getReviewFragment()?.binding?.playAudioView?.pause()

            // Subject 3 uses a formatted message with a fixed argument; every other subject uses
            // the plain word-chapter message.
            val message = if (episode?.subject == 3) {
                LangUtils.getString(R.string.subject_leave_chapter_without_finish, "日积月累")
            } else {
                LangUtils.getString(R.string.subject_word_leave_without_finish)
            }

            val config = MyCommonDialogConfig(
                content = message,
                positiveBtnText = LangUtils.getString(R.string.zebra_common_leave)
            )
            // Only result 1 leaves, through the base back press and then onExited; any other
            // result leaves the activity as it is.
            val onResult: (Int) -> Unit = { result ->
                if (result == 1) {
                    superOnBackPressed()
                    onExited()
                }
            }
            // The key joins the dialog class hash with the current time in milliseconds. It is
            // passed to DialogResultListener and set as requestKey on the returned dialog.
            val requestCode = "${CommonDialog::class.java.hashCode()}-${System.currentTimeMillis()}"
            // toBundle may return null, so an empty Bundle is used instead. Cancelable is turned
            // off both in the arguments and on the dialog, so the system back key and outside
            // touches cannot dismiss it.
            val arguments = (config.toBundle() ?: Bundle()).apply {
                putBoolean("cancelable", false)
            }
            DialogUtils.showDialog(
                supportFragmentManager,
                CommonDialog::class.java,
                this,
                CommonDialog::class.java.simpleName,
                false,
                arguments,
                DialogResultListener(this, requestCode) { _, bundle ->
                    onResult(bundle.getInt("request_key_base_common_dialog_result"))
                }
            )?.apply {
                requestKey = requestCode
                setCancelable(false)
            }

            StatsHelper.logLeaveDialogShow(getMissionId(), chapter?.type ?: 0, episode?.subject)
        }
    }

    /**
     * Runs the base back-press behaviour without the dialog logic in this class's override.
     */
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * The overlay grows from zero scale and full transparency to full size in 300 ms.
     * setListener(null) drops the end listener left on the view's animator by an earlier fade-out.
     */
    private fun startPlayVideo(url: String, isVideo: Boolean, onClose: (() -> Unit)?) {
        videoView.visibility = View.VISIBLE
        videoView.alpha = 0f
        videoView.scaleX = 0f
        videoView.scaleY = 0f
        videoView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).setListener(null)
        // On close it fades out over 300 ms, then hides the view and calls onClose.
        videoView.play(this, url, isVideo) {
            videoView.animate().alpha(0f).setDuration(300).onAnimationEnd {
                videoView.visibility = View.GONE
                onClose?.invoke()
            }
        }
    }

    /**
     * The target is captured from the current item when the task is posted. pageSwitching stays
     * true until cancelPageSwitch or a page change clears it.
     */
    private fun postPageSwitch(delay: Long) {
        val currentIndex = viewPager.currentItem
        pageSwitching = true
        val task = PageSwitchRunnable(this, currentIndex)
        pageSwitchTask = task
        viewPager.postDelayed(task, delay)
    }

    /**
     * Clears autoPlayPending so this playback never auto-advances. The word file is queued count
     * times, so count 3 plays it three times. A missing wordcard, URL or file runs the callback at
     * once and clears it, so the caller is never left waiting.
     */
    private fun playWordAudios(index: Int, count: Int, completeCallback: (() -> Unit)?) {
        autoPlayPending = false
        pendingCallback = completeCallback

        // For word pages only
        val wordcard = chapter?.wordcards?.getOrNull(index)
        wordcard?.audioUrl?.also {
            val wordAudioFile = FlatResourcesHelper.getResourceFile(it)
            if (wordAudioFile?.exists() == true) {
                playAudioFiles(*Array(count) { wordAudioFile })
            } else {
                pendingCallback = null
                completeCallback?.invoke()
            }
        } ?: run {
            pendingCallback = null
            completeCallback?.invoke()
        }
    }

    /**
     * After a completed playback on a live activity, the callback runs once and is cleared. If the
     * playback was automatic and auto-next is allowed, a page switch follows 1500 ms later.
     */
    override fun onAudioFinished(index: Int, playComplete: Boolean) {
        if (!contextDelegate.activity.isDestroyed && playComplete) {
            pendingCallback?.invoke()
            pendingCallback = null
            if (autoPlayPending && !autoNextDisabled) {
                postPageSwitch(1500)
            }
            return
        }
        // For an interrupted playback on a word page (not a box page) whose wordcard type is 2,
        // the word view fades out over 500 ms with TextResizeAnimationListener attached.
        val fragment = currentFragment
        if (fragment is WordPlayPageFragment && fragment !is WordBoxPageFragment) {
            if (fragment.wordcard?.type == 2) {
                (currentFragment as? WordPlayPageFragment)?.also {
                    it.wordView.startAnimation(
                        AlphaAnimation(1f, 0f).apply {
                            setAnimationListener(TextResizeAnimationListener(it))
                            duration = 500
                        }
                    )
                }
            }
        }
    }

    /**
     * Updates the pager counters; the hamster page listener forwards its progress here.
     */
    override fun onProgress(current: Int, total: Int) {
        totalText.text = total.toString()
        currentText.text = current.toString()
    }

    /**
     * True when there is no quiz, or its question list is null or empty. pageCount, the adapter
     * and onAnswered use it to choose between chapter.questions and the quiz.
     */
    fun isQuizEmpty(): Boolean {
        return chapter?.quiz == null || chapter?.quiz?.questions.isNullOrEmpty()
    }

    /**
     * Marks this playback as automatic, so its completion posts a page switch.
     */
    fun playWordAudio(index: Int) {
        autoPlayPending = true
        pendingCallback = null

        // For word pages only
        val chapter = chapter ?: return
        val audioType = chapter.wordcards?.getOrNull(index)?.type

        val audioUrl = chapter.wordcards?.getOrNull(index)?.audioUrl ?: return
        val wordAudioFile = FlatResourcesHelper.getResourceFile(audioUrl)
        val sentenceAudioFile =
            FlatResourcesHelper.getResourceFile(chapter.wordcards?.getOrNull(index)?.sentenceAudioUrl)

        // The word always plays first. The second file is the sentence audio only for wordcard
        // type 2 with the sentence file present, and otherwise the word again. Type 2 with a
        // sentence gives word then sentence; type 0 gives word then word. Without the word file
        // nothing plays.
        if (wordAudioFile?.exists() == true) {
            if (sentenceAudioFile?.exists() == true && audioType == 2) {
                playAudioFiles(wordAudioFile, sentenceAudioFile)
            } else {
                playAudioFiles(wordAudioFile, wordAudioFile)
            }
        } else {
            pendingCallback = null
        }
    }

    /**
     * Callbacks given to box pages (display type 1): video overlay, audio, page switching and
     * swipe control.
     */
    private val boxPageListener: WordBoxPageFragment.Callback = object : WordBoxPageFragment.Callback {
        override fun playVideo(url: String, isVideo: Boolean, playCallback: (() -> Unit)?) {
            startPlayVideo(url, isVideo, playCallback)
        }

        override fun onVideoButtonClick() {
            FrogHelper.logClick(this@WordPlayActivity, "videoButton")
        }

        override fun stopAudio() {
            audioPlayer?.stop()
        }

        override fun playWord(index: Int, count: Int, completeCallback: (() -> Unit)?) {
            // While paused, the request is stored for onResume instead of played. A later request
            // overwrites an earlier one.
            if (isPaused()) {
                hasPendingPlay = true
                pendingIndex = index
                pendingCount = count
                pendingCallback = completeCallback
            } else {
                playWordAudios(index, count, completeCallback)
            }
        }

        override fun cancelPageSwitch() {
            // Removes only the task this activity last posted. pageSwitching is cleared even when
            // no task is pending.
            pageSwitchTask?.also {
                viewPager.removeCallbacks(it)
                pageSwitchTask = null
            }
            pageSwitching = false
        }

        override fun setSwipeDirection(swipeDirection: CustomViewPager.SwipeDirection) {
            viewPager.allowedSwipeDirection = swipeDirection
        }

        override fun switchPageDelayed(delayTime: Long) {
            postPageSwitch(delayTime)
        }
    }

    /**
     * Callbacks given to version 1 hamster pages. Words are always played once, and a page switch
     * is posted 500 ms after it is asked for.
     */
    private val hamsterPageListener: WordHamsterPageFragment.Callback =
        object : WordHamsterPageFragment.Callback {
            override fun playWord(index: Int, completeCallback: (() -> Unit)?) {
                if (isPaused()) {
                    hasPendingPlay = true
                    pendingIndex = index
                    pendingCount = 1
                    pendingCallback = completeCallback
                } else {
                    playWordAudios(index, 1, completeCallback)
                }
            }

            override fun stopAudio() {
                audioPlayer?.stop()
            }

            override fun switchPage() {
                postPageSwitch(500L)
            }

            override fun onProgress(current: Int, total: Int) {
                this@WordPlayActivity.onProgress(current, total)
            }
        }

    /**
     * Callbacks given to review pages (display types 4 and 24). onAnswered drives scoring, combo,
     * reporting and the move to the next page.
     */
    private val reviewListener: WordReviewFragment.Callback = object : WordReviewFragment.Callback {

        override fun getAudioPlayHelper(): AudioPlayHelper? {
            return audioPlayer?.getAudioPlayHelper()
        }

        override fun getFrogParams(): Array<Pair<String, Any?>> {
            return arrayOf(
                "subject" to episode?.subject,
                "missionid" to getMissionId(),
                "chaptertype" to chapter?.type,
                "sessionid" to SessionParams.get("sessionId")
            )
        }

        override fun onAnswered(
            hasMistake: Boolean,
            stars: Int,
            userAnswerPath: UserAnswerPath
        ) {
            // On the first page the points helper is bound again with false as its last argument;
            // onCreate used true.
            if (viewPager.currentItem == 0) {
                userPointsHelper = AccountServiceApi.getUserPointsHelper().bindViews(
                    coinsText,
                    coinExceedToastImage,
                    coinExceedTriangleImage,
                    false
                )
            }
            DialogHelper.dismiss(this@WordPlayActivity, ChnBlinkDialog::class.java)
            // Coins staged by the previous answer are credited before this answer stages new ones.
            flushAddedCoins()
            val activeQuestionIndex = viewPager.currentItem
            // Answers are recorded for subject 3, display type 24, and type 4 with a quiz. The
            // QuizReport is created on the first recorded answer and reused after that. Each
            // answer adds one QuestionReport with the page index and the question id, or 0 when
            // that question is missing.
            if (episode?.subject == 3 || chapter?.displayType == 24 || (chapter?.displayType == 4 && !isQuizEmpty())) {
                (quizReport ?: QuizReport().apply {
                    quizReport = this
                    quizId = chapter?.quiz?.id ?: 0L
                    chapterSessionId = SessionParams.get("sessionId")
                    questionReports = arrayListOf()
                }).apply {
                    questionReports?.add(
                        QuestionReport().apply {
                            questionId = chapter?.quiz?.questions?.getOrNull(
                                activeQuestionIndex
                            )?.id ?: 0L
                            starCount = stars
                            idx = activeQuestionIndex
                            this.userAnswerPath = userAnswerPath
                        }
                    )
                }
            }

            // Example: three correct answers give combos 1, 2, 3, so the third shows
            // combo_border_x3. A mistake resets to 0 and shows nothing, while maxCombo keeps 3.
            currentCombo = if (hasMistake) {
                0
            } else {
                currentCombo + 1
            }
            maxCombo = if (maxCombo < currentCombo) currentCombo else maxCombo
            if (currentCombo >= 2) {
                comboBorderIds.getOrNull(currentCombo - 2)?.also {
                    findViewById<ImageView>(R.id.comboCount)?.setImageResource(it)

                    // The combo badge scales in over 100 ms and, 450 ms later, scales out over 160
                    // ms. launchWhenStarted suspends the shrink while the activity is stopped.
                    findViewById<LinearLayout>(R.id.comboLayout)?.animate()
                        ?.scaleY(1f)
                        ?.scaleX(1f)
                        ?.run {
                            setInterpolator(LinearInterpolator())
                            setDuration(100)
                            start()
                        }
                    lifecycleScope.launchWhenStarted {
                        delay(450)
                        findViewById<LinearLayout>(R.id.comboLayout)?.animate()
                            ?.scaleY(0f)
                            ?.scaleX(0f)
                            ?.run {
                                setInterpolator(LinearInterpolator())
                                setDuration(160)
                                start()
                            }
                    }
                }
            }

            // Every answer moves on 450 ms later, or ends the chapter on the last page.
            postPageSwitch(450)

            if (!hasIncentiveAnimation()) {
                // After 200 ms the stars are staged as coins, assigned rather than added because
                // the flush above already cleared the last amount. The blink dialog then gets the
                // stars and the coin counter's x position. The next flush credits them.
                runDelayed(200L) {
                    addedCoin = stars
                    val bundle = arrayOf(
                        "BlinkDialog.stars" to stars,
                        "BlinkDialog.coin_image_x" to coinsText.x,
                        "BlinkDialog.isDispatchTouchEvent" to true
                    )
                    (DialogHelper.show(
                        this@WordPlayActivity,
                        ChnBlinkDialog::class.java,
                        *bundle
                    ) as ChnBlinkDialog?)?.callback =
                        WordPlayBlinkCallback(this@WordPlayActivity)
                }
            }
            // Runs only if the answered page is the last one. After 500 ms it credits coins, opens
            // the report and finishes.
            lifecycleScope.launchWhenStarted {
                val adapter = pagerAdapter ?: return@launchWhenStarted
                if (viewPager.currentItem != adapter.count - 1) {
                    return@launchWhenStarted
                }

                delay(500)
                flushAddedCoins()
                openReportPage()
                finish()
            }
        }
    }

    /**
     * FragmentStatePagerAdapter over pageCount pages. Every fragment gets its listener when
     * getItem creates it.
     */
    inner class InnerAdapter : FragmentStatePagerAdapter(supportFragmentManager) {

        override fun getCount(): Int {
            return pageCount
        }

        override fun getItem(position: Int): Fragment {
            val chapter = chapter
            if (chapter == null) {
                ErrorReportServiceApi.getAnswerProcessReporter().errorData(
                    "chapter is null when init viewpager items",
                    AnswerProcessErrorLevel.P0,
                    createAnswerProcessInfo()
                )
                return LessonErrorFragment()
            }
            // Types 24 and 4 build review pages from the same list pageCount counted. getOrNull
            // passes a null question when the position is out of range.
            return when (chapter.displayType) {
                24 -> {
                    val question =
                        chapter.quiz?.questions?.getOrNull(position)
                    WordReviewFragment.newInstance(question, position)
                        .apply {
                            listener = reviewListener
                        }
                }
                4 -> {
                    if (isQuizEmpty()) {
                        val question = chapter.questions?.getOrNull(position)
                        WordReviewFragment.newInstance(question, position)
                            .apply {
                                listener = reviewListener
                            }
                    } else {
                        val question =
                            chapter.quiz?.questions?.getOrNull(position)
                        WordReviewFragment.newInstance(question, position)
                            .apply {
                                listener = reviewListener
                            }
                    }
                }
                else -> {
                    // A missing wordcard list shows the error page. pageCount is the wordcard
                    // count for types 0, 1 and 5, so indexing by position stays in range there.
                    val wordcards = chapter.wordcards ?: return LessonErrorFragment()
                    when (chapter.displayType) {
                        0, 5 -> {
                            val wordcard = wordcards[position]
                            WordPlayPageFragment().apply {
                                addedArguments(
                                    "index" to position,
                                    "wordcard" to wordcard.writeJson()
                                )
                                // Only the page currently shown may start audio. It plays when
                                // unpaused and the player is idle. When paused, it sets
                                // pageSwitchPending so onContinuePlay plays it later.
                                onPlayListener = { index ->
                                    if (index == viewPager.currentItem) {
                                        if (!playPaused) {
                                            if (audioPlayer?.isPlaying() != true) {
                                                playWordAudio(index)
                                            }
                                        } else {
                                            pageSwitchPending = true
                                        }
                                    }
                                }
                            }
                        }
                        1 -> {
                            val wordcard = wordcards[position]
                            WordBoxPageFragment().apply {
                                addedArguments(
                                    "index" to position,
                                    "wordcard" to wordcard.writeJson()
                                )
                                pageListener = boxPageListener
                            }
                        }
                        2 -> {
                            // The single type 2 page receives all wordcards as JSON; the session
                            // version picks the v2 or v1 fragment. Only v1 gets the hamster page
                            // listener.
                            if (hamsterSession.version == 2) {
                                WordHamsterV2Fragment().apply {
                                    arguments = Bundle().apply {
                                        putString("hamster_v2_words", JsonUtil.toJson(wordcards, HamsterV2WordsType()))
                                    }
                                }
                            } else {
                                HamsterV1Fragment().apply {
                                    addedArguments(
                                        "index" to position,
                                        "wordcard" to JsonUtil.toJson(wordcards, HamsterWordsType())
                                    )
                                    pageListener = hamsterPageListener
                                }
                            }
                        }
                        else -> {
                            // Any other display type is reported as an error and shows the error
                            // page.
                            ErrorReportServiceApi.getAnswerProcessReporter().errorData(
                                "chapter is null when init viewpager items",
                                AnswerProcessErrorLevel.P0,
                                createAnswerProcessInfo()
                            )
                            LessonErrorFragment()
                        }
                    }
                }
            }
        }
    }

    /**
     * instantiateItem returns the existing fragment for the current position. Only types 4 and 24
     * have review pages; other types give null.
     */
    private fun getReviewFragment(): WordReviewFragment? {
        return when (chapter?.displayType) {
            4, 24 -> {
                pagerAdapter?.instantiateItem(
                    viewPager,
                    viewPager.currentItem
                ) as WordReviewFragment
            }
            else -> {
                null
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // A real page change marks pageSwitchPending for onContinuePlay and clears pageSwitching,
        // so a finished switch no longer counts as in progress.
        if (position != currentPage) {
            pageSwitchPending = true
            pageSwitching = false
        }
        // 每次轮播到句仓页，更新句仓数字
        if (chapter?.displayType == 2) {
            // Type 2 shows the wordcard count as total. Version 1 resets the current count to 0;
            // version 2 gets its count from the progress sync below.
            totalText.text = (chapter?.wordcards?.size ?: 0).toString()

            if (hamsterSession.version != 2) {
                currentText.text = "0"
            }
        }

        // 停止无用page的autoplay
        (currentFragment as? WordPlayPageFragment)?.stopAutoPlay()
        // 停止无用的page 词意连连的autoplay
        (currentFragment as? WordReviewFragment)?.autoPlayJob?.cancel()

        // The previous currentFragment stops its autoplay first; then the newly selected item is
        // fetched and made current.
        val item = pagerAdapter?.instantiateItem(viewPager, position)

        // Sync hamster progress from v2 state
        (item as? WordHamsterV2Fragment)?.also { hamsterItem ->
            if (hamsterItem.isAdded) {
                // The state is read only when the fragment is added, and the snapshot's completed
                // and total counts are pushed to its round host.
                val snapshot = hamsterItem.viewModel.state.value
                hamsterItem.getRoundHost()?.onProgress(snapshot.completed, snapshot.total)
            }
        }

        if (item is WordPlayPageFragment || item is WordReviewFragment) {
            (item as? WordPlayPageFragment)?.onSelected()
            (item as? WordReviewFragment)?.onSelected()
            // Only word and review pages become currentFragment, so other page types leave the
            // previous one in place.
            currentFragment = item as? BaseFragment
        }
    }

    /**
     * Does nothing without an episode. start_time defaults to 0 when the intent lacks it.
     * quizReport stays null when no answer was recorded.
     */
    fun openReportPage() {
        val episode = episode ?: return
        ChnEngServiceApi.toLandscapeWordReportActivity(
            activity,
            getMissionId(),
            episode.id,
            chapterIndex,
            intent.getLongExtra("start_time", 0L),
            chapter?.displayType == 2,
            chapter?.displayType,
            maxCombo,
            userPointsHelper?.getPointCount(),
            quizReport
        )
    }
}
