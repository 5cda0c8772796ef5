/*
 * Hosts a web app page and, on phones, a capsule toy draw shown over it, with a fallback to a 2D
 * dialog when the 3D capsule fails or is closed. Setup in onCreate runs only on a fresh start. It
 * wires capsule view model events into the flags isCapsuleRequested, isCapsuleShown and
 * capsuleShowStartTime, which the countdown and reportCarpState read later. Once the page reports
 * it was viewed, the cached chapter status for type 100 is marked finished and an update event is
 * posted. For subject 2, chapter enter and exit tracking is sent from onCreate and onDestroy.
 */
package zcc.report

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.vallenix.android.zebraenglish.capsule.ToyCarpInfo
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.ChapterStatusInfo
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zebraenglish.episode.util.ChapterJumpUtils
import com.vallenix.android.zebraenglish.util.ChapterTimeUtil
import com.vallenix.android.zebraenglish.util.intent
import com.vallenix.android.zebraenglish.util.nullable_intent
import com.vallenix.android.zebraenglish.util.reportCarp
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.vallenix.android.zebraenglish.utils.MissionCarpUtils
import com.vallenix.android.zebraenglish.webapp.IWebAppStack
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebramath.api.MathServiceApi
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.common.util.flowConsumptionWithLifecycle
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.capsule.CapsuleServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.anko.bundleOf

import unnamed.ActivityLifecycleHelper
import unnamed.CapsuleCarpHelper
import unnamed.LocalEvents
import unnamed.Logger
import unnamed.DelayUtils
import unnamed.observe

@Route(path = "/baseSubject/DailyReportWebAppActivity")
class DailyReportWebAppActivity : WebAppActivity() {

    /**
     * When the web app exits, the stack finishes this activity. The layout must contain
     * webapp_stack_container.
     */
    private val webAppStack = WebAppStack(this, R.id.webapp_stack_container).apply { setOnWebAppExit { finish() } }
    private val missionId by intent<Int>("mission_id")
    private val episodeId by intent<Int>("episode_id")
    private val index by intent<Int>("index")
    private val subject by intent<Int>("subject")
    /**
     * Nullable, so the whole capsule flow in onCreate is skipped when the intent carries no draw
     * result.
     */
    private val capsuleToyData by nullable_intent<CapsuleToyDrawResultVo>("capsule_toy_data")

    /**
     * Captured when the activity is constructed. applyReportViewedProjection compares it with the
     * current user and skips writing if the account changed in between.
     */
    private val userId = AccountServiceApi.getUserLogic().userId

    private val capsuleViewModel by lazy { CapsuleServiceApi.getCapsuleToy3DViewModel(this) }
    internal val capsuleFragmentContainer by lazy { findViewById<ViewGroup>(R.id.capsule_fragment_container) }

    internal val capsuleWebFragment = CapsuleServiceApi.getCapsuleWebFragment()
    /**
     * first() throws if the stack has no fragment yet. This property is first read in
     * addEventListener, after super.onCreate.
     */
    private val webappFragment by lazy {
        webAppStack.fragmentList.first()
    }

    /**
     * The cast throws ClassCastException if the view model supplies a different helper type.
     */
    private val carpHelper
        get() = capsuleViewModel.capsuleCarpHelper as CapsuleCarpHelper

    /**
     * 是否已请求胶囊
     */
    private var isCapsuleRequested = false

    /**
     * 是否已进入胶囊展示流程（含降级 2D）
     */
    private var isCapsuleShown = false

    /**
     * 胶囊加载开始时间
     */
    private var capsuleShowStartTime = 0L

    override fun getFrogPage(): String {
        return "DailyReport"
    }

    override fun getWebAppStack(): IWebAppStack {
        return webAppStack
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_daily_report_webapp
    }

