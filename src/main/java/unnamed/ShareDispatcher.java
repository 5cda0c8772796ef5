/*
 * Chooses a share handler from the scene at construction: BIZ gets a BizShareHandler, and any
 * other scene, including null, gets a DefaultShareHandler; both the handler and the scene are
 * kept.
 */
package unnamed;

import android.content.Context;

public final class ShareDispatcher {
    public final ShareHandler shareHandler;
    public final com.xingin.xhssharesdk.b.r shareScene;

    public ShareDispatcher(Context context, com.xingin.xhssharesdk.b.r scene) {
        ShareHandler handler;
        if (scene == com.xingin.xhssharesdk.b.r.BIZ) {
            handler = new BizShareHandler(context);
        } else {
            handler = new DefaultShareHandler(context);
        }
        this.shareHandler = handler;
        this.shareScene = scene;
    }
}
