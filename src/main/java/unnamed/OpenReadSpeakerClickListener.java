/*
 * Handles a speaker tap in the open-read fragment. It stops the fragment's recording session if
 * there is one, then runs the fragment's own speaker handling and finally notifies the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import galrinia.chn.openread.ChineseOpenReadBlockFragment;

public final class OpenReadSpeakerClickListener implements View.OnClickListener {
    public final ChineseOpenReadBlockFragment fragment;
    public final ChineseOpenReadBlockFragment.Delegate delegate;

    public OpenReadSpeakerClickListener(ChineseOpenReadBlockFragment chineseOpenReadBlockFragment, ChineseOpenReadBlockFragment.Delegate delegate) {
        this.fragment = chineseOpenReadBlockFragment;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        ChineseOpenReadBlockFragment chineseOpenReadBlockFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chineseOpenReadBlockFragment, "this$0");
        ChineseOpenReadBlockFragment.Delegate delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "$delegate");
        RecordSession<RecordConfig, ScoreResult> recordSession = chineseOpenReadBlockFragment.recordSession;
        // With no session there is nothing to stop and both handlers still run; when a session
        // exists, recording is halted before the fragment and the delegate react.
        if (recordSession != null) {
            RecordSession.stop(recordSession, false, "onSpeakerClick", 3);
        }
        chineseOpenReadBlockFragment.handleSpeakerClick();
        delegate.onSpeakerClick();
    }
}
