/*
 * Provides the shared click and logging behaviour for exam cards. The implementer supplies the
 * context, the log tag, the fetching flag, the card position and the failure and enter callbacks.
 * On a click, the exam's routing info is loaded on the activity's lifecycle scope while a loading
 * dialog is shown. The code then opens the route's URL and posts a mission-enter event, or reports
 * a failure. isFetching ignores repeat clicks until the current load finishes. The log helpers
 * send analytics events and error events built from the same exam fields.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.unitexam.data.UnitExamInfo
import com.vallenix.android.unitexam.data.isSupplementary
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.mission.MissionEnterApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AccountUtils
import unnamed.Logger2
import unnamed.UnitExamInfoKt
import zbasequestion.api.BaseQuestionServiceApi

interface HDExamBaseCardViewHolder {

    fun onExamFailed(examInfo: UnitExamInfo, failedMsg: String)

    fun onEnterExam(examInfo: UnitExamInfo, area: String)

    /**
     * Set to true when a click starts a load. It is cleared in the finally block, or at once when
     * no activity is available.
     */
    var isFetching: Boolean

    /**
     * A load only runs when this is a YtkActivity; for any other owner the click simply resets the
     * flag.
     */
    val context: LifecycleOwner?

    val tag: String

    fun getCardPosition(info: UnitExamInfo): String

    fun onMissionClicked(info: UnitExamInfo, area: String) {
        Logger2.setTag(tag)
        Logger2.info("card click, examId: ${info.examId}")
        // Clicks that arrive while a load is running are logged and then dropped.
        if (isFetching) {
            Logger2.setTag(tag)
            Logger2.info("interrupted click, is fetching router")
        } else {
            isFetching = true
            val activity = context as? YtkActivity
            // The coroutine is tied to the activity's lifecycle. If it is cancelled, the finally
            // block below still runs.
            activity?.lifecycleScope?.launch {
                try {
                activity.showLoadingDialog(ProgressDialog::class.java)
                // A null manager, a null load result or a null routerInfo all lead to the run
                // branch below, which shows a toast and reports "routerInfo null".
                BaseQuestionServiceApi.unitExamInfoManager?.loadExamInfo(info.examId, "missionCard")
                    ?.routerInfo?.let {
                        // A null or empty URL reports a failure, but unlike the null-routerInfo
                        // case it shows no toast.
                        if (it.url.isNullOrEmpty()) {
                            Logger2.setTag(tag)
                            Logger2.debug("router url is invalid, url: ${it.url}")
                            onExamFailed(info, "router url null, url: ${it.url}")
                        } else {
                        WebAppLauncher.launch(activity, it.url)
                            // This runs after the page is launched. collect() suspends until the
                            // event flow completes, so the dialog stays up until then.
                            MissionEnterApi.service.postMissionEnterEvent(
                                AccountServiceApi.userLogic.userId,
                                info.missionId.toInt(),
                            ).collect()
                        }
                }?:kotlin.run {
                    showToast(2000, "服务异常，请稍后重试", false)
                    Logger2.setTag(tag)
                    Logger2.debug("jump to next page faild, routerInfo is null")
                    onExamFailed(info, "routerInfo null")
                }
                } finally {
                // This runs on success, on failure, on an exception and on cancellation alike, so
                // the flag never stays stuck at true.
                isFetching = false
                activity.dismissLoadingDialog(ProgressDialog::class.java)
                }
            } ?: run { isFetching = false }
            // This is called straight after the click is handled, without waiting for the load. It
            // therefore also runs when the load later fails or when no activity is available.
            onEnterExam(info, area)
        }
    }

    /**
     * The event path depends on isSupplementary. The event records the clicked area along with the
     * card's position, status and ids.
     */
    fun logExamCardClick(info: UnitExamInfo, area: String) {
        FrogLogger.logEvent(
            if (info.isSupplementary) "/click/StudyCenter/SupplementarytestsCard" else "/click/StudyCenter/PeriodicaltestsCard",
            Pair("userId", AccountUtils.getUserId(AccountServiceApi)),
            Pair("cardpositon", getCardPosition(info)),
            Pair("cardstatus", UnitExamInfoKt.toStatusKey(info)),
            Pair("cardarea", area),
            Pair("missionid", info.missionId),
            Pair("subject", info.subject),
            Pair("examid", info.examId)
        )
    }

    /**
     * Logs the same fields as the click event except the area, under the supplementary or
     * periodical enter path.
     */
    fun logExamCardEnter(info: UnitExamInfo) {
        FrogLogger.logEvent(
            if (info.isSupplementary) "/event/StudyCenter/SupplementarytestsCard/enter" else "/event/StudyCenter/PeriodicaltestsCard/enter",
            Pair("userId", AccountUtils.getUserId(AccountServiceApi)),
            Pair("cardpositon", getCardPosition(info)),
            Pair("cardstatus", UnitExamInfoKt.toStatusKey(info)),
            Pair("missionid", info.missionId),
            Pair("subject", info.subject),
            Pair("examid", info.examId)
        )
    }

    /**
     * Every error is logged with the fixed errorType 5001, and the subject and examId are
     * converted to strings.
     */
    fun logExamError(unitExamInfo: UnitExamInfo, errorMsg: String) {
        SlsClog.log(
            "UnitExam/ErrorEvent",
            Pair("subject", unitExamInfo.subject.toString()),
            Pair("examId", unitExamInfo.examId.toString()),
            Pair("errorType", "5001"),
            Pair("errorMsg", errorMsg)
        )
    }
}