    override fun onBackPressed() {
        // When another back callback is enabled, back handling is delegated to it and the carp
        // state is not reported.
        if(onBackPressedDispatcher.hasEnabledCallbacks()){
            onBackPressedDispatcher.onBackPressed()
            return
        }
        reportCarpState()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHelper.onActivityCreated(this)
        super.onCreate(savedInstanceState)
        // On recreation from saved state, no listeners, capsule flow, countdown or enter tracking
        // are set up again.
        if (savedInstanceState == null) {
            addEventListener()

            // Pads skip both the capsule and the countdown that would dismiss it.
            if (! DisplayUtils.isPad()) {
                capsuleToyData?.let {
                    capsuleViewModel.showDrawResult(it)
                    capsuleViewModel.setDrawCount(1)
                    // Showing is deferred until the activity is resumed, while the draw result and
                    // count are set immediately.
                    lifecycleScope.launchWhenResumed {
                        capsuleViewModel.showCapsule(
                            this@DailyReportWebAppActivity,
                            capsuleFragmentContainer,
                            capsuleWebFragment
                        )
                    }
                    // A missing capsuleToyInfo or id becomes an empty string, and semesterId is
                    // converted to Int.
                    carpHelper.toyCarpInfo = ToyCarpInfo(
                        it.capsuleToyInfo?.id ?: "",
                        it.semesterId.toInt(),
                        it.termId,
                        it.stagedId,
                        it.week,
                        subject
                    )
                    // Any state event is treated as a 3D failure and triggers the 2D downgrade
                    // with the event's reason.
                    capsuleViewModel.getStateEvents().flowConsumptionWithLifecycle(lifecycleScope) { reason ->
                        downgradeCapsuleToyShow(reason)
                    }
                    // A draw event goes through notifyCapsuleClosed, which runs the same downgrade
                    // with reason "closed".
                    capsuleViewModel.getDrawEvents().flowConsumptionWithLifecycle(lifecycleScope) {
                        notifyCapsuleClosed()
                    }
                    capsuleViewModel.getDrawLoadingState().observe(this, true) { loading ->
                        if (loading) {
                            // Overwritten each time loading turns true, so only the most recent
                            // loading start is kept.
                            capsuleShowStartTime = System.currentTimeMillis()
                        }
                    }
                    capsuleViewModel.getRewardEvents()
                        .flowConsumptionWithLifecycle(lifecycleScope) {
                            // Marks the capsule as shown so the countdown below does not dismiss
                            // the draw.
                            isCapsuleShown = true
                        }
                }
                // Set on first resume whether or not capsuleToyData exists. On a pad this block is
                // never reached.
                lifecycleScope.launchWhenResumed {
                    isCapsuleRequested = true
                }

                // The countdown starts in onCreate, not on resume. The switch value is in seconds
                // and defaults to 3, giving 3 × 1000 = 3000 ms.
                DelayUtils.postDelayed(
                    ConfigServiceApi.getSwitchManager().getInt(
                        3,
                        "zbe.corecourse.h5report.gashaponCountDown"
                    ) * 1000L
                ) {
                    // 倒计时结束时胶囊仍未展示，关闭抽取
                    if (!isCapsuleShown) {
                        capsuleViewModel.dismissDraw()
                    }
                }
            }

            // Runs for every subject and every device type, but only on a fresh create.
            MissionCarpUtils.enterMissionReport()
            MissionCarpUtils.h5EnterPageFrog()

            // 数学生命周期打点
            if (subject == 2) {
                // 重置章节计时
                ChapterTimeUtil.startTime = NetworkStore.getInstance().getServerTime()
                // The paused fields are cleared so that timing starts fresh from the server-time
                // start.
                ChapterTimeUtil.pausedDuration = 0L
                ChapterTimeUtil.pauseStartTime = 0L
                val mathChapter = MathServiceApi.getMathChapter(missionId, index)
                ChapterFrogHelper.frogChapterEnter(
                    missionId,
                    mathChapter, subject, "-1", "-1"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (subject == 2) {
            // If no math chapter is found, exit tracking is skipped.
            val chapter =
                MathServiceApi.getMathChapter(missionId, index) ?: return
            // 数学生命周期打点
            ChapterFrogHelper.frogChapterExit(
                missionId,
                chapter.getChapterType(),
                2,
                chapter.getFinished()
            )
        }
    }


    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onActivityResumed(this)
    }

    private fun addEventListener() {
        // launchWhenResumed suspends while not resumed, so the projection runs after the page is
        // viewed and the activity is active.
        webappFragment.let { fragment ->
            lifecycleScope.launchWhenResumed {
                fragment.awaitPageViewed()
                applyReportViewedProjection()
            }
        }
    }

    /**
     * 降级为2d
     */
    private suspend fun downgradeCapsuleToyShow(reason: String) {
        // Set before the null check, so even without a draw result the countdown will not call
        // dismissDraw.
        isCapsuleShown = true
        val drawResult = capsuleViewModel.drawResult ?: return
        // From here on, the 3D capsule is hidden and its failure is reported with the given reason
        // before the 2D confirmation is requested.
        getLogger().debug("show 3D capsule failed, downgrade 2D")
        // 隐藏3d胶囊
        carpHelper.dismissCapsule(null, true)
        // 记录3d胶囊展示失败
        val helper = carpHelper
        reportCarp(
            helper.carpPrefix + "/showDowngrade",
            helper.baseParam(),
            "reason" to reason,
            helper.extraParam()
        )
        // The finally block dismisses this dialog on every path, including the early return after
        // a failed confirm and any caught exception.
        showLoadingDialog(ProgressDialog::class.java)
        try {
            // The network confirm runs on the IO dispatcher, and execution resumes on the caller's
            // context afterwards.
            val response = withContext(Dispatchers.IO) {
                confirmDowngradeDraw(drawResult)
            }
            if (!response.isSuccessful) {
                // 确认失败就不给弹框了
                getLogger().info("2D capsule confirm fail")
                return
            }
            getLogger().info("2D capsule confirm success")
            carpHelper.rewardShow()
            // Waits for the toy roll to finish before the 2D dialog opens.
            capsuleViewModel.awaitToyRoll()
            CapsuleServiceApi.showCapsule2DDialog(contextDelegate, drawResult)
            carpHelper.capsule2DShow()
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so a failed downgrade leaves the report page in
            // place.
            getLogger().error(e)
        } finally {
            dismissLoadingDialog(ProgressDialog::class.java)
        }
    }

    /**
     * 报告已查看后，更新本地缓存中的章节完成状态
     */
    private fun applyReportViewedProjection() {
        // Math uses its own chapter store and skips all episode cache logic below.
        if (subject == 2) {
            MathServiceApi.markChapterFinished(missionId, index)
            return
        }
        EpisodeReportHelper()
        val episodeStore = BaseSubjectServiceApi.episodeStore
        val currentUserId = AccountServiceApi.getUserLogic().userId
        if (userId != currentUserId) {
            Logger.rPlay("EpisodeReportProjection")
                .warn("report viewed projection skipped: missionId=$missionId, episodeId=$episodeId, reason=identityMismatch")
            return
        }
        val cachedReport: EpisodeReport? = episodeStore.getReportCache().get(missionId)
        // Takes the intent episode id if it is positive, otherwise the cached report's id if
        // positive, otherwise stops. Example: intent 0 and cache 42 gives 42.
        val targetEpisodeId = episodeId.takeIf { it > 0 }
            ?: cachedReport?.episodeId?.takeIf { it > 0 }
            ?: return
        val chapterTypes = (episodeStore.getEpisode(targetEpisodeId, missionId)?.chapters ?: emptyList())
            .map { it.type }
        // Proceeds only if the chapter at index has type 100 and the episode contains a type 1003
        // chapter. An empty chapter list always returns here.
        if (chapterTypes.getOrNull(index) != 100 || !chapterTypes.contains(1003)) {
            return
        }
        // A cached report for a different episode is not reused. A new one is built for the
        // current user and mission.
        val report = cachedReport?.takeIf { it.episodeId == targetEpisodeId }
            ?: EpisodeReport(targetEpisodeId, currentUserId).also { it.missionId = missionId }
        val currentBrief = report.chapterReportBrief
        val storedBrief = episodeStore.getReportBrief(missionId)
        val chapterReports = report.chapterReports ?: emptyList()
        val reportIndex = chapterTypes.indexOf(1003)
        // Each chapter is FINISH unless it is not type 100, comes after the first 1003, and has no
        // chapter report. In that case type 1005 is UNLOCK and other types are LOCK. Example:
        // types [100,1003,1005,7] with two chapter reports gives FINISH, FINISH, UNLOCK, LOCK.
        val defaultBrief = EpisodeReportBrief(chapterTypes.mapIndexed { i, type ->
            val status = if (type != 100 && i > reportIndex && chapterReports.getOrNull(i) == null) {
                if (type == 1005) ChapterStatus.UNLOCK else ChapterStatus.LOCK
            } else {
                ChapterStatus.FINISH
            }
            ChapterStatusInfo(type, status.status)
        })
        // Two results are derived: one preferring the report's own brief, one preferring the
        // stored brief. Both fall back to the default brief and both get type 100 marked finished.
        val (viewedBrief, viewedStoredBrief) =
            ChapterJumpUtils.markChapterFinished(100, currentBrief ?: storedBrief ?: defaultBrief) to
                ChapterJumpUtils.markChapterFinished(100, storedBrief ?: currentBrief ?: defaultBrief)
        // Caches, storage and listeners are touched only when marking changed either brief, which
        // relies on the briefs' equality check.
        if (currentBrief != viewedBrief || storedBrief != viewedStoredBrief) {
            report.chapterReportBrief = viewedBrief
            episodeStore.getReportCache().put(report)
            episodeStore.saveReportBrief(missionId, viewedStoredBrief)
            // Listeners receive the mission id and chapter type 100.
            LocalEvents.post(
                "episode_updated",
                bundleOf("mission_id" to missionId, "episode_updated_chapter_type" to 100)
            )
            Logger.rPlay("EpisodeReportProjection")
                .info("report viewed projection applied: missionId=$missionId, episodeId=${report.episodeId}")
        }
    }

    private fun notifyCapsuleClosed() {
        // Defers the downgrade, which shows dialogs, until the activity is resumed.
        lifecycleScope.launchWhenResumed {
            downgradeCapsuleToyShow("closed")
        }
    }

    fun getLogger(): Logger.LogChannel {
        return Logger.rPlay("DailyReportWebApp")
    }

    /**
     * 胶囊carp上报
     */
    internal fun reportCarpState() {
        // Reports a capsule that was requested but is not showing. Example: loading started at
        // 1000 ms and back pressed at 4500 ms gives loadTime 3500.
        if (isCapsuleRequested && !carpHelper.isShow) {// 没有显示的胶囊
            // Measured from the most recent moment draw loading started, or 0 if it never started.
            val loadTime = if (capsuleShowStartTime > 0L) System.currentTimeMillis() - capsuleShowStartTime else 0L
            val helper = carpHelper
            reportCarp(
                helper.carpPrefix + "/capsuleNotLoaded",
                helper.baseParam(),
                helper.stateParam(),
                helper.progressParam(),
                "loadTime" to loadTime.toString(),
                helper.extraParam()
            )
        }
        // Reports a capsule that is already showing, but only when no draw is in progress.
        if (carpHelper.isShow && !capsuleViewModel.isDrawing()) {
            val helper = carpHelper
            reportCarp(
                helper.carpPrefix + "/capsuleAlreadyShow",
                helper.baseParam(),
                helper.stateParam(),
                helper.progressParam(),
                helper.extraParam(),
                helper.showParam()
            )
        }
    }

}
