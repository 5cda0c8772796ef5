/*
 * Resumes a suspended upload coroutine from an OkHttp callback. A network failure resumes it with
 * a failed Result holding the IOException. A response is mapped from its status code to an
 * Uploader$Result, and the coroutine resumes with that value.
 */
package unnamed;

import com.yuanfudao.android.common.log.dispatch.Uploader$Result;
import com.yuanfudao.android.common.log.upload.LogUploader;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UploadCallback implements Callback {
    public final CancellableContinuationImpl continuation;
    public final LogUploader uploader;

    public UploadCallback(CancellableContinuationImpl continuation, LogUploader uploader) {
        this.continuation = continuation;
        this.uploader = uploader;
    }

    @Override
    public final void onFailure(@NotNull Call call, @NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        Object result = ResultKt.createFailure(iOException);
        this.continuation.resumeWith(result);
    }

    @Override
    public final void onResponse(@NotNull Call call, @NotNull Response response) {
        Uploader$Result result;
        Object obj;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.code();
        // Only the status code is needed, so the response is closed at once; OkHttp requires this
        // to release the connection.
        response.close();
        this.uploader.getClass();
        // Only 200 counts as success; 400 maps to ERROR, and any other code, such as 201 or 500,
        // maps to FAIL.
        if (code == 200) {
            result = Uploader$Result.SUCCESS;
        } else if (code != 400) {
            result = Uploader$Result.FAIL;
        } else {
            result = Uploader$Result.ERROR;
        }
        obj = result;
        this.continuation.resumeWith(obj);
    }

}
