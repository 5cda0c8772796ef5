/*
 * Runnable that captures share arguments and, on each run, wraps them in a new share task handed
 * to ShareHelper.execute with the same host. The constructor only stores fields, so the task is
 * built on whichever thread runs this.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class ShareRunnable implements Runnable {

    public final ShareCallback host;
    public final Bitmap preview;
    public final IWXAPI api;
    public final String title;
    public final String description;
    public final String url;

    public ShareRunnable(ShareCallback host, Bitmap preview, IWXAPI api, String title,
            String description, String url) {
        this.host = host;
        this.title = title;
        this.description  = description;
        this.url = url;
        this.preview = preview;
        this.api = api;
    }

    @Override
    public final void run() {
        ShareHelper.execute(this.host, new WeChatShareTask(this.host, this.preview, this.api,
                this.title, this.description, this.url));
    }
}
