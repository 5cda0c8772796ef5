/*
 * Hosts the completion web page of a close-reading chapter and handles the web app's events for
 * it: it uploads the study report once per session, replays the lesson by refetching the episode
 * and relaunching the activity, and deals with a page that fails to load. Upload state lives in a
 * CloseReadingStudioUploadGate stored in the page view model's runtime values, so it outlives this
 * fragment's view; the fragment only adds listeners tagged with uploadOwner and detaches them in
 * onDestroyView. Selection drives the lifecycle: updateSelected installs the back handler and
 * starts the load watch, and deselection cancels both. onViewCreated must run before
 * interceptEvent or canReplayLesson, since both read the lateinit gate.
 */
package dormera.closereading

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.ui.ZToast
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newchapter.ChapterInfoProvider
import unnamed.ActivityManager2
import unnamed.CompletionDialogClickListener
import unnamed.DialogClickListener2
import unnamed.LeaveDialogClickListener
import unnamed.PostReportParams
import unnamed.ReadingEvent
import unnamed.ReloadDialogClickListener
import unnamed.Router
import dormera.eng.StepGroupChapter
import dormera.eng.StepGroupType
import dormera.eng.StepType
import dormera.newchapter.CloseReadingStudioActivity
import dormera.newchapter.viewModel.ChapterPageViewModel
import dormera.stepgroup.content.WebAppStepGroupFragment

class CloseReadingStudioCompletionFragment : WebAppStepGroupFragment() {

    val supportsBackHandler: Boolean
        get() = true

    /**
     * Captured in onCreate and later compared with the current account's user id, so uploads and
     * replays are refused after the account changes.
     */
    private var ownerUserId = 0

    /**
     * Set once the web app misses its readiness deadline; while set, interceptEvent consumes every
     * event and answers upload and replay requests with false, until onViewCreated resets it.
     */
    internal var completionLoadFailed = false

    /**
     * The running readiness watch; a non-null value also stops observeCompletionLoad from starting
     * a second one.
     */
    private var loadJob: Job? = null
    @JvmField
    var dialog: AlertDialog? = null

    /**
     * Checked in order: a failed page offers the leave dialog, an unfinished upload shows a toast
     * and keeps the user here, and otherwise back finishes the step group only if replay is
     * allowed and no replay request is in flight; if none applies, back does nothing.
     */
    private val backHandler: () -> Unit = {
        if (completionLoadFailed) {
            showLeaveDialog()
        } else if (!uploadGate.completed) {
            ZToast.show("请等待学习记录上传成功，失败后可重试")
        } else if (canReplayLesson() && pendingResult == null) {
            isReplaying = true
            stepGroupViewModel.finishStepGroup()
        }
    }

    /**
     * Shared upload state taken from runtime values in onViewCreated, holding the owner id,
     * session id, cached report contents, timestamp, pending flag and listeners.
     */
    private lateinit var uploadGate: CloseReadingStudioUploadGate
    /**
     * A new token per view, so listeners added by an earlier view can be detached without touching
     * those of a newer one.
     */
    private var uploadOwner: Any = Any()
    /**
     * Callback of the replay request in progress, or null; whoever clears it first invokes it, so
     * each request is answered once.
     */
    private var pendingResult: ((Boolean) -> Unit)? = null
    /**
     * Set once a step group finish or relaunch has begun; canReplayLesson is false while it is
     * set, which refuses a second finish or replay.
     */
    private var isReplaying = false

