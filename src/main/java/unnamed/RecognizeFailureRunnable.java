/*
 * Handles a recognition failure by stopping the recognizer helper and logging the throwable under
 * a fixed tag. When notifyFailure is set and the helper has not been canceled, it also passes an
 * error code and message to the current audio source.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

import okhttp3.Response;

public final class RecognizeFailureRunnable implements Runnable {
    public final AudioRecognizerHelper helper;
    public final Throwable throwable;
    public final Response response;
    public final boolean notifyFailure;

    public RecognizeFailureRunnable(AudioRecognizerHelper helper, Throwable throwable, Response response, boolean notifyFailure) {
        this.helper = helper;
        this.throwable = throwable;
        this.response = response;
        this.notifyFailure = notifyFailure;
    }

    @Override
    public final void run() {
        AudioRecognizerHelper audioRecognizerHelper = this.helper;
        Throwable throwable = this.throwable;
        audioRecognizerHelper.stop();
        AppLog.LogChannel logChannel = AppLog.DEFAULT;
        logChannel.tag("zb_recognize_h");
        logChannel.error(throwable);
        if (this.notifyFailure && !audioRecognizerHelper.canceled.get()) {
            // The audio source is looked up when the runnable runs; if none is there, no callback
            // is made.
            AudioSourceProvider audioSourceProvider = (AudioSourceProvider) audioRecognizerHelper.audioSource.get();
            if (audioSourceProvider != null) {
                Response response = this.response;
                // Without a response the reported code is 0, and a throwable without a message is
                // reported with an empty string.
                int code = response != null ? response.code() : 0;
                String message = throwable.getMessage();
                if (message == null) {
                    message = "";
                }
                audioSourceProvider.onFail(code, message);
            }
        }
    }
}
