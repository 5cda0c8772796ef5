/*
 * Handles clicks for three unrelated screens in one class, where kind picks the branch and owner
 * and payload carry the two objects that branch needs. One branch logs a cancel event before
 * running a cancel callback. Another forwards a section's text, and the last passes a purchase
 * card to a static handler.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCardContent
import com.zebra.biz.home.purchase.HDMissionNewUserBenefitsView
import galrinia.chn.wrongsentence.FindOutSentenceContainerViewNew

/**
 * Click listeners: kind 0 = cancel after a failed report upload, 1 = sentence section click, other = purchase card click.
 */
class DispatchingClickListener5(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Owner and payload must be paired by kind: report and helper for 0, container view and
        // section for 1, benefits view and card otherwise.
        when (kind) {
            0 -> {
                val report = owner as EpisodeReport
                val helper = payload as EpisodeReportHelper
                // The event is logged before the cancel callback runs; an empty chapterReports
                // list logs a null chapter type instead of throwing, and a null onCancel skips the
                // call.
                FrogLogger.log(
                    "/click/ChineseEpisodeFinishPage/ReportUploadFailed/cancel",
                    "missionid" to report.missionId,
                    "chaptertype" to report.chapterReports.getOrNull(0)?.chapterType
                )
                (helper.onCancel as Function0<*>?)?.invoke()
            }
            1 -> {
                val containerView = owner as FindOutSentenceContainerViewNew
                val sentenceSection = payload as Section
                // A container with no onSectionClick set ignores the click.
                containerView.onSectionClick?.invoke(sentenceSection.content)
            }
            else -> {
                // Any kind other than 0 and 1 takes this branch.
                val card = payload as PurchaseCardContent
                HDMissionNewUserBenefitsView.onCardClick(owner as HDMissionNewUserBenefitsView, card)
            }
        }
    }
}
