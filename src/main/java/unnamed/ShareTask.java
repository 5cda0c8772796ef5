/*
 * Runnable that, when run, builds a ShareImageTask from its callback, bitmap, IWXAPI handle and
 * title, then passes it with the callback to ShareHelper.dispatch.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class ShareTask implements Runnable {
    public final IWXAPI api;
    public final Bitmap bitmap;
    public final ShareCallback owner;
    public final String title;

    public ShareTask(ShareCallback shareCallback, Bitmap bitmap, IWXAPI api, String title) {
        this.owner = shareCallback;
        this.api = api;
        this.bitmap = bitmap;
        this.title = title;
    }

    @Override
    public final void run() {
        IWXAPI api = this.api;
        Bitmap bitmap = this.bitmap;
        String title = this.title;
        ShareCallback shareCallback = this.owner;
        // Nothing else happens in run, so any threading or error handling is up to
        // ShareHelper.dispatch.
        ShareHelper.dispatch(shareCallback, new ShareImageTask(shareCallback, bitmap, api, title));
    }
}
