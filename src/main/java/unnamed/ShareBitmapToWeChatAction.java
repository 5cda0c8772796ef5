/*
 * Deferred action that, when invoked, shares the held bitmap through the share service's WeChat
 * utility, with the gallery_zebra string as text, and returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zebra.curry.resources.LangUtils;
import com.zebra.service.share.ShareServiceApi;

import kotlin.jvm.functions.Function0;

public final class ShareBitmapToWeChatAction implements Function0 {

    public final Bitmap bitmap;

    public ShareBitmapToWeChatAction(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        WeChatUtils weChatUtils = ShareServiceApi.INSTANCE.getWeChatUtils();
        // The text is looked up when the action runs, not when the action is built.
        String text = LangUtils.getString(StringResIds.gallery_zebra);
        weChatUtils.shareImage(this.bitmap, text);
        return null;
    }
}
