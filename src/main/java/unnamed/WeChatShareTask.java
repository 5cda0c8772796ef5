/*
 * Shares a webpage link to WeChat when run. It tags the URL with a wechat channel, then wraps it
 * with the title, description and thumbnail into a send request. It hands that request to the
 * IWXAPI instance and reports LAUNCHED or FAILED through ShareHelper.notifyResult. Every input is
 * captured at construction, so run takes no arguments.
 */
package unnamed;

public final class WeChatShareTask implements java.lang.Runnable {

    public final java.lang.String url;

    public final java.lang.String title;

    public final java.lang.String description;

    public final android.graphics.Bitmap thumbnail;

    public final ShareCallback callback;

    public final com.tencent.mm.opensdk.openapi.IWXAPI api;

    public WeChatShareTask(ShareCallback callback, android.graphics.Bitmap bitmap, com.tencent.mm.opensdk.openapi.IWXAPI api, java.lang.String url, java.lang.String title, java.lang.String description) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbnail = bitmap;
        this.callback = callback;
        this.api = api;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final java.lang.String url = this.url;
        final java.lang.String title = this.title;
        final java.lang.String description = this.description;
        final android.graphics.Bitmap bitmap = this.thumbnail;
        final ShareCallback callback = this.callback;
        final com.tencent.mm.opensdk.openapi.IWXAPI api = this.api;
        com.tencent.mm.opensdk.modelmsg.WXWebpageObject webpageObject = new com.tencent.mm.opensdk.modelmsg.WXWebpageObject();
        java.lang.String channel = AppConstants.withChannel(url, "wechat");
        webpageObject.webpageUrl = channel;
        final com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        // The transaction id is ShareHelper's prefix plus the current time in milliseconds, so ids
        // made in separate milliseconds differ.
        req.transaction = ShareHelper.transactionPrefix + java.lang.System.currentTimeMillis();
        // With no thumbnail given, the about_logo drawable is decoded and used instead.
        final com.tencent.mm.opensdk.modelmsg.WXMediaMessage mediaMessage = ShareHelper.createMessage(title, description, bitmap != null ? bitmap : android.graphics.BitmapFactory.decodeResource(AppContext.get().getResources(), Drawables.about_logo), webpageObject);
        req.message = mediaMessage;
        // Scene 0 is the WeChat SDK's chat-session scene.
        req.scene = 0;
        // The result reflects only whether sendReq accepted the request, not whether the user
        // finished sharing.
        com.zebra.service.share.WeChatShareLaunchResult result = api.sendReq(req) ? com.zebra.service.share.WeChatShareLaunchResult.LAUNCHED : com.zebra.service.share.WeChatShareLaunchResult.FAILED;
        ShareHelper.notifyResult(callback, result);
    }
}
