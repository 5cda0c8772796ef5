/*
 * Internal receiver that displays an AnswerResult and can dismiss that display.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public interface CheckErrorReceiver extends InternalMarker {
    void dismiss();

    void showResult(@NotNull AnswerResult answerResult);
}
