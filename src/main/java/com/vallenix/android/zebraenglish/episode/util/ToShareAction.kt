/*
 * Runs one WeChat share for an episode; only when WeChat reports LAUNCHED does it report the
 * share, maybe call delegate.startShare under ShareStateHolder's checks, and broadcast
 * "need_handle_share_success".
 */
package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.zebra.service.share.WeChatShareLaunchResult
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.bundleOf
import unnamed.ActivityManager2
import unnamed.ApiCallback
import unnamed.ShareStateHolder

internal class ToShareAction(private val helper: EpisodeReportUiHelper, private val delegate: EpisodeReportUiHelper.EpisodeReportShareDialogDelegate, private val type: String, private val shareType: String, private val isChat: Boolean) {
    suspend fun invoke(scope: CoroutineScope) {
        // A null route result, such as smallProgram with no miniProgramShareVO, becomes FAILED
        // through the elvis below.
        val result = when{
            // Testing helpers and source type 4 always share the plain image
            helper is TestingEpisodeReportUiHelper || helper.sourceType == 4 ->
                delegate.shareImageToWeChat(type)
            shareType == "link" ->
                delegate.shareLinkToWeChat(type)
            shareType == "smallProgram" ->
                helper.shareInfo?.miniProgramShareVO?.let{miniProgramInfo -> delegate.shareMiniProgramToWeChat(miniProgramInfo)}
            else ->
                delegate.shareImageToWeChat(type)
        } ?: WeChatShareLaunchResult.FAILED
        // Anything but LAUNCHED, e.g. FAILED, ends here with no report, no startShare and no
        // broadcast.
        if (result != WeChatShareLaunchResult.LAUNCHED) {
            ShareStateHolder.log(delegate.episodeId, "share was not launched, result:$result")
            return
        }
        // The report code is 2 for a chat share and 1 otherwise.
        if (isChat) {
            EpisodeApi.reportShare(delegate.episodeId, 2).call(null, ApiCallback())
        } else {
            EpisodeApi.reportShare(delegate.episodeId, 1).call(null, ApiCallback())
        }
        // startShare runs only when the stored chat flag for this episode matches isChat; a
        // mismatch logs and leaves shareResult null.
        val shareResult = if (ShareStateHolder.isChatShare(delegate.episodeId) == isChat) {
            // A missing activity entry counts as type 1; type 1 and any unlisted type check only
            // canStartShare.
            when (ShareStateHolder.activities[delegate.episodeId]?.activityType ?: 1) {
                1 -> {
                    if (ShareStateHolder.canStartShare(delegate.episodeId)) {
                        delegate.startShare()
                    } else {
                        null
                    }
                }
                2 -> {
                    // Type 2 also needs its activity condition, e.g. an unmet condition gives null
                    // even when canStartShare is true.
                    if (ShareStateHolder.isActivityConditionMet(delegate.episodeId) && ShareStateHolder.canStartShare(delegate.episodeId)) {
                        delegate.startShare()
                    } else {
                        null
                    }
                }
                else -> {
                    if (ShareStateHolder.canStartShare(delegate.episodeId)) {
                        delegate.startShare()
                    } else {
                        null
                    }
                }
            }
        } else {
            ShareStateHolder.log(delegate.episodeId, "activity type and actual type miss match, no send mission_shared")
            null
        }
        // Sent after every launched share, with share_result null when startShare was skipped;
        // coin_exceed is always false here.
        ActivityManager2.broadcast("need_handle_share_success", bundleOf(
                "from_report" to delegate.fromReport,
                "share_result" to shareResult?.writeJson(),
                "coin_exceed" to false,
                "share_success_is_chat" to isChat
        ))
        ShareStateHolder.log(delegate.episodeId, "send success, from report: ${delegate.fromReport}")
    }
}
