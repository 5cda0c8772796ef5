/*
 * Shares a WeChat mini program once given a listener, taking type, id, title, description and path
 * from MiniProgramInfo and the share URL from the helper's shareInfo.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.graphics.Bitmap
import com.vallenix.android.zebraenglish.episode.data.MiniProgramInfo
import com.zebra.service.share.ShareServiceApi
import unnamed.WeChatShareListener

internal class ShareMiniProgramToWeChatCallback(private val miniProgramInfo: MiniProgramInfo, private val helper: EpisodeReportUiHelper, private val shareImage: Bitmap) : Function1<WeChatShareListener, Unit> {

    override fun invoke(callback: WeChatShareListener) {
        miniProgramInfo.run {
            val shareInfo = helper.shareInfo
            // A missing shareInfo or jumpUrl gives an empty URL instead of null.
            val shareUrl = shareInfo?.jumpUrl.orEmpty()
            ShareServiceApi.weChatUtils.shareMiniProgram(shareUrl, miniProgramType, miniProgramId, title, description, path, shareImage, callback)
        }
    }
}
