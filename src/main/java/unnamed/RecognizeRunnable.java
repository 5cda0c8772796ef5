/*
 * Delivers one recognition result (its data, text, path and file) to the RecognizeAudioManager's
 * current callback, unless the result belongs to a sender the manager no longer uses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.record.RecognizeAudioManager;
import com.vallenix.android.zebraenglish.record.RecognizerType;

import java.io.File;

public final class RecognizeRunnable implements Runnable {
    public final RecognizeAudioManager manager;
    public final RecognizeSender sender;
    public final Object data;
    public final String text;
    public final String path;
    public final File file;

    public RecognizeRunnable(RecognizeAudioManager manager,
                             RecognizeSender sender, Object data, String text,
                             String path, File file) {
        this.manager = manager;
        this.sender = sender;
        this.data = data;
        this.text = text;
        this.path = path;
        this.file = file;
    }

    @Override
    public final void run() {
        boolean stale;
        RecognizeAudioManager owner = this.manager;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Results are dropped only for ChineseContinuousScore, when the manager's sender differs
        // by reference from the one captured here; every other recognizer type delivers.
        if (owner.recognizerType == RecognizerType.ChineseContinuousScore &&
                owner.sender != sender) {
            stale = true;
        } else {
            stale = false;
        }
        if (!stale) {
            // The callback is read at run time, and with none set the result is discarded.
            SpeechRecognizeListener listener = owner.getCallback();
            if (listener != null) {
                listener.onResult(this.data, this.text, this.path, this.file);
            }
        }
    }
}