    /**
     * Clearing the handler on deselection keeps a hidden page from catching back presses.
     */
    override fun updateSelected(selected: Boolean) {
        (activity as? CloseReadingStudioActivity)?.onBackPressedAction = when {
            selected -> backHandler
            else -> null
        }
        if (selected) {
            observeCompletionLoad()
            showReloadDialog()
        } else {
            // Nulling the job lets the next selection start a fresh watch; completionLoadFailed is
            // kept.
            loadJob?.cancel()
            loadJob = null
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * Returns true when the event is consumed here; unmatched events return false and pass on.
     */
    override fun interceptEvent(event: ReadingEvent): Boolean {
        if (completionLoadFailed) {
            when (event) {
                is ReadingEvent.OnUploadCloseReadingReport -> event.onResult(false)
                is ReadingEvent.OnReplayCloseReadingLesson -> event.onResult(false)
                else -> {}
            }
            return true
        }
        when (event) {
            is ReadingEvent.ReadingStopEvent, is ReadingEvent.ReadingStartEvent -> if (canReplayLesson() && pendingResult == null) {
                isReplaying = true
                stepGroupViewModel.finishStepGroup()
            }
            is ReadingEvent.OnSendUserReport -> pageViewModel.runtime.values["userReportData"] = event.userReportList
            is ReadingEvent.OnUploadCloseReadingReport -> {
                val onResult = event.onResult
                // If the user switched accounts since onCreate, the upload is refused without
                // touching the gate.
                if (ownerUserId != AccountServiceApi.getUserLogic().userId) {
                    onResult(false)
                } else {
                    val gate = uploadGate
                    val pageViewModel = pageViewModel
                    val missionId = chapterInfo.mission.missionId
                    // A gate made for another user or session is not reused for this upload.
                    if (gate.id != ownerUserId || gate.sessionId != chapterInfo.sessionId) {
                        onResult(false)
                    } else if (gate.completed) {
                        onResult(true)
                    } else {
                        // Every caller waits on the gate, but only the first starts a request
                        // while pending is set; later callers get the same notifyListeners result.
                        gate.listeners.add(uploadOwner to onResult)
                        if (!gate.pending) {
                            gate.pending = true
                            // Contents and timestamp are cached on the first attempt, so a retry
                            // after failure resends the same data with the same timestamp; a
                            // missing or non-list value yields an empty list.
                            val reportData = gate.contents ?: (pageViewModel.runtime.values["userReportData"] as? List<*>)
                                ?.toList()
                                .orEmpty()
                                .also { gate.contents = it }
                            val timestamp = gate.lastUploadTime ?: pageViewModel.runtime.timestamp().also {
                                gate.lastUploadTime = it
                            }
                            // Success also needs an unchanged account and the gate still being the
                            // one stored in runtime values; otherwise listeners are told false
                            // even if the request succeeded.
                            fun complete(succeeded: Boolean) {
                                val success = succeeded &&
                                    gate.id == AccountServiceApi.getUserLogic().userId &&
                                    pageViewModel.runtime.values["closeReadingStudioUploadState"] === gate
                                // The runtime's reported flag makes the episode_updated broadcast
                                // happen once per runtime, even if a new gate is created.
                                if (success && !pageViewModel.runtime.reported) {
                                    pageViewModel.runtime.reported = true
                                    val bundle = Bundle()
                                    bundle.putInt("mission_id", missionId)
                                    ActivityManager2.broadcast("episode_updated", bundle)
                                }
                                gate.notifyListeners(success)
                            }

                            pageViewModel.reporterProvider.getEventReporterHolder().getEventReporter().report(
                                PostReportParams(
                                    timestamp = timestamp,
                                    sessionId = gate.sessionId,
                                    params = mapOf("userReportData" to reportData),
                                    successCallback = { complete(true) },
                                    failCallback = { complete(false) }
                                )
                            )
                        }
                    }
                }
            }
            is ReadingEvent.OnReplayCloseReadingLesson -> {
                // Captured now so the coroutine works with the values from request time.
                val activity = activity
                val episode = chapterInfo.episodeLiveData.getValue()
                val onResult = event.onResult
                // Refused at once when replay is not allowed, another replay is in flight, the
                // activity is gone or finishing, or no episode is loaded.
                if (!canReplayLesson() || pendingResult != null || activity == null || activity.isFinishing || episode == null) {
                    onResult(false)
                } else {
                    val currentView = view
                    if (currentView == null) {
                        onResult(false)
                    } else {
                        // Recorded before launching so a concurrent request sees it and is
                        // refused.
                        pendingResult = onResult
                        // Runs in the view's lifecycle scope, so destroying the view cancels the
                        // fetch.
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                // A null response ends the coroutine; the finally block then
                                // answers false.
                                val updated = FlowExtension.awaitResult(EpisodeApi.buildGetEpisodeResponse(episode.id, chapterInfo.mission.missionId, false, "", ""))
                                    ?: return@launch
                                // Rechecked after the network wait, as the page may have been
                                // deselected, its view recreated or the activity finishing; the
                                // response must also be the same episode and of type 18.
                                if (!canReplayLesson() || view !== currentView || activity.isFinishing ||
                                    updated.id != episode.id || updated.type != 18
                                ) {
                                    return@launch
                                }

                                val targetChapter = chapterInfo
                                // The refreshed chapter at the same index must be a
                                // StepGroupChapter of the mission's chapter type with exactly two
                                // groups, native then web app, whose first step is a full-screen
                                // video with a video; any other shape aborts with false.
                                val targetChapterData = updated.chapters?.getOrNull(targetChapter.chapterIndex) as? StepGroupChapter
                                val chapterGroups = targetChapterData?.stepGroups.orEmpty()
                                if (targetChapterData == null || targetChapterData.type != targetChapter.mission.getChapterType() ||
                                    chapterGroups.size != 2 ||
                                    chapterGroups[0].type != StepGroupType.Native ||
                                    chapterGroups[1].type != StepGroupType.WebApp
                                ) {
                                    return@launch
                                }
                                val headerStep = chapterGroups[0].steps?.firstOrNull()
                                if (headerStep?.type != StepType.FullScreenVideoWithNode || headerStep?.video == null) {
                                    return@launch
                                }
                                val mainWebAppUrl = updated.mainWebAppUrl
                                if (mainWebAppUrl.isNullOrBlank()) {
                                    return@launch
                                }

                                // Saved before navigating, so the relaunched activity can read the
                                // refreshed episode.
                                BaseSubjectServiceApi.episodeStore.saveEpisode(
                                    updated,
                                    targetChapter.mission.missionId
                                )
                                isReplaying = true
                                val missionId = targetChapter.mission.missionId
                                // Falls back to subject 3 when the mission has none.
                                val subject = targetChapter.mission.subjectId ?: 3
                                // Episode id plus a random UUID, e.g. "42/<uuid>", so the
                                // relaunched page's session id differs from this one.
                                val nextSessionId = "${updated.id}/${UUID.randomUUID()}"
                                Router.build("/baseSubject/CloseReadingStudioActivity").apply {
                                    putInt(missionId, "mission_id")
                                    putInt(updated.id, "episode_id")
                                    putInt(targetChapter.chapterIndex, "index")
                                    putInt(subject, "subject")
                                    putString("episode_session_id", nextSessionId)
                                    navigate(activity)
                                }
                                // Answers only if this request still owns pendingResult, since
                                // onDestroyView may already have answered false.
                                if (pendingResult === onResult) {
                                    pendingResult = null
                                    onResult(true)
                                }
                                activity.finish()
                            } catch (e: CancellationException) {
                                throw e
                            } catch (_: Exception) {
                                // Reset only for the same view; a recreated view was already reset
                                // in onViewCreated.
                                if (view === currentView) {
                                    isReplaying = false
                                }
                            } finally {
                                // Covers each early return and error: the caller gets false unless
                                // the success path already cleared pendingResult.
                                if (pendingResult === onResult) {
                                    pendingResult = null
                                    onResult(false)
                                }
                            }
                        }
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Every condition must hold: selected, upload completed, no replay under way, same account as
     * at creation, and a gate owned by that user for this chapter's session.
     */
    private fun canReplayLesson(): Boolean {
        return selected &&
            uploadGate.completed &&
            !isReplaying &&
            ownerUserId == AccountServiceApi.getUserLogic().userId &&
            uploadGate.id == ownerUserId &&
            uploadGate.sessionId == chapterInfo.sessionId
    }

    private val chapterInfo: ChapterInfoProvider
        get() = pageViewModel.chapterInfoProvider

    /**
     * Throws when the chapter view model is absent; chapterInfo and all runtime access go through
     * here.
     */
    private val pageViewModel: ChapterPageViewModel
        get() = getChapterViewModel() ?: throw IllegalStateException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ownerUserId = AccountServiceApi.getUserLogic().userId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val values = pageViewModel.runtime.values
        // getOrPut keeps one gate per runtime; the first view creates it with ownerUserId and the
        // session id, or an empty one when none is set.
        uploadGate = values.getOrPut("closeReadingStudioUploadState") {
            CloseReadingStudioUploadGate(ownerUserId, chapterInfo.sessionId.orEmpty())
        } as CloseReadingStudioUploadGate
        uploadOwner = Any()
        // When the runtime already recorded a report but the gate has not completed, its listeners
        // are notified of success to match.
        if (pageViewModel.runtime.reported && !uploadGate.completed) {
            uploadGate.notifyListeners(true)
        }
        isReplaying = false
        completionLoadFailed = false
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Dialogs are dismissed in onPause, so a still-failed page shows the reload dialog again
        // here.
        showReloadDialog()
    }

    internal fun observeCompletionLoad() {
        // At most one watch at a time, and none after a failure or while not selected.
        if (!selected || completionLoadFailed || loadJob != null) return

        val fragment = createWebAppFragment()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // The completion page counts as failed when the web app is not ready within 15 seconds.
            if (withTimeoutOrNull(15_000L) { fragment.awaitReady() } != true) {
                completionLoadFailed = true
                // The attached web app is removed at once, allowing state loss, so the removal
                // still goes through after state has been saved.
                webAppFragment?.takeIf { it.isAdded }?.let { attachedFragment ->
                    childFragmentManager.beginTransaction()
                        .remove(attachedFragment)
                        .commitNowAllowingStateLoss()
                }
                showReloadDialog()
            }
        }
    }

    fun showReloadDialog() {
        // Shown only when failed, selected and resumed, and never over a dialog already showing.
        if (completionLoadFailed && selected && isResumed && dialog?.isShowing != true) {
            dialog = AlertDialog.Builder(requireContext())
                .setTitle("完成页加载失败")
                .setPositiveButton("重新加载", ReloadDialogClickListener(this))
                .setNegativeButton("离开", CompletionDialogClickListener(this))
                .setCancelable(false)
                .show()
        }
    }

    fun showLeaveDialog() {
        // The leave dialog is offered only for a failed page, under the same conditions as the
        // reload dialog.
        if (!completionLoadFailed || !selected || !isResumed || dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(requireContext())
            .setTitle("离开精读书房？")
            .setMessage("本轮未上传的学习记录将不保留")
            .setPositiveButton("离开", LeaveDialogClickListener(this))
            .setNegativeButton("取消", DialogClickListener2(this))
            .setCancelable(false)
            .show()
    }

    override fun onPause() {
        // The reload dialog comes back in onResume; the leave dialog does not.
        dialog?.dismiss()
        dialog = null
        super.onPause()
    }

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        dialog?.dismiss()
        dialog = null
        // A replay still in flight is answered false; the coroutine's finally then finds
        // pendingResult changed and does not answer again.
        pendingResult?.let {
            pendingResult = null
            it(false)
        }
        // Removes this view's listeners from the shared gate, which outlives the view.
        uploadGate.detach(uploadOwner)
        super.onDestroyView()
    }
}
