/*
 * A fragment that hosts the essay creator for one step group inside a chapter page. It takes the
 * first step of the group at its argument position and builds an essay chapter by overlaying that
 * step's writing resource on the chapter's JSON. When the page use case shows the group, it adds
 * the essay fragment to its container (or resumes an existing one) and registers a back handler.
 * On hide, it removes the handler and caps the child at CREATED. The child reaches its view model,
 * a suspending small-essay reporter and a one-time large-essay projection through the CreatorHost
 * overrides, and both report paths end in reportProjection.
 */
package dormera.chineseessay.stepgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.chapter.WritingWork
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import newchapter.ChapterInfo
import unnamed.AppUtils3
import unnamed.ChineseEssayViewModelFactory
import unnamed.CreatorHost
import unnamed.EssayHelper
import unnamed.JsonUtil
import unnamed.LogHelper
import unnamed.PostReportParams
import unnamed.PostReportResult
import unnamed.R
import unnamed.SmallEssayReport
import unnamed.SmallEssayReporter
import unnamed.WritingClassRules
import dormera.ChineseEssayChapter
import dormera.chineseessay.util.ChineseEssayViewModel
import dormera.eng.StepGroupChapter
import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.newchapter.viewModel.findChapterPageViewModel
import dormera.stepgroup.viewmodel.StepGroupPageUseCaseImpl
import zchnchapter.ChnChapterBizTag

/**
 * Hosts the writing creator fragment of a single step group and reports small-essay results.
 */
