/*
 * Contract for an object that sends data for recognition under a request id. beforeSend takes an
 * AudioSourceProvider. One of two startSend overloads starts a send, for a single text or for a
 * list of MultiTexts, plus a RecognizerType. stop and cancel end the send. T is the per-send data
 * type and S the provider's type. getParamsMap must return a non-null map of string parameters.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.data.MultiTexts;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecognizeSender<T, S> {
    void beforeSend(@Nullable String requestId, @NotNull AudioSourceProvider<S> worker);

    void cancel();

    @NotNull
    Map<String, String> getParamsMap(@Nullable AudioSource3 sender, @Nullable AudioFileSource data);

    @Nullable
    String getRequestId();

    void startSend(@Nullable String requestId, @Nullable String text, @Nullable T data, @NotNull RecognizerType type, @NotNull AudioSourceProvider<S> callback, @Nullable AudioFileSource file);

    void startSend(@Nullable String requestId, @Nullable List<MultiTexts> list, @Nullable T data, @NotNull RecognizerType type, @NotNull AudioSourceProvider<S> callback, @Nullable AudioFileSource file);

    void stop();

    void updateDataWithParamExtra(@Nullable T data, @Nullable AudioFileSource file);

    void updateMultiTexts(@Nullable List<MultiTexts> list, @Nullable T data, @Nullable AudioFileSource file);
}
