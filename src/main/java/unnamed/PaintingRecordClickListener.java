/*
 * Handles a click that submits a finished painting audio recording. Playback always stops first,
 * then the recording is either turned away with a no-network toast or saved on the fragment and
 * submitted.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.curry.resources.LangUtils;

import java.io.File;

import dormera.art.littlepainter.record.PaintingRecordFragment;

/**
 * Carries the fragment, the recorded audio file and its duration from construction to the click.
 */
public final class PaintingRecordClickListener implements View.OnClickListener {
    public final PaintingRecordFragment fragment;
    public final File audioFile;
    public final long duration;

    public PaintingRecordClickListener(PaintingRecordFragment paintingRecordFragment, File file, long duration) {
        this.fragment = paintingRecordFragment;
        this.audioFile = file;
        this.duration = duration;
    }

    @Override
    public final void onClick(View view) {
        int stableFlag = PaintingRecordFragment.stableFlag;
        PaintingRecordFragment paintingRecordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paintingRecordFragment, "this$0");
        File file = this.audioFile;
        Intrinsics.checkNotNullParameter(file, "$audioFile");
        // Playback stops before the network check, so it stops in both branches.
        paintingRecordFragment.stopPlayback();
        // Without a network, nothing is stored on the fragment and no submission is made, and only
        // the toast appears.
        if (!BaseTag.isNetworkAvailable()) {
            ZebraToastUtilKt.showToast(2000, LangUtils.getString(ZebraCommonStrings.zebra_common_error_no_network), false);
        } else {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            // The path and duration are stored on the fragment before submitRecord is called, so
            // they are already set when submission runs.
            paintingRecordFragment.audioPath = absolutePath;
            long recordDuration = this.duration;
            // The long duration is narrowed to int, which keeps only its low 32 bits, and the same
            // narrowed value is passed to submitRecord.
            paintingRecordFragment.audioDuration = (int) recordDuration;
            paintingRecordFragment.submitRecord((int) recordDuration, absolutePath);
        }
    }
}
