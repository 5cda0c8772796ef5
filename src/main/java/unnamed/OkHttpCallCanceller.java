/*
 * An RxJava Cancellable that cancels the wrapped OkHttp Call, so cancelling the reactive side also
 * cancels the request.
 */
package unnamed;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps one Call; the constructor rejects null.
 */
public final class OkHttpCallCanceller implements Cancellable {
    @NotNull
    public final Call call;

    public OkHttpCallCanceller(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }

    @Override
    public void cancel() {
        this.call.cancel();
    }
}
