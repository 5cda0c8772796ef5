/*
 * Sends a Bitmap to WeChat as a chat or timeline image once handed a WeChatShareListener, with
 * share content built by the helper from the delegate's mission and episode ids.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.graphics.Bitmap
import com.zebra.service.share.ShareServiceApi
import unnamed.WeChatShareListener

internal class ShareImageToWeChatCallback(private val type: String, private val image: Bitmap, private val helper: EpisodeReportUiHelper, private val delegate: EpisodeReportUiHelper.EpisodeReportShareDialogDelegate) : Function1<WeChatShareListener, Unit> {
    override fun invoke(callback: WeChatShareListener) {
        // Only the exact string "wechat" picks the chat session; anything else, e.g. "" or
        // "WeChat", goes to the timeline.
        if (type == "wechat") {
            ShareServiceApi.weChatUtils.shareImageToSession(image, helper.buildShareContent(delegate.missionId, delegate.episodeId),
                    callback)
        } else {
            ShareServiceApi.weChatUtils.shareImageToTimeline(image, helper.buildShareContent(delegate.missionId, delegate.episodeId),
                    callback)
        }
    }
}
