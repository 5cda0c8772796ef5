/*
 * Drives a two-stage download for a ReadReplayActivity. The first stage reports progress into the
 * activity's progress view, and its success starts a second download of resourceList through the
 * shared pre-download wrapper. A failure of the first stage goes to onDownloadFailed.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader;
import com.vallenix.android.zebraenglish.picbook.activity.ReadReplayActivity;
import com.zebra.service.predownload.PreDownloadServiceApi;

import java.util.List;

public final class ReplayDownloadListener implements DownloadCallback {
    public final List resourceList;
    public final ReadReplayActivity activity;

    public ReplayDownloadListener(ReadReplayActivity activity, List resourceList) {
        this.activity = activity;
        this.resourceList = resourceList;
    }

    @Override
    public final void onProgress(float progress) {
        // Progress is scaled down tenfold before display, e.g. 50 becomes 5.
        ReadReplayActivity.getProgressView(activity).setProgress(progress / 10.0f);
    }

    @Override
    public final void onSuccess() {
        ReadReplayActivity activity = this.activity;
        ZBEasyDownloader easyDownloaderWrapper = PreDownloadServiceApi.INSTANCE.getEasyDownloaderWrapper();
        // Results of the second stage go to three callbacks bound to the same activity.
        easyDownloaderWrapper.download(this.resourceList, null, new ReplaySuccessCallback(activity, 0), new ReplayFloatCallback(activity), new ReplayFailureCallback(activity), false, null, null, true, 0L, null, null, 0, null);
    }

    @Override
    public final void onFailed() {
        ReadReplayActivity activity = this.activity;
        activity.onDownloadFailed();
    }
}
