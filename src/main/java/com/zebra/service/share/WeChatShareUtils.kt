/*
 * Builds WeChat media messages (image, web page or mini program), adds a JPEG thumbnail and sends
 * them through one SDK handle, made lazily and bound to the application context. Every public
 * share goes through send, which tells the listener at once whether WeChat took the request. The
 * image shares make their own scaled thumbnail from the picture, while the web page and mini
 * program shares use the thumbnail they are given.
 */
package com.zebra.service.share

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import unnamed.AppContext
import unnamed.WeChatShareListener

/**
 * Shares pictures, web pages and mini programs to a WeChat chat (session) or to Moments
 * (timeline) through WeChat's SDK. The listener hears LAUNCHED when WeChat took the share and
 * FAILED when it could not be sent (WeChat missing or the request refused).
 */
class WeChatShareUtils {
    /**
     * Made with a null app id on first use, then reused by every send and by isWeChatInstalled
     * when it gets no context.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(AppContext.get(), null) }

    /**
     * Given a context, a new handle is made for that context just for this check. Given null, the
     * shared handle answers.
     */
    fun isWeChatInstalled(context: Context?): Boolean =
        (context?.let { WXAPIFactory.createWXAPI(it, null) } ?: api).isWXAppInstalled

    fun shareImageToSession(image: Bitmap, description: String?, listener: WeChatShareListener?) =
        send(imageMessage(image, description), SendMessageToWX.Req.WXSceneSession, listener)

    fun shareImageToTimeline(image: Bitmap, description: String?, listener: WeChatShareListener?) =
        send(imageMessage(image, description), SendMessageToWX.Req.WXSceneTimeline, listener)

    /** A picture to a chat, with text as its title. */
    fun shareImage(image: Bitmap, text: String?) =
        send(imageMessage(image, text).apply { title = text }, SendMessageToWX.Req.WXSceneSession, null)

    fun shareWebPageToSession(url: String, thumb: Bitmap?, title: String?, description: String?, listener: WeChatShareListener?) =
        send(webPageMessage(url, thumb, title, description), SendMessageToWX.Req.WXSceneSession, listener)

    fun shareWebPageToTimeline(url: String, thumb: Bitmap?, title: String?, description: String?, listener: WeChatShareListener?) =
        send(webPageMessage(url, thumb, title, description), SendMessageToWX.Req.WXSceneTimeline, listener)

    /** A web page (url with a thumbnail) to a chat. */
    fun shareBitmap(url: String?, thumb: Bitmap?, title: String?, description: String?) =
        send(webPageMessage(url.orEmpty(), thumb, title, description), SendMessageToWX.Req.WXSceneSession, null)

    /** A mini program page (path in the program userName, of type 0 release, 1 test, 2 preview), with url for old WeChat. */
    fun shareMiniProgram(
        url: String, type: Int, userName: String?, title: String?, description: String?, path: String?,
        thumb: Bitmap?, listener: WeChatShareListener?,
    ) {
        val program = WXMiniProgramObject().apply {
            webpageUrl = url
            miniprogramType = type
            this.userName = userName
            this.path = path
        }
        val message = WXMediaMessage(program).apply {
            this.title = title
            this.description = description
            // The given thumbnail is compressed at its full size; it is not scaled the way image
            // shares scale theirs.
            thumb?.let { thumbData = toJpeg(it) }
        }
        send(message, SendMessageToWX.Req.WXSceneSession, listener)
    }

    private fun imageMessage(image: Bitmap, description: String?) =
        WXMediaMessage(WXImageObject(image)).apply {
            this.description = description
            // The thumbnail is THUMB_SIZE wide and keeps the picture's aspect: a 600 by 400 image
            // gives 150 by 150*400/600 = 100. The width is held to at least 1, so the division is
            // never by zero.
            thumbData = toJpeg(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE * image.height / image.width.coerceAtLeast(1), true))
        }

    private fun webPageMessage(url: String, thumb: Bitmap?, title: String?, description: String?) =
        WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
            thumb?.let { thumbData = toJpeg(it) }
        }

    private fun send(message: WXMediaMessage, scene: Int, listener: WeChatShareListener?) {
        val req = SendMessageToWX.Req().apply {
            // The transaction id is the current time in ms, so two sends in the same millisecond
            // share an id.
            transaction = "share" + System.currentTimeMillis()
            this.message = message
            this.scene = scene
        }
        // sendReq is not tried when WeChat is not installed. A true result means only that the
        // request was handed to WeChat, and the listener, when there is one, hears the outcome
        // before send returns.
        val launched = api.isWXAppInstalled && api.sendReq(req)
        listener?.onShareResult(if (launched) WeChatShareLaunchResult.LAUNCHED else WeChatShareLaunchResult.FAILED)
    }

    /**
     * Thumbnails are always JPEG at quality 80, whatever the format of the source bitmap.
     */
    private fun toJpeg(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()

    private companion object {
        const val THUMB_SIZE = 150
    }
}
