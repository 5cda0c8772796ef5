/*
 * Carries one recognition failure, an error code and a message, and reports it to the helper's
 * callback when run, unless the helper has been canceled by then.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

public final class AudioRecognitionFailRunnable implements Runnable {
    public final AudioRecognizerHelper helper;
    public final int errorCode;
    public final String errorMessage;

    public AudioRecognitionFailRunnable(AudioRecognizerHelper helper, int errorCode, String errorMessage) {
        this.helper = helper;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        AudioRecognizerHelper owner = this.helper;
        int code = this.errorCode;
        String message = this.errorMessage;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Cancellation is checked when the runnable runs, not when it is built, so a cancel after
        // posting drops the failure.
        if (!owner.canceled.get()) {
            AudioSourceProvider audioRecognizerCallback = (AudioSourceProvider) owner.audioSource.get();
            // With no callback present the failure is dropped without any report.
            if (audioRecognizerCallback != null) {
                audioRecognizerCallback.onFail(code, message);
            }
        }
    }
}
