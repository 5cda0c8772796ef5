/*
 * Shares a web page link to WeChat Moments when run: it tags the URL with a channel, builds a send
 * request with a time-based transaction id and a thumbnail, sends it through the WeChat API, and
 * reports to the callback whether the request launched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zebra.service.share.WeChatShareLaunchResult;

public final class WxShareRunnable implements Runnable {

    public final String url;

    public final String title;

    public final String description;

    public final Bitmap thumbnail;

    public final ShareCallback callback;

    public final IWXAPI wxApi;

    public WxShareRunnable(ShareCallback callback, Bitmap thumbnail, IWXAPI wxApi,
                          String url, String title, String description) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.callback = callback;
        this.wxApi = wxApi;
    }

    @Override
    public final void run() {
        final WXWebpageObject wxObject = new WXWebpageObject();
        // The pyq channel marker is added to the URL that gets shared.
        wxObject.webpageUrl = ShareUrlBuilder.appendChannel(url, "pyq");
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the shared prefix plus the current time in milliseconds, so shares
        // started in different milliseconds get distinct ids.
        req.transaction = WeChatShareHelper.transactionPrefix + System.currentTimeMillis();
        // A null thumbnail falls back to the app logo decoded from resources.
        final Bitmap thumbBitmap = thumbnail == null
                ? BitmapFactory.decodeResource(AppContext.get().getResources(), Drawables.about_logo)
                : thumbnail;
        req.message = WeChatShareHelper.buildMessage(title, description, thumbBitmap, wxObject);
        req.scene = 1; // WECHAT MOMENTS
        // sendReq returning true maps to LAUNCHED and false maps to FAILED; this reflects only
        // whether the request was handed off.
        final WeChatShareLaunchResult launchResult = wxApi.sendReq(req)
                ? WeChatShareLaunchResult.LAUNCHED
                : WeChatShareLaunchResult.FAILED;
        WeChatShareHelper.notifyResult(callback, launchResult);
    }
}
