/*
 * Handles an upload-image bridge message: it logs the call, converts the bridge bean into the
 * app's own upload bean, records it as the activity's pending upload and starts the upload. A null
 * bean, or a controller with no activity, ends right after the log.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebAppApi;
import com.yuanfudao.android.common.webview.base.JsBridgeBean;
import com.yuanfudao.android.common.webview.bean.UploadImageBean;

public final class UploadImageCallback implements JsBridgeHandler {
    public final CommonWebAppApi controller;

    public UploadImageCallback(CommonWebAppApi controller) {
        this.controller = controller;
    }

    @Override
    public final void handle(JsBridgeBean bean) {
        UploadImageBean uploadBean = (UploadImageBean) bean;
        AppLog.Logger logger = AppLog.logger;
        CommonWebAppApi controller = this.controller;
        logger.tag("CommonWebAppApi");
        logger.info("UploadImageBean");
        if (uploadBean != null) {
            com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean bean2 = com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean.parse(uploadBean);
            GeneralShareWebAppActivity activity = controller.activity;
            if (activity != null) {
                // The bean is stored before the upload starts, so the pending request is already
                // set while the helper runs.
                activity.pendingUpload = bean2;
                activity.getUploadHelper().upload(bean2);
            }
        }
    }
}
