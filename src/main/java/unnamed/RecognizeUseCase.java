/*
 * Declares the contract for one speech recording and recognition session: set the URL and timeout,
 * bind a coroutine scope, register a RecordResultListener, start recording or recognition, read
 * the recording state and session id, and release.
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecognizeUseCase {
    boolean isRecording();

    void setUrl(@NotNull String url);
    void setTimeout(long timeoutInSeconds);

    void bindScope(@NotNull CoroutineScope scope);

    @Nullable
    String getSessionId();

    void startRecording(boolean useVad, boolean isRequireRandomToast);

    void startRecognition(boolean useVad, boolean isRequireRandomToast, @Nullable Map<String, String> params);

    void setListener(@NotNull RecordResultListener listener);

    void release();
}