class StepGroupWritingCreatorHostFragment : BaseFragment(), CreatorHost {
    /**
     * requireArguments throws when the fragment has no arguments, and getInt yields 0 when the key
     * is absent, so a missing position falls back to the first group.
     */
    private val groupPosition by lazy { requireArguments().getInt("step_group_position") }
    /**
     * checkNotNull throws IllegalStateException on first access if no chapter page view model is
     * found.
     */
    private val chapterViewModel by lazy {
        checkNotNull(findChapterPageViewModel())
    }
    private val stepGroupViewModel by lazy {
        checkNotNull(AppUtils3.findStepGroupViewModel(this))
    }
    /**
     * This is null when the provider is not a ChapterInfo, which makes getChapterInfo null and
     * sends onViewCreated down the data-error path.
     */
    private val chapterInfoProvider by lazy {
        chapterViewModel.infoProvider as? ChapterInfo
    }
    /**
     * getOrNull turns an out-of-range position into null instead of an exception.
     */
    private val stepGroup by lazy {
        stepGroupViewModel.stepGroupData.stepGroups.getOrNull(groupPosition)
    }
    /**
     * Only the first step is used; onViewCreated logs a data error when the group does not hold
     * exactly one step, but it carries on.
     */
    private val step by lazy {
        stepGroup?.steps?.firstOrNull()
    }
    /**
     * This stays null when the chapter is not a StepGroupChapter, there is no step, the resource
     * type is not in creatorTypes, the creator config is missing, or the JSON round trip throws
     * (caught by runCatching).
     */
    private val creatorChapter by lazy {
        val stepGroupChapter = getChapterInfo()?.chapterHolder?.chapter as? StepGroupChapter
        val writingStep = step
        if (stepGroupChapter == null || writingStep == null) {
            null
        } else {
            writingStep.writingClassResource
                ?.takeIf { it.type in WritingClassRules.creatorTypes && it.writingClassCreatorConfig != null }
                ?.let { resource ->
                    // Merge the writing resource's fields into the chapter JSON to build the creator chapter.
                    runCatching {
                        val gson = JsonUtil.gson()
                        val jsonObj = gson.toJsonTree(stepGroupChapter).asJsonObject
                        val jsonObj2 = gson.toJsonTree(resource).asJsonObject
                        // A key present in both objects takes the resource's value, because add
                        // replaces the chapter's entry.
                        jsonObj2.entrySet().forEach { (key, value) -> jsonObj.add(key, value) }
                        // This is set after the merge, so it overrides any useStepGroup value from
                        // either source.
                        jsonObj.addProperty("useStepGroup", false)
                        JsonUtil.fromJsonObject(jsonObj, ChineseEssayChapter::class.java)
                    }.getOrNull()
                }
        }
    }
    /**
     * The factory runs only on first access, and both checkNotNull calls throw when data is
     * missing. onViewCreated returns before attaching the creator in that case, so onShow never
     * reaches this factory then.
     */
    private val chineseEssayViewModel by viewModels<ChineseEssayViewModel> {
        val chapterInfo = checkNotNull(getChapterInfo())
        ChineseEssayViewModelFactory(
            originActivity = requireActivity() as? YtkActivity,
            missionId = chapterInfo.episodeInfo.missionId,
            episodeId = chapterInfo.episodeInfo.episodeId,
            index = chapterInfo.chapterIndex,
            chapter = checkNotNull(creatorChapter),
        )
    }
    /**
     * This forwards a back press to the child in creator_container when it is a YtkActivity.b;
     * otherwise it reports the press as unhandled with false.
     */
    private val creatorBackPressedListener: () -> Boolean = {
        (childFragmentManager.findFragmentById(R.id.creator_container) as? YtkActivity.b)
            ?.onBackPressed() ?: false
    }
    /**
     * This guards startOnce so the page state and step group page are started at most once per
     * instance.
     */
    private var hasStarted = false
    /**
     * This is set by the first reportLargeEssay call so later calls only log a skip.
     */
    private var largeEssayHandled = false
    private val smallEssayReporter = object : SmallEssayReporter {
        override suspend fun report(content: String, conversationId: String): SmallEssayReport? {
            val chapterInfo = getChapterInfo() ?: return null
            val pageViewModel = getChapterPageViewModel()
            val episodeInfo = chapterInfo.episodeInfo
            val pageState = pageViewModel.pageState
            // A missing or non-list extra becomes an empty list, and toList takes a copy so later
            // changes to the extras do not alter this report.
            val rawUserReportData = pageState.extras["userReportData"] as? List<*> ?: emptyList<Any?>()
            val userReportData = rawUserReportData.toList()
            val reportElapsedMillis = pageState.elapsedMillis
            val writingWork = WritingWork(conversationId, content)
            val reportData = mapOf(
                "writingWork" to writingWork,
                "resourceReportItems" to emptyList<Any>(),
                "userReportData" to userReportData.toList(),
            )
            val logContext = buildString {
                append("missionId=${episodeInfo.missionId}, episodeId=${episodeInfo.episodeId}, ")
                append("chapterType=${episodeInfo.chapterType}, sessionId=${chapterInfo.sessionId}, ")
                append("userReportDataCount=${userReportData.size}, writingContentLength=${content.length}, ")
                append("conversationIdEmpty=${conversationId.isEmpty()}, spentTime=${reportElapsedMillis}")
            }
            getLogger().log("report start: $logContext")

            // A new reporter is created from the page's reporter source on every report call.
            val smallEssayReporter = pageViewModel.reporterSource.createReporter().reporter
            // The coroutine suspends until onSuccess resumes it with a report or onFail resumes it
            // with null.
            return suspendCancellableCoroutine { continuation ->
                var reportResult = PostReportResult(null, null, null)
                val arguments = PostReportParams(
                    spentTime = reportElapsedMillis,
                    sessionId = chapterInfo.sessionId,
                    reportData = reportData,
                    onSuccess = {
                        val score = reportResult.starCount ?: 0
                        val requestUserId = reportResult.requestUserId
                        if (requestUserId != null) {
                            reportProjection(
                                source = "smallEssay",
                                chapterInfo = chapterInfo,
                                serverStarCount = score,
                                projectionStarCount = if (score >= 1) score else 1,
                                brief = reportResult.brief,
                            )
                        } else {
                            getLogger().log(
                                "projection skipped: source=smallEssay, missionId=${episodeInfo.missionId}, " +
                                    "episodeId=${episodeInfo.episodeId}, chapterType=${episodeInfo.chapterType}, " +
                                    "reason=missingRequestUserId",
                            )
                        }
                        continuation.resume(
                            SmallEssayReport(
                                starCount = reportResult.starCount,
                                brief = reportResult.brief,
                                feedbackV2Enabled = true,
                            ),
                        )
                    },
                    onFail = {
                        getLogger().error(
                            "report failed: $logContext, errorType=${it::class.java.simpleName}, " +
                                "errorCode=${it.errorCode}, errorMessage=${it.errorMessage}",
                        )
                        continuation.resume(null)
                    },
                )
                // onSuccess reads reportResult, so it sees the server values only if onResult has
                // run first; otherwise the defaults give score 0 and no projection.
                arguments.onResult = { result ->
                    reportResult = result
                }
                smallEssayReporter.report(arguments)
            }
        }
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_step_group_writing_creator_host, container, false)

