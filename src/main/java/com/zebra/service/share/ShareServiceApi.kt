package com.zebra.service.share

/** Entry to sharing: to WeChat, and saving captures to share. */
object ShareServiceApi {
    @get:JvmName("weChatUtilsValue")
    val weChatUtils: WeChatShareUtils by lazy { WeChatShareUtils() }

    @JvmStatic
    fun getWeChatUtils(): WeChatShareUtils = weChatUtils

    private val captureHelper by lazy { ShareCaptureHelper() }

    @JvmStatic
    fun getShareCaptureHelper(): ShareCaptureHelper = captureHelper
}
