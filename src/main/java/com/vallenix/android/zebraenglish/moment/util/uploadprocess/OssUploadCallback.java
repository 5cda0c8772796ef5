/*
 * Receives the result of an OSS put-object upload, logs it both to the "OSSHelper" logger channel
 * and to ZebraMomentClog, and passes the outcome to the dispatcher. Neither callback acts on the
 * upload itself. Each one posts a task to the dispatcher's handler, so the follow-up runs on that
 * handler's thread no matter which thread the OSS SDK calls back on. A success posts
 * OssUploadSuccessTask. A failure combines whatever the two exceptions report into one message
 * string and posts OssUploadFailureTask with it.
 */
package com.vallenix.android.zebraenglish.moment.util.uploadprocess;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog;

import unnamed.Logger2;
import unnamed.MessageBuilder;
import unnamed.TextBuilder;

public final class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final UploadDispatcher dispatcher;
    public final UploadDispatcher.UploadListener listener;

    public OssUploadCallback(UploadDispatcher uploadDispatcher, UploadDispatcher.UploadListener listener) {
        this.dispatcher = uploadDispatcher;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // The SDK can report success with a null result, so both branches log. Only the non-null
        // branch can include the request id.
        if (putObjectResult != null) {
            Logger2.LogChannel logChannel = Logger2.defaultChannel;
            logChannel.setTag("OSSHelper");
            logChannel.info("uploadFile success: %s", putObjectResult.getRequestId());
            ZebraMomentClog.Companion.getInstance();
            String str = "VideoUpload/OssApi/OnSuccess";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("requestId: ");
            stringBuilder.append(putObjectResult.getRequestId());
            ZebraMomentClog.log(str, stringBuilder.toString());
        } else {
            Logger2.LogChannel logChannel2 = Logger2.defaultChannel;
            logChannel2.setTag("OSSHelper");
            logChannel2.info("uploadFile success: result == null");
            ZebraMomentClog.Companion.getInstance();
            ZebraMomentClog.log("VideoUpload/OssApi/OnSuccess", "requestId == null");
        }
        // The success task is posted in both branches, so a null result still counts as a
        // successful upload.
        this.dispatcher.handler.post(new OssUploadSuccessTask(this));
    }

    @Override
    public final void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            Logger2.LogChannel logChannel = Logger2.defaultChannel;
            logChannel.setTag("OSSHelper");
            logChannel.error(clientException, "uploadFile failed");
        }
        if (serviceException != null) {
            Logger2.LogChannel logChannel2 = Logger2.defaultChannel;
            logChannel2.setTag("OSSHelper");
            logChannel2.error(serviceException, "uploadFile failed");
        }
        String str = "";
        // With no service exception the message starts as the empty string, not null. With neither
        // exception, the failure task gets "".
        String rawMessage = serviceException != null ? serviceException.getRawMessage() : str;
        // A line break is inserted only when the service part is non-empty. With a service raw
        // message and a client exception, the client message is added after the break. With only a
        // client exception, the result is just the client message.
        if (clientException != null) {
            if (!TextUtils.isEmpty(rawMessage)) {
                rawMessage = MessageBuilder.append(rawMessage, "\n");
            }
            rawMessage = TextBuilder.create(rawMessage).append(clientException.getMessage()).toString();
        }
        this.dispatcher.handler.post(new OssUploadFailureTask(this, rawMessage));
    }
}