    /**
     * Repeated calls return early, so the page state is marked started and startPage runs only
     * once.
     */
    override fun startOnce() {
        if (hasStarted) {
            return
        }
        hasStarted = true
        getChapterPageViewModel().pageState.started = true
        stepGroupViewModel.startPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reportedStepGroup = stepGroup
        val reportedSteps = reportedStepGroup?.steps.orEmpty()
        // Zero steps and several steps are logged under different reasons, but the view setup
        // continues either way.
        if (reportedSteps.size != 1) {
            val reason = if (reportedSteps.isEmpty()) "empty_native_group" else "multi_step_native_group"
            reportDataError(reason)
        }
        // This caps any child already in the container at CREATED until onShow resumes it.
        setCreatorLifecycleState(Lifecycle.State.CREATED)
        val chapterInfo = getChapterInfo()
        val chapter = creatorChapter
        // Returning here skips attachCreator, so no show or hide callbacks arrive for this group.
        if (chapterInfo == null || chapter == null) {
            reportDataError("creator_chapter_build_failed")
            return
        }
        stepGroupViewModel.pageUseCase.attachCreator(
            position = groupPosition,
            creator = object : StepGroupPageUseCaseImpl.Callback {
                override fun onShow() {
                    // An existing child is only resumed. A new one is added only while state is
                    // not saved, because committing after state is saved throws.
                    if (childFragmentManager.findFragmentById(R.id.creator_container) != null) {
                        setCreatorLifecycleState(Lifecycle.State.RESUMED)
                    } else if (!childFragmentManager.isStateSaved) {
                        val creator = EssayHelper.createEssayFragment(
                            chineseEssayViewModel = requireChineseEssayViewModel(),
                            missionId = chapterInfo.episodeInfo.missionId,
                            episodeId = chapterInfo.episodeInfo.episodeId,
                            studentId = NetworkStore.getInstance().getUserId(),
                            baseReporterParams = null,
                            extraBizAttr = null,
                        )
                        // commitNow applies the add at once, so later findFragmentById calls in
                        // this fragment see the creator.
                        childFragmentManager.beginTransaction()
                            .setReorderingAllowed(true)
                            .add(R.id.creator_container, creator)
                            .setMaxLifecycle(creator, Lifecycle.State.RESUMED)
                            .commitNow()
                    }
                    // The back handler is live only between onShow and onHide, so back presses
                    // reach the creator only while its group is shown.
                    getChapterPageViewModel().listenerHub.listeners.add(creatorBackPressedListener)
                }

                override fun onHide() {
                    getChapterPageViewModel().listenerHub.listeners.remove(creatorBackPressedListener)
                    setCreatorLifecycleState(Lifecycle.State.CREATED)
                }
            },
        )
    }

    /**
     * The listener is removed here as well, in case the view is destroyed while the group is still
     * shown, and the group is then closed at this position.
     */
    override fun onDestroyView() {
        getChapterPageViewModel().listenerHub.listeners.remove(creatorBackPressedListener)
        stepGroupViewModel.closeGroup(groupPosition)
        super.onDestroyView()
    }

    override fun requireChineseEssayViewModel(): ChineseEssayViewModel = chineseEssayViewModel

