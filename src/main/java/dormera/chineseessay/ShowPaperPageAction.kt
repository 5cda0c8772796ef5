/*
 * Submits the essay typed in the creator fragment and then plays out the result. Calling the
 * action locks the input and launches a coroutine in the fragment's lifecycle scope that calls
 * submitEssay with a text-changed flag and the elapsed time. A null result shows an error toast
 * and re-enables sending. Otherwise the star count is clamped and may be projected into a local
 * report, the creator host is told, a star-coin animation plays and later signals onCreatorReady,
 * and a confirm event is logged. The action reads and writes shared fragment state such as
 * startTime and starCoinPanel.
 */
package dormera.chineseessay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.CreatorHostHelper
import unnamed.FrogLogUtils
import unnamed.R
import unnamed.StarCoinPanel
import unnamed.toIntOrZero

internal class ShowPaperPageAction(
    private val fragment: ChnEssayCreatorFragment,
    private val essayOriginContent: String,
    private val conversationId: String,
) : () -> Unit {

    override fun invoke() {
        val creatorFragment = fragment
        // Input is locked before the asynchronous submit so it can't be edited or sent twice; only
        // the failure branch unlocks the send button.
        creatorFragment.sendButton.value?.isEnabled = false
        creatorFragment.contentEditText()?.isEnabled = false

        val essayText = creatorFragment.contentEditText()?.text.toString()
        // Compared with the text the editor was opened with, so an unedited essay is reported as
        // unchanged.
        val textChanged = essayText != essayOriginContent
        val userId = AccountServiceApi.getUserLogic().userId

        creatorFragment.lifecycleScope.launch {
            creatorFragment.setSubmitting(true)
            val model = fragment.viewModel
            // Elapsed time is measured against the network store's server clock, from startTime.
            val chapterEventRes = model.reportUseCase.submitEssay(
                textChanged,
                essayText,
                conversationId,
                NetworkStore.getInstance().currentServerTime() - creatorFragment.startTime.value,
            )
            creatorFragment.setSubmitting(false)

            // A null result counts as a failed submit; the editor itself stays disabled.
            if (chapterEventRes == null) {
                ZToast.show(R.string.server_error_please_try_again_later, null, 6)
                creatorFragment.sendButton.value?.isEnabled = true
                return@launch
            }

            val coinCount = chapterEventRes.starCount ?: 0
            // Clamps to at least one star: a null or 0 becomes 1, and 3 stays 3.
            val starCount = if (coinCount >= 1) coinCount else 1
            val creatorHost = CreatorHostHelper.hostOf(creatorFragment)

            if (creatorHost.isReportEnabled()) {
                EpisodeReportHelper().applyLocalReportProjection(
                    creatorFragment.episodeId.value,
                    creatorFragment.unitId.value,
                    creatorFragment.reportViewModel().model,
                    creatorFragment.phaseId.value,
                    starCount,
                    chapterEventRes.chapterReportBriefVO,
                    userId,
                )
            }

            creatorHost.onSubmitResult(userId, starCount, chapterEventRes.chapterReportBriefVO)

            // Five coins are awarded per star.
            val goldCount = if (starCount > 0) starCount * 5 else 0
            // Waits 500 ms and then suspends until the view lifecycle is at least STARTED, so
            // onCreatorReady never runs while the view is in the background.
            val onEnd: () -> Unit = {
                creatorFragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(500L)
                    creatorFragment.viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        creatorHost.onCreatorReady()
                    }
                }
            }

            fragment.coinContainer.value?.visibility = 0

            // The panel is created once and reused by later submits; the commit allows state loss
            // because it may run after state is saved.
            if (creatorFragment.starCoinPanel == null) {
                creatorFragment.starCoinPanel = StarCoinPanel()
                val fragmentManager = creatorFragment.fragmentManager
                if (fragmentManager != null) {
                    AppHelper.commitFragmentAllowingStateLoss(fragmentManager, StarCoinFragmentCallback(fragment))
                }
            }

            // Deferred until the panel is started. Since starCount is at least 1, 2 stars give 10
            // coins.
            fragment.starCoinPanel?.lifecycleScope?.launchWhenStarted {
                fragment.starCoinPanel?.playStarCoinAnimation(
                    starCount,
                    500,
                    goldCount,
                    StarCoinEndCallback(fragment, onEnd),
                )
            }

            fragment.reportViewModel().cancelFormalizeTimeout()
                .recordElapsed(System.currentTimeMillis() - creatorFragment.startTime.value)

            // The same call also provides the logger whose buildParams form the shared event
            // fields.
            val reportLogger = fragment.reportViewModel().cancelFormalizeTimeout()
            val creatorMode = fragment.isCreatorMode()
            // Falls back to an empty id when there is no current essay.
            val essayId = fragment.viewModel.dataRequestUseCase.currentEssayId() ?: ""
            val totalPhase = fragment.writingConfig?.totalPhase()
            val phaseCount = totalPhase.toIntOrZero()
            val roundCount = fragment.viewModel.dataRequestUseCase.roundCount()
            val achieveCount = fragment.viewModel.turnCount

            FrogLogUtils.logFrogAndSls(
                "/click/WritingBox/writingConfirm",
                *reportLogger.buildParams(null, essayId, creatorMode),
                "phasecnt" to phaseCount,
                "roundcnt" to roundCount,
                "achievecnt" to achieveCount,
                "zebracoin" to goldCount,
            )
        }
    }
}
