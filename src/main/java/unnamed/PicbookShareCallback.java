/*
 * Request callback for share info that logs the outcome under the tag "PicbookReadReportHelper".
 * Every path ends in exactly one call to the wrapped ShareInfoCallback. The superclass handler
 * runs before the local handling in both cases.
 */
package unnamed;

import com.vallenix.android.zebraenglish.picbook.util.PicbookReadReportHelper;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;

import org.jetbrains.annotations.Nullable;

public final class PicbookShareCallback extends BaseSubjectCallback {
    public final PicbookReadReportHelper.ShareInfoCallback callback;

    public PicbookShareCallback(PicbookReadReportHelper.ShareInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(@Nullable Throwable e) {
        // Any failure, including a null throwable, is reported as onShareInfoFailed.
        super.onFailed(e);
        AppLog.Logger logger = AppLog.logger;
        logger.tag("PicbookReadReportHelper");
        logger.error(e, "requestShareInfo failed");
        this.callback.onShareInfoFailed();
    }

    @Override
    public void onSuccess(Object o) {
        ShareInfo shareInfo = (ShareInfo) o;
        super.onSuccess(shareInfo);
        AppLog.Logger logger = AppLog.logger;
        logger.tag("PicbookReadReportHelper");
        logger.info("requestShareInfo success");
        PicbookReadReportHelper.ShareInfoCallback shareCallback = this.callback;
        // A success that carries no ShareInfo is reported as a failure, so callers never receive
        // null in onShareInfoLoaded.
        if (shareInfo != null) {
            shareCallback.onShareInfoLoaded(shareInfo);
        } else {
            shareCallback.onShareInfoFailed();
        }
    }
}
