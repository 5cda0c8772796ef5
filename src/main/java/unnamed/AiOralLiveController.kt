/*
 * Drives an AI_ORAL live session on top of BaseLiveController. It supplies the biz tag and an
 * "aiOralLive" debug logger, and opens video only into a view already attached to a window. Before
 * sending, it turns structured user data into bytes and hands them to the byte-array send.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import com.vallenix.zebra.live.engine.BaseLiveController
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * AI 口语直播控制器。
 */
class AiOralLiveController :
    BaseLiveController(BaseLiveController.LiveType.AI_ORAL),
    BizTagOwner {

    override val bizTag: BizTag = AiOralBizTag()

    override fun getDebugLogger(): ICLogger = LiveClogFactory.createBaseLog("aiOralLive")

    override fun openVideo(uid: Int, videoStreamType: Int, videoView: View?): Boolean {
        // A null or detached view returns false without touching the stored videoView or starting
        // any video.
        if (videoView != null && ViewCompat.isAttachedToWindow(videoView)) {
            this.videoView = videoView
            return startVideo(uid, videoStreamType)
        }
        return false
    }

    @Throws(IOException::class)
    override fun sendUserData(userData: IUserData?): Boolean {
        if (userData == null) return false
        val baos = ByteArrayOutputStream()
        // Any IOException from serialization propagates to the caller, and nothing is sent in that
        // case.
        UserDataWrapper.serialize(baos, userData)
        val ret = sendUserData(baos.toByteArray())
        logger.info("sendUserData: $userData, $ret")
        return ret
    }

    class AiOralBizTag : BizTag {
        override val tag: String
            get() = "AiOralLiveController"
    }
}
