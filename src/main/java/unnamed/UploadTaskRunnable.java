/*
 * Runs one of eight deferred actions on a single target, chosen by kind. Kinds 0 to 6 each cast
 * the target and forward it to one static helper. Any other kind treats the target as a
 * TrackerUploader. It loads pending TrackRecords from the dispatcher's share handler and uploads
 * their byte payloads in batches of at most 1 MB, logging each upload. A batch's records are
 * removed from the handler only when that upload reports success.
 */
package unnamed;

import android.app.Activity;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.app.ActivityCompat;

import com.vallenix.android.livecast.activity.OldLiveReportActivity;
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import galrinia.chn.classify.rfct.ClassifyView;

public final class UploadTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UploadTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ActivityCompat.a(((Activity) target));
                break;
            case 1:
                ClassifyView.OptionItemView itemView = (ClassifyView.OptionItemView) target;
                itemView.setOriginX(itemView.getX());
                itemView.setOriginY(itemView.getY());
                break;
            case 2:
                DeferrableSurfaces.b((ListenableFuture<?>) target);
                break;
            case 3:
                OldLiveReportActivity.onDelayedAction((OldLiveReportActivity) target);
                break;
            case 4:
                SurfaceProcessorNode.c((SurfaceProcessorNode) target);
                break;
            case 5:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                break;
            case 6:
                VideoMicLivePresenter.showMicErrorToast((VideoMicLivePresenter) target);
                break;
            default:
                TrackerUploader uploader = (TrackerUploader) target;
                ShareDispatcher shareDispatcher = uploader.dispatcher;
                // A null or empty pending list ends the run without any upload.
                ArrayList i = shareDispatcher.shareHandler.loadPending();
                if ((i == null || i.isEmpty()) ? true : false) {
                    break;
                }

                // arrayList holds the payloads and arrayList2 the matching records of the batch
                // being built. j is that batch's total size in bytes.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                Iterator iterator = i.iterator();
                long j = 0;
                // Records of 1 MB or more are sent alone; smaller ones are batched up to 1 MB
                while (iterator.hasNext()) {
                    TrackRecord record = (TrackRecord) iterator.next();
                    byte[] data = record.data;
                    // 1048576 is 1024 × 1024 bytes. A record at or above this size is uploaded by
                    // itself at once. The batch being built is left alone, so smaller records
                    // before and after it still share one batch.
                    if (((long) data.length) >= 1048576) {
                        Object[] args = new Object[4];
                        args[0] = uploader.label;
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        arrayList3.add(data);
                        arrayList4.add(record);
                        UploadResult result = uploader.client.upload(arrayList3);
                        args[1] = 1;
                        double length = (double) ((long) data.length);
                        NumberFormat numberFormat = TrackerUploader.SIZE_FORMAT;
                        // The size is logged in KB. For example, a 2097152-byte record logs 2048
                        // as rendered by SIZE_FORMAT, followed by KB.
                        args[2] = numberFormat.format(length / 1024.0) + "KB";
                        args[3] = result;
                        ArgChecks.log("%s, uploadData() count=%s length=%s \nresult=%s", args);
                        // On failure nothing is removed from the handler.
                        if (result.success) {
                            shareDispatcher.shareHandler.remove(arrayList4);
                        }
                    } else {
                        // The current batch is flushed before adding a record that would push it
                        // past 1 MB; a total of exactly 1048576 is allowed. Example: with j =
                        // 700000, a 400000-byte record gives 1100000 > 1048576, so the 700000-byte
                        // batch is sent and the new record starts the next batch at 400000. With j
                        // at 0 this test cannot pass, because the record is under 1 MB, so an
                        // empty batch is never sent here.
                        if (data.length + j > 1048576) {
                            Object[] args2 = new Object[4];
                            args2[0] = uploader.label;
                            UploadResult result2 = uploader.client.upload(arrayList);
                            args2[1] = Integer.valueOf(arrayList2.size());
                            double d = (double) j;
                            NumberFormat numberFormat2 = TrackerUploader.SIZE_FORMAT;
                            args2[2] = numberFormat2.format(d / 1024.0) + "KB";
                            args2[3] = result2;
                            ArgChecks.log("%s, uploadData() count=%s length=%s \nresult=%s", args2);
                            if (result2.success) {
                                shareDispatcher.shareHandler.remove(arrayList2);
                            }
                            // Fresh lists are created instead of clearing the old ones, so the
                            // lists just passed to upload and remove are not changed afterwards.
                            arrayList = new ArrayList();
                            arrayList2 = new ArrayList();
                            j = 0;
                        }
                        j += (long) data.length;
                        arrayList.add(data);
                        arrayList2.add(record);
                    }
                }
                // Sends the last partial batch. Because the test is on byte count, a trailing
                // batch made only of zero-length records is neither uploaded nor removed.
                if (j > 0) {
                    Object[] args3 = new Object[4];
                    args3[0] = uploader.label;
                    UploadResult result3 = uploader.client.upload(arrayList);
                    args3[1] = Integer.valueOf(arrayList2.size());
                    double d2 = (double) j;
                    NumberFormat numberFormat3 = TrackerUploader.SIZE_FORMAT;
                    args3[2] = numberFormat3.format(d2 / 1024.0) + "KB";
                    args3[3] = result3;
                    ArgChecks.log("%s, uploadData() count=%s length=%s \nresult=%s", args3);
                    if (result3.success) {
                        shareDispatcher.shareHandler.remove(arrayList2);
                        break;
                    } else {
                        break;
                    }
                }
                break;
        }
    }
}
