/*
 * Sends chapter-finished and conversation-finished events for an essay chapter, fetches a polished
 * composition with retries, saves the earned stars into the local episode report and opens a
 * report web page, offering a retry dialog when a step fails. The report and navigation methods
 * launch work only in the scope handed to attachScope, and stay silent until it is set. Two
 * one-shot deferreds coordinate callers: the conversation-finished result must exist, or be
 * waived, before the large-essay report is sent. Dialogs and navigation wait until the busy flow
 * reads false.
 */
package dormera.chineseessay.usecases

import com.vallenix.android.network.api.onError
import com.vallenix.android.network.api.onSuccessBody
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.chapter.Ext
import com.vallenix.android.zebraenglish.chapter.ReportResourceType
import com.vallenix.android.zebraenglish.chapter.ResourceReportItem
import com.vallenix.android.zebraenglish.chapter.WritingWork
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppLauncher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jetbrains.anko.bundleOf
import unnamed.BroadcastHelper
import unnamed.CancelClickAction
import unnamed.ChnEssayReportModel
import unnamed.ChnEssayReportUseCase
import unnamed.ConfirmClickAction
import unnamed.ContinuationUtils
import unnamed.DialogManager
import unnamed.DispatchClickListener
import unnamed.IntUtil
import unnamed.LiveReportNavigator
import unnamed.NegativeClickListener
import unnamed.RetryDialog
import unnamed.SmallEssayReportDelegate
import unnamed.SmallEssayReportResult
import dormera.chineseessay.api.ChineseEssayApi
import dormera.chineseessay.api.CompositionPromptPolishRequestBody
import dormera.chineseessay.api.CompositionPromptPolishResult
import dormera.chineseessay.util.ChineseEssayExtApiMgr
import zchnchapter.chineseessay.ChineseEssayRouterInfo
import dormera.skeleton.result.ChapterEventRes

class ChnEssayReportUseCaseImpl(private val model: ChnEssayReportModel) : ChnEssayReportUseCase {

    /**
     * Null until attachScope; sendSmallEssayReport and requestJumpToReportPage return without
     * doing anything while it is null, and release cancels it.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * True only while sendSmallEssayReport is sending; it is cleared on both success and failure,
     * before navigation or the retry dialog. Callers read it through isSending.
     */
    private var sending = false
    /**
     * Set through setBusy; navigation and retry dialogs suspend until this reads false, so a
     * dialog never appears while the owner reports itself busy.
     */
    private val busyFlow = MutableStateFlow(false)
    val busy = busyFlow.asStateFlow()

    /**
     * Once disableDialogs clears it, failures end quietly with no retry dialog; nothing shown here
     * sets it back to true.
     */
    private var dialogEnabled = true

    override fun disableDialogs() {
        dialogEnabled = false
    }

    override val isSending: Boolean
        get() = sending

    /**
     * Completed at most once, either with the conversation-finished result or with null when
     * sendLargeEssayReport is told no result is coming; later complete calls return false and are
     * ignored.
     */
    private val chapterEventResult = CompletableDeferred<ChapterEventRes?>()

    /**
     * Holds the first finished polish outcome, null included; callers that need it later get it
     * from getPolishResultDeferred.
     */
    private val polishResult = CompletableDeferred<CompositionPromptPolishResult?>()

    override suspend fun sendConversationFinishedEvent(
        content: String,
        conversationId: String,
        spentTime: Long
    ): ChapterEventRes? {
        val eventResult = sendChapterEvent(
            eventType = EventType.CONVERSATION_FINISHED,
            chapterId = model.chapterId,
            missionId = model.missionId,
            content = content,
            conversationId = conversationId,
            spentTime = spentTime,
            null,
            null
        )
        // Completing here releases any sendLargeEssayReport that is suspended in await; if the
        // event is sent a second time, the deferred keeps the first result.
        chapterEventResult.complete(eventResult)
        return eventResult
    }

    override suspend fun getLargeEssayPromptPolishComposition(
        conversationId: String,
        writingList: List<String>,
        maxRetryCount: Int,
        canWaitIndefinitely: Boolean,
        shouldStop: (() -> Boolean)?
    ): CompositionPromptPolishResult? {
        // With maxRetryCount 2 and canWaitIndefinitely false, the loop makes at most two requests.
        // With 0 and false it makes none and returns null. With canWaitIndefinitely true and no
        // shouldStop, it repeats until the composition is non-empty.
        var remainRetry = maxRetryCount
        var result: CompositionPromptPolishResult? = null
        // Retry until a non-empty polish result arrives, the retries run out, or waiting is stopped
        while ((result == null || LiveReportNavigator.isNullOrEmpty(result.polishComposition))
            && (remainRetry > 0 || (canWaitIndefinitely && (shouldStop == null || !shouldStop())))
        ) {
            val requestData = CompositionPromptPolishRequestBody(conversationId, writingList)
            // Each attempt suspends until the request flow reports either a body or an error. An
            // error resumes with null, so the loop counts that attempt as failed and tries again.
            result = suspendCancellableCoroutine { cont ->
                val api = ChineseEssayApi.api.service as ChineseEssayApi.ChineseEssayService
                api.getCompositionPromptPolishResult(requestData)
                    .onSuccessBody {
                        ContinuationUtils.resumeSafely(cont, it)
                    }
                    .onError {
                        ContinuationUtils.resumeSafely(cont, null)
                    }
                    .launchIn(MainScope())
            }
            // The counter keeps dropping below zero while waiting indefinitely; from then on only
            // the canWaitIndefinitely branch keeps the loop going.
            remainRetry -= 1
        }
        // Completed even when every attempt failed, so anyone awaiting the deferred gets null and
        // does not hang.
        polishResult.complete(result)
        return result
    }

