package com.vallenix.android.zebraenglish.exhibit

import android.content.Context
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.exhibit.api.ShowApi
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import org.greenrobot.eventbus.EventBus
import unnamed.ApiCallback
import unnamed.RemarkAddPointEvent
import unnamed.ShowRemarkFilterKt
import unnamed.ShowRemarkStore

/**
 * The points of a remark: when its voice has been listened to its end and the remark still has a
 * points action pending (ShowRemarkFilterKt.hasPendingAction), the points are asked of the server;
 * once it adds them, the actions count as done on this device and RemarkAddPointEvent tells the
 * views (their coin goes away). A voice stopped before its end adds nothing.
 */
class AddPointJob(
    private val context: Context?,
    remark: ShowRemark?,
    private val audioPlayHelper: AudioPlayHelper?,
) : RemarkTask(remark) {

    override fun onPlayedToEnd() {
        val remark = remark ?: return
        if (!ShowRemarkFilterKt.hasPendingAction(remark)) return
        ShowApi.instance.addRemarkPoints(remark.id).call(context, object : ApiCallback<Void?>() {
            override fun onSuccess(data: Void?) {
                remark.showRemarkActionVOs.orEmpty().filter { it.type == 0 }.forEach {
                    ShowRemarkStore.addCompletedKey(ShowRemarkFilterKt.actionKey(it))
                }
                EventBus.getDefault().post(RemarkAddPointEvent(remark.id))
            }
        })
    }
}
