/*
 * Callback contract for a speech recognition session: connection, error with codes and audio file,
 * end of recording, and a typed result with text.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface SpeechRecognizeListener<T> {
    void onConnected();

    void onError(@Nullable String message, @Nullable String detail, @Nullable File file, int code, int subCode, @Nullable String extra);

    void onRecordEnd(@Nullable String id, @Nullable File file);

    void onResult(T result, @Nullable String id, @Nullable String text, @Nullable File file);
}