    override fun getPolishResultDeferred(): CompletableDeferred<CompositionPromptPolishResult?> {
        return polishResult
    }

    override fun setBusy(busy: Boolean) {
        busyFlow.value = busy
    }

    override suspend fun sendLargeEssayReport(
        notResult: Boolean,
        content: String,
        conversationId: String,
        spentTime: Long
    ): ChapterEventRes? {
        // When notResult is true no conversation-finished event is expected, so completing with
        // null lets the await below return. Otherwise this call suspends until
        // sendConversationFinishedEvent finishes. Only the ordering matters here; the awaited
        // value is not used.
        if (notResult) chapterEventResult.complete(null)
        chapterEventResult.await()
        return sendChapterFinishedEvent(content, conversationId, spentTime)
    }

    override fun release() {
        coroutineScope?.cancel()
    }

    override fun sendSmallEssayReport(
        activity: YtkActivity,
        content: String,
        conversationId: String,
        spentTime: Long,
        quizIds: ArrayList<String>,
        quizReportIds: ArrayList<String>,
        finishCurrentActivity: () -> Unit,
        onReportUploadSuccess: () -> Unit,
        smallEssayReportDelegate: SmallEssayReportDelegate?,
    ) {
        // Without an attached scope nothing is sent, and neither finishCurrentActivity nor
        // onReportUploadSuccess runs.
        val scope = coroutineScope ?: return
        scope.launch {
            this@ChnEssayReportUseCaseImpl.sending = true
            val resultWrapper: SmallEssayReportResult? =
                if (smallEssayReportDelegate != null) {
                    smallEssayReportDelegate.sendReport(content, conversationId)
                } else {
                    val eventResult = sendChapterEvent(
                        eventType = EventType.CHAPTER_FINISHED,
                        chapterId = model.chapterId,
                        missionId = model.missionId,
                        content = content,
                        conversationId = conversationId,
                        spentTime = spentTime,
                        quizIds = quizIds,
                        quizReportIds = quizReportIds,
                    )
                    eventResult?.let {
                        // The event path always passes false for skipping the episode update, so a
                        // successful event always writes the star count locally.
                        SmallEssayReportResult(it.starCount, it.chapterReportBriefVO, false)
                    }
                }
            if (resultWrapper != null) {
                if (!resultWrapper.skipEpisodeUpdate) {
                    // Store the earned stars in the local episode report and announce the update
                    EpisodeReportHelper()
                    val missionId = model.missionId
                    // A missing star count or one below 1 is stored as 1; for example 0 becomes 1
                    // and 3 stays 3.
                    val starCount = resultWrapper.starCount?.takeIf { it >= 1 } ?: 1
                    // Updates the stored report for this mission if there is one; otherwise it
                    // creates a report for the model's episode and the current user.
                    var report = BaseSubjectServiceApi.episodeStore.episodeReportDao()
                        .getByMissionId(missionId) as EpisodeReport?
                    if (report != null) {
                        report.starCount = starCount
                    } else {
                        val userId = AccountServiceApi.userLogic.userId
                        report = EpisodeReport(model.episodeId, userId)
                        report.missionId = missionId
                        report.starCount = starCount
                    }
                    BaseSubjectServiceApi.episodeStore.episodeReportDao().save(report)
                    // The broadcast carries the mission id so listeners can refresh that mission.
                    BroadcastHelper.send("episode_updated", bundleOf("mission_id" to report.missionId))
                }
                this@ChnEssayReportUseCaseImpl.sending = false
                requestJumpToReportPage(
                    activity,
                    model.missionId,
                    finishCurrentActivity,
                    onReportUploadSuccess
                )
            } else {
                this@ChnEssayReportUseCaseImpl.sending = false
                // On failure, with dialogs enabled, waits until not busy and then shows the retry
                // dialog. Confirm reruns the whole send with the same arguments, and cancel runs
                // finishCurrentActivity.
                if (dialogEnabled) {
                    this@ChnEssayReportUseCaseImpl.coroutineScope?.launch {
                        // If busy never turns false, this coroutine stays suspended and no dialog
                        // appears.
                        busy.filter { !it }.first()
                        showConfirmDialog(activity, finishCurrentActivity) lambda@{
                            sendSmallEssayReport(
                                activity = activity,
                                content = content,
                                conversationId = conversationId,
                                spentTime = spentTime,
                                quizIds = quizIds,
                                quizReportIds = quizReportIds,
                                finishCurrentActivity = finishCurrentActivity,
                                onReportUploadSuccess = onReportUploadSuccess,
                                smallEssayReportDelegate = smallEssayReportDelegate
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before the report or jump methods, because they read this field at call time.
     */
    override fun attachScope(viewModelScope: CoroutineScope) {
        coroutineScope = viewModelScope
    }

    override fun showReportDialog(
        activity: YtkActivity,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit
    ) {
        // If the helper returns no dialog, no listeners are set and neither callback ever runs.
        val ruleDialog = BaseSubjectServiceApi.dialogHelper.showRuleDialog(activity)
        ruleDialog?.setOnPositiveClick(DispatchClickListener(onPositiveClick))
        ruleDialog?.setOnNegativeClick(NegativeClickListener(onNegativeClick))
    }

    /**
     * Fetches the router info and waits until not busy. It then opens the jump URL and calls
     * onReportUploadSuccess, then finishCurrentActivity, in that order. A missing or empty URL
     * shows a retry dialog that calls this method again, and cancelling it finishes the activity.
     */
    fun requestJumpToReportPage(
        activity: YtkActivity,
        missionId: Int,
        finishCurrentActivity: () -> Unit,
        onReportUploadSuccess: () -> Unit,
    ) {
        val apiMgr = ChineseEssayExtApiMgr()
        val scope = coroutineScope ?: return
        scope.launch {
            val apiResult: ChineseEssayRouterInfo? = apiMgr.fetchRouterInfo(missionId)
            // Placed after the fetch, so a slow fetch and a busy period can overlap; either way,
            // nothing is shown until both are over.
            busy.filter { !it }.first()
            if (apiResult == null || apiResult.jumpUrl.isEmpty()) {
                if (dialogEnabled) {
                    showConfirmDialog(activity, onNegativeClick = finishCurrentActivity) {
                        requestJumpToReportPage(
                            activity = activity,
                            missionId = missionId,
                            finishCurrentActivity = finishCurrentActivity,
                            onReportUploadSuccess = onReportUploadSuccess,
                        )
                    }
                }
            } else {
                WebAppLauncher.launch(activity, apiResult.jumpUrl)
                onReportUploadSuccess()
                finishCurrentActivity()
            }
        }
    }

    /**
     * Sends the same payload as the conversation-finished event but with CHAPTER_FINISHED and no
     * quiz lists. It does not touch either deferred.
     */
    suspend fun sendChapterFinishedEvent(
        content: String,
        conversationId: String,
        spentTime: Long
    ): ChapterEventRes? {
        return sendChapterEvent(
            eventType = EventType.CHAPTER_FINISHED,
            chapterId = model.chapterId,
            missionId = model.missionId,
            content = content,
            conversationId = conversationId,
            spentTime = spentTime,
            null,
            null,
        )
    }

    companion object {

        /**
         * Turns the callback-based chapter API into a suspend call: the success value resumes the
         * caller, and an error resumes with null instead of throwing.
         */
        @JvmStatic
        suspend fun sendChapterEvent(
            eventType: EventType,
            chapterId: Int,
            missionId: Int,
            content: String,
            conversationId: String,
            spentTime: Long,
            quizIds: ArrayList<String>?,
            quizReportIds: ArrayList<String>?,
        ): ChapterEventRes? = suspendCancellableCoroutine { coroutine ->
            ChapterApi.sendChapterEvent(
                ChapterApi.api,
                IntUtil.orZero(chapterId),
                spentTime,
                missionId,
                eventType,
                ext = Ext(
                    0L,
                    WritingWork(conversationId, content),
                    if (quizIds != null && quizReportIds != null) {
                        // Quiz resources are attached only when both lists are non-null. If either
                        // one is null, the resource list is null.
                        val result = ArrayList<ResourceReportItem>()
                        // zip stops at the shorter list; for example, three quiz ids and two
                        // report ids give two items.
                        val zipResult: List<Pair<String, String>> = quizIds.zip(quizReportIds)
                        // toLong throws NumberFormatException for a non-numeric id, and that
                        // exception escapes from the suspend call.
                        zipResult.forEach { pair ->
                            result.add(
                                ResourceReportItem(
                                    pair.first.toLong(),
                                    pair.second.toLong(),
                                    ReportResourceType.QUIZ_RESOURCE_TYPE.code,
                                ),
                            )
                        }
                        result
                    } else {
                        null
                    },
                ),
                success = {
                    ContinuationUtils.resumeSafely(coroutine, it)
                },
                error = {
                    ContinuationUtils.resumeSafely(coroutine, null)
                }
            )
        }

        @JvmStatic
        fun showConfirmDialog(
            activity: YtkActivity,
            onNegativeClick: () -> Unit,
            onClick: () -> Unit,
        ) {
            // If no dialog comes back, neither handler is set, and the retry and cancel callbacks
            // never run.
            val dialog = DialogManager.showDialog(activity, RetryDialog::class.java) as RetryDialog?
            dialog?.onNegativeClick = CancelClickAction(onNegativeClick, 1)
            dialog?.onPositiveClick = ConfirmClickAction(onClick)
        }

    }
}
