/*
 * Turns a WeChat share launch result into a boolean passed to a Kotlin callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.service.share.WeChatShareLaunchResult;

import kotlin.jvm.functions.Function1;

public final class ShareLaunchCallback
implements ShareCallback {
    public final Function1 resultCallback;

    public ShareLaunchCallback(Function1 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onLaunchResult(WeChatShareLaunchResult result) {
        Function1 resultCallback = this.resultCallback;
        Intrinsics.checkNotNullParameter(resultCallback, "$resultCallback");
        Intrinsics.checkNotNullParameter(result, "result");
        // true only for LAUNCHED, false for every other result; a null result or callback fails
        // the Intrinsics checks before the callback runs.
        resultCallback.invoke(result == WeChatShareLaunchResult.LAUNCHED);
    }
}
