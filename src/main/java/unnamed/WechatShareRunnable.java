/*
 * Deferred share task: when run, it wraps the listener, bitmap, WeChat API and text in a
 * ShareImageAction and passes it, together with the listener, to WeChatShareHelper.dispatch.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WechatShareRunnable implements Runnable {

    public final WeChatShareListener listener;
    public final IWXAPI api;
    public final Bitmap bitmap;
    public final String shareText;

    /**
     * The constructor takes the bitmap before the API handle, the same order ShareImageAction
     * uses, which differs from the field order.
     */
    public WechatShareRunnable(WeChatShareListener weChatShareListener, Bitmap bitmap, IWXAPI iwxapi, String str) {
        this.listener = weChatShareListener;
        this.api = iwxapi;
        this.bitmap = bitmap;
        this.shareText = str;
    }

    @Override
    public final void run() {
        IWXAPI iwxapi = this.api;
        Bitmap bitmap = this.bitmap;
        String str = this.shareText;
        WeChatShareListener weChatShareListener = this.listener;
        WeChatShareHelper.dispatch(weChatShareListener, new ShareImageAction(weChatShareListener, bitmap, iwxapi, str));
    }
}
