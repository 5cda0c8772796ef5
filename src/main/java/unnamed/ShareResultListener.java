/*
 * Routes a WeChat share result to one of two handlers chosen by kind. Kind 0 tells a
 * CardDetailShareDialog whether the share was launched, and any other kind forwards the result to
 * ShareCallbackHandler with the target as a PageContentProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog;
import com.zebra.service.share.WeChatShareLaunchResult;

public final class ShareResultListener implements WeChatShareListener {
    public final int kind;
    public final Object target;

    public ShareResultListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(WeChatShareLaunchResult weChatShareLaunchResult) {
        switch (this.kind) {
            case 0:
                CardDetailShareDialog cardDetailShareDialog = (CardDetailShareDialog) this.target;
                Intrinsics.checkNotNullParameter(cardDetailShareDialog, "this$0");
                Intrinsics.checkNotNullParameter(weChatShareLaunchResult, "result");
                // Reduces the result to a boolean: true only for LAUNCHED and false for every
                // other outcome.
                cardDetailShareDialog.onShareLaunched(weChatShareLaunchResult == WeChatShareLaunchResult.LAUNCHED);
                return;
            default:
                ShareCallbackHandler.onShareResult((PageContentProvider) this.target, weChatShareLaunchResult);
                return;
        }
    }
}
