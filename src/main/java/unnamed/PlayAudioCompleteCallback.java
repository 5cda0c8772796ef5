/*
 * Playback callback for a read-dialog fragment: on completion it logs, notifies the fragment, then
 * runs an optional extra action.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback;

import kotlin.jvm.functions.Function0;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragment;

public final class PlayAudioCompleteCallback implements PlayAudioCallback {
    public final ReadDialogQuestionInnerFragment fragment;
    public final Function0<Unit> onComplete;

    public PlayAudioCompleteCallback(ReadDialogQuestionInnerFragment readDialogQuestionInnerFragment, Function0<Unit> function0) {
        this.fragment = readDialogQuestionInnerFragment;
        this.onComplete = function0;
    }

    @Override
    public final void onComplete() {
        AppLogger.DEFAULT.debug("userAudioFileMap:complete");
        // The fragment is notified first; the optional action runs afterwards, and only when it is
        // non-null.
        this.fragment.onUserAudioComplete();
        Function0<Unit> function0 = this.onComplete;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onPrepared(int i) {
    }
}
