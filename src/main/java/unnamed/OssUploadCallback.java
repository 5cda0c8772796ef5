/*
 * Bridges an OSS upload callback to a coroutine continuation: success resumes it with the put
 * result, and failure resumes it with a failed Result carrying one exception. Both paths pass the
 * boxed Result and the continuation to SystemPropertyUtils.resumeWith.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class OssUploadCallback implements OSSCompletedCallback {
    public final CancellableContinuationImpl continuation;

    public OssUploadCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
    public final void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        // The cast requires a put-object request; any other request type throws
        // ClassCastException.
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        Exception error = serviceException;
        // A client exception wins over a service exception, and with both null a new
        // RuntimeException is created, so the failure never carries null.
        if (clientException != null) {
            error = clientException;
        } else if (serviceException == null) {
            error = new RuntimeException("unknown ossupload exception");
        }
        Result box_impl = Result.box_impl(kotlin.ResultKt.createFailure(error));
        SystemPropertyUtils.resumeWith(this.continuation, box_impl);
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
    public final void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        PutObjectResult putObjectResult = (PutObjectResult) oSSResult;
        // A null request or result throws here, before the continuation is resumed.
        Intrinsics.checkNotNullParameter(putObjectRequest, "request");
        Intrinsics.checkNotNullParameter(putObjectResult, "result");
        Result box_impl = Result.box_impl(putObjectResult);
        SystemPropertyUtils.resumeWith(this.continuation, box_impl);
    }
}