    /**
     * Only the first call per instance applies the projection. A call made while chapter info is
     * null returns without logging and leaves the flag unset.
     */
    override fun reportLargeEssay(
        starCount: Int,
        totalStarCount: Int,
        brief: EpisodeReportBrief?,
    ) {
        val chapterInfo = getChapterInfo() ?: return
        if (largeEssayHandled) {
            val episodeInfo = chapterInfo.episodeInfo
            getLogger().log(
                "projection skipped: source=largeEssay, missionId=${episodeInfo.missionId}, " +
                    "episodeId=${episodeInfo.episodeId}, chapterType=${episodeInfo.chapterType}, " +
                    "reason=alreadyHandled",
            )
            return
        }
        largeEssayHandled = true
        reportProjection(
            source = "largeEssay",
            chapterInfo = chapterInfo,
            serverStarCount = starCount,
            projectionStarCount = totalStarCount,
            brief = brief,
        )
    }

    override fun getSmallEssayReporter(): SmallEssayReporter = smallEssayReporter

    override fun needsPageLoading(): Boolean = false

    /**
     * This is a no-op when there is no child or the manager's state is already saved.
     */
    private fun setCreatorLifecycleState(state: Lifecycle.State) {
        val creator = childFragmentManager.findFragmentById(R.id.creator_container) ?: return
        if (childFragmentManager.isStateSaved) {
            return
        }
        childFragmentManager.beginTransaction()
            .setMaxLifecycle(creator, state)
            .commitNow()
    }
    private fun getChapterInfo(): ChapterInfo? = chapterInfoProvider

    private fun getChapterPageViewModel(): ChapterPageViewModel = chapterViewModel

    /**
     * Every field is null-tolerant, so this can log even when chapter info or the step could not
     * be resolved.
     */
    private fun reportDataError(reason: String) {
        val chapterInfo = getChapterInfo()
        val writingStep = step
        SlsClog.log(
            "Zebra/StepGroup/Writing/dataError",
            "reason" to reason,
            "missionId" to chapterInfo?.episodeInfo?.missionId,
            "episodeId" to chapterInfo?.episodeInfo?.episodeId,
            "chapterType" to chapterInfo?.episodeInfo?.chapterType,
            "groupIndex" to groupPosition,
            "stepType" to writingStep?.stepType,
            "resourceType" to writingStep?.writingClassResource?.type,
            "stepCount" to (stepGroup?.steps.orEmpty().size),
            "episodeSessionId" to chapterInfo?.episodeSessionId,
            "chapterSessionId" to chapterInfo?.sessionId,
        )
    }

    companion object {
        /**
         * A fresh child logger under the ChineseEssay tag is built on each call.
         */
        private fun getLogger(): LogHelper.Logger =
            LogHelper.getChildLogger(
                LogHelper.createLogger(LogHelper.root, ChnChapterBizTag.ChineseEssay),
                "StepGroupSmallEssayReport",
            )

        /**
         * This lives in the companion so it needs no fragment instance. It passes the server count
         * and the possibly floored projection count separately.
         */
        fun reportProjection(
            source: String,
            chapterInfo: ChapterInfo,
            serverStarCount: Int,
            projectionStarCount: Int,
            brief: EpisodeReportBrief?,
        ) {
            val episodeInfo = chapterInfo.episodeInfo
            EpisodeReportHelper().applyLocalReportProjection(
                missionId = episodeInfo.missionId,
                episodeId = episodeInfo.episodeId,
                chapterIndex = chapterInfo.chapterIndex,
                chapterType = episodeInfo.chapterType,
                projectionStarCount = projectionStarCount,
                brief = brief,
                serverStarCount = serverStarCount,
            )
            getLogger().log(
                "projection applied: source=$source, missionId=${episodeInfo.missionId}, " +
                    "episodeId=${episodeInfo.episodeId}, chapterIndex=${chapterInfo.chapterIndex}, " +
                    "chapterType=${episodeInfo.chapterType}, serverBriefPresent=${brief != null}, " +
                    "effectiveStarCount=$projectionStarCount",
            )
        }
    }
}
