/*
 * One click listener serves three screens, chosen by kind: 0 shares from an episode cover header,
 * 1 opens an album from the music player list, and any other value starts the parent check for
 * speaking record mode. owner and payload are untyped and cast in each branch, so a kind paired
 * with the wrong arguments throws ClassCastException at click time. The secondary constructor
 * builds the record-mode case, passing the view as owner and the context as payload.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogSpeaking
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.vallenix.android.zebraenglish.episode.data.ShareActivity
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.musicplayer2.activity.AlbumActivity
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity
import com.vallenix.android.zebraenglish.musicplayer2.data.FMAlbum
import com.vallenix.android.zebraenglish.musicplayer2.viewmodel.FMManager
import com.vallenix.android.zebraenglish.ui.OnRecordModeChange
import com.vallenix.android.zebraenglish.ui.SpeakingRecordModeView
import com.vallenix.android.zebraenglish.view.BaseEpisodeCoverHeaderView
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.share.ShareServiceApi

class ClickActionListener4(val owner: Any, val payload: Any, val kind: Int) : View.OnClickListener {

    constructor(context: Context, view: SpeakingRecordModeView) : this(view, context, 2)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val i = BaseEpisodeCoverHeaderView.stability
                val owner = owner as BaseEpisodeCoverHeaderView
                val payload = payload as Context
                val pair = Pair("missionId", owner.missionId)
                val pair1 = Pair("episodeId", owner.episodeId)
                // When no ShareActivity is stored for the mission, the log reports activity id 0.
                val s: ShareActivity? = ShareActivityStore.activities.get(owner.missionId)
                val activityId = s?.id ?: 0
                val logFields = arrayOf(
                    pair,
                    pair1,
                    Pair("activityid", activityId),
                    Pair("isActivityLiving", if (ShareActivityStore.isActivityLiving(owner.missionId)) 1 else 0),
                    Pair("subject", owner.subject)
                )
                // The click is logged before any share check, so it is recorded even when sharing
                // is intercepted or WeChat is missing.
                FrogLogger.log("/click/EpisodeCover/daka", *logFields)
                // When shouldInterceptShare returns true, the handler stops after logging.
                if (!owner.shouldInterceptShare.invoke()) {
                    if (!ShareServiceApi.weChatUtils.isWeChatInstalled(payload)) {
                        val i2 = StringIds.subject_not_install_wechat
                        ZToast.show(LangUtils.getString(i2), null, 0, 6)
                    } else {
                        // The header's context must be a ZBBaseActivity; the share call is
                        // subscribed with that activity, and its callback receives the ShareTask
                        // built from the header's ids.
                        val activity = owner.context as ZBBaseActivity
                        val missionId = owner.missionId
                        val episodeId = owner.episodeId
                        val episodeIndex = owner.episodeIndex
                        val subject = owner.subject
                        val shareTask = ShareTask(missionId, episodeId, episodeIndex, subject, activity)
                        EpisodeApi.shareActivityCall(missionId)
                            .subscribe(activity, ShareActivityCallback(true, missionId, shareTask))
                        // Both traces are recorded as soon as subscribe has been called.
                        ShareActivityStore.trace(missionId, "updateShareActivityByMissionId")
                        ShareActivityStore.trace(missionId, "doShareActivity")
                    }
                }
            }

            1 -> {
                val owner = owner as NewMusicPlayerActivity.AlbumAdapter
                val idList = NewMusicPlayerActivity.idList
                val activity = owner.outer
                // Logs using the page name, then notifies the adapter, then starts AlbumActivity.
                FMManager.instance.logEvent("/click/" + activity.pageName + "/albumButton")
                val payload = payload as FMAlbum
                owner.onAlbumClick(payload)
                val i2 = AlbumActivity.stability
                // payload.id == -1 sets the fifth argument, so an album with id -1 is opened in
                // that mode.
                AlbumActivity.Companion.start(activity.activity, payload.id, payload.subject, payload.name, payload.id == -1, false)
                // Applies the bottom-up enter and fade-out exit animations right after the start
                // call.
                activity.overridePendingTransition(AnimationResIds.activity_in_bottom_up, android.R.anim.fade_out)
            }

            else -> {
                val e = SpeakingRecordModeView.stability

                val payload = payload as Context
                val speakingRecordModeView = owner as SpeakingRecordModeView
                // Auto record defaults to true when the preference was never stored; the dialog
                // receives it under key_current_is_auto_mode.
                val autoRecord = PreferenceStore2.of(null, null).get("key_auto_record", true)
                val callback = SpeakingRecordModeView.VerifyCallback(speakingRecordModeView)
                val verifyParentDialogSpeaking = VerifyParentDialogSpeaking()
                val bundle = Bundle()
                bundle.putBoolean("key_current_is_auto_mode", autoRecord)
                verifyParentDialogSpeaking.arguments = bundle
                verifyParentDialogSpeaking.callback = callback
                // payload must be a YtkActivity, not just a Context, to reach the fragment
                // manager; the dialog is shown with the tag renew.
                verifyParentDialogSpeaking.show((payload as YtkActivity).supportFragmentManager.beginTransaction(), "renew")

                // The listener is told of the request in the same click, without waiting for the
                // dialog's callback.
                val bucketedListener: OnRecordModeChange? = speakingRecordModeView.onRecordModeChange
                bucketedListener?.onModeChangeRequested()
            }
        }
    }
}
