/*
 * Decides which home-page pop-ups to show: the trial-class certificate, the
 * notification-permission prompt, and a promote-purchase dialog whose content comes from a server
 * request for the mission the user quit. The shared quitMissionInfo field drives checkPops.
 * checkPops does nothing while the field is null, and it clears the field once its request yields
 * a result. Two JSON lists of mission ids, saved under PromoteStore preference keys, record which
 * missions already had the promote request. These lists stop the dialog from repeating.
 */
package com.vallenix.android.zebraenglish.activity.portal.util

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.episode.dialog.NotifySettingDialog
import com.vallenix.android.zebraenglish.fragment.portal.mission.QuitMissionInfo
import com.google.gson.reflect.TypeToken
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DialogDelegate
import unnamed.FrogEventLogger
import unnamed.JsonUtil
import unnamed.PreferenceManager
import unnamed.PromoteStore
import unnamed.ResultWrapper
import unnamed.AppContextHolder
import unnamed.putString
import zalvolin.api.BizHomeLessonApi
import zalvolin.dialog.PromotePurchaseDialog

class ThreeUglyDialogManager(
    val contextDelegate: DialogDelegate,
) {
    /**
     * Must be set before checkPops is called, or that method stops after the activity pop. It is
     * reset to null after each result of the pop request.
     */
    var quitMissionInfo: QuitMissionInfo? = null

    fun showTrialClassCertificate(dlgHandler: ZBBaseActivity) {
        if (!AccountServiceApi.userLogic.isLogin()) return

        val episodeStore = BaseSubjectServiceApi.episodeStore
        // The report becomes null while NotifySettingDialog is showing, so the certificate is
        // never stacked on top of the notification prompt.
        val report = episodeStore.pendingReport?.takeIf {
            !contextDelegate.isShowing(NotifySettingDialog::class.java)
        }
        if (report != null) {
            FrogEventLogger.getInstance().logEvent(
                "TrialClassCertificate",
                "show"
            )
            val certificateHelper = ShareServiceApi.createShareCertificateHelper()
            certificateHelper.show(dlgHandler, report)
        }
        // Cleared even when nothing was shown. A report skipped because the notification prompt
        // was open is therefore lost, not deferred.
        episodeStore.pendingReport = null
    }

    fun promptNotificationSetting() {
        val episodeStore = BaseSubjectServiceApi.episodeStore
        // 弹框提示打开推送
        if (!episodeStore.isPromptShown() && !episodeStore.isPromptDismissed()) {
            // If the permission check throws, notifications count as enabled and no prompt is
            // shown.
            val enabled = try {
                NotificationManagerCompat.from(AppContextHolder.context).areNotificationsEnabled()
            } catch (e: Throwable) {
                true
            }

            if (!enabled) {
                contextDelegate.show(NotifySettingDialog::class.java, null)
                // Marking after showing limits the prompt to one appearance, as long as
                // episodeStore keeps this flag.
                episodeStore.markPromptShown()
            }
        }
    }

    fun checkPops(activity: ZBBaseActivity, refreshCallback: () -> Unit) {
        // Runs before the login and quitMissionInfo checks, so logged-out users also get the
        // activity pop.
        HomeSupportServiceApi.activityPopHelper.show(HomePageTab.MISSION)
        if (!AccountServiceApi.userLogic.isLogin()) return
        val quitMissionInfo = quitMissionInfo ?: return

        // 已记录的学习推广任务
        val promoteStore = PromoteStore.store
        // A null parse result falls back to an empty list.
        val learnedSet = JsonUtil.fromJson<MutableList<Int>>(
            promoteStore.getString(
                PreferenceManager.getInstance(),
                "key_showed_promote_learned_mission_id",
            ), object : TypeToken<MutableList<Int>>() {}
        ) ?: mutableListOf()
        val isLearnedMissionIdShown = learnedSet.contains(quitMissionInfo.missionId)
        // 已记录的推广任务
        val promoteSet = JsonUtil.fromJson<MutableList<Int>>(
            promoteStore.getString(
                PreferenceManager.getInstance(),
                "key_showed_promote_mission_id",
            ),
            object : TypeToken<MutableList<Int>>() {}
        ) ?: emptyList()
        val promoteMissionShown = promoteSet.contains(quitMissionInfo.missionId)
        val missionId = quitMissionInfo.missionId
        if (missionId == 0) return
        // The request is skipped once the mission is in the learned list, unless all chapters are
        // finished and the mission is not yet in the promote list. For example, mission 12 is in
        // the learned list, all chapters are done and it is not in the promote list, so the pop is
        // requested one more time.
        if (isLearnedMissionIdShown && (!quitMissionInfo.isAllChaptersFinished || promoteMissionShown)) return
        flow {
            BizHomeLessonApi.buildGetPopInfo(missionId).collect {
                if (it is ResultWrapper.Success && it.value.code == 0 && it.value.data != null) {
                    val data = it.value.data!!
                    val imgUrl = data.imageUrl
                    val btnTxt = data.buttonText
                    val btnUrl = data.jumpUrl
                    PromotePurchaseDialog.show(
                        activity, imgUrl, quitMissionInfo.subjectFromDetailPage, btnTxt, btnUrl
                    )
                    // The refresh callback fires only the first time this mission is promoted.
                    if (!isLearnedMissionIdShown) {
                        refreshCallback.invoke()
                    }
                }
                // Every result is emitted, failures included, so onEach records the mission id
                // even when no dialog appeared.
                emit(it)
            }
        }.onEach {
            // Reads the field when the result arrives, not the value captured at the start. If the
            // field was replaced in the meantime, the newer mission is the one recorded.
            this.quitMissionInfo?.apply {
                // 记录已展示推广的任务
                if (isAllChaptersFinished) {
                    val localMissionId = this.missionId
                    val promoteStore = PromoteStore.store
                    val set = JsonUtil.fromJson<MutableList<Int>>(
                        promoteStore.getString(
                            PreferenceManager.getInstance(),
                            "key_showed_promote_mission_id"
                        ),
                        object : TypeToken<MutableList<Int>>() {}
                    ) ?: mutableListOf()
                    // A MutableList is used, so the same id can be appended more than once.
                    // contains() still gives the right answer.
                    set.add(localMissionId)
                    promoteStore.putString(
                        PreferenceManager.getInstance(),
                        "key_showed_promote_mission_id",
                        JsonUtil.toJson(
                            set, object : TypeToken<MutableList<Int>>() {})
                    )
                }
                // 记录已展示学习推广的任务
                val localMissionId = this.missionId
                val promoteStore = PromoteStore.store
                val set = JsonUtil.fromJson<MutableList<Int>>(
                    promoteStore.getString(
                        PreferenceManager.getInstance(),
                        "key_showed_promote_learned_mission_id"
                    ),
                    object : TypeToken<MutableList<Int>>() {}
                ) ?: mutableListOf()
                set.add(localMissionId)
                promoteStore.putString(
                    PreferenceManager.getInstance(),
                    "key_showed_promote_learned_mission_id",
                    JsonUtil.toJson(
                        set,
                        object : TypeToken<MutableList<Int>>() {})
                )
            }
            // Clearing the field stops later checkPops calls from repeating the request until a
            // new quitMissionInfo is set.
            this.quitMissionInfo = null
        }.launchIn(activity.lifecycleScope)
    }

    fun clearDialogs() {
        // If either dialog is showing, both dismiss calls run.
        if (contextDelegate.isShowing(NotifySettingDialog::class.java)
            || contextDelegate.isShowing(ShareServiceApi.getCertificateDialogClass())
        ) {
            contextDelegate.dismiss(NotifySettingDialog::class.java)
            contextDelegate.dismiss(ShareServiceApi.getCertificateDialogClass())
        }
    }
}
