/*
 * Contract for the host of a question view: show or hide the result, reset, and a suspending exit
 * confirmation that yields a Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QuestionViewHost {
    void showResult();

    void hideResult();

    @Nullable
    Object confirmExit(@NotNull Continuation<? super Boolean> continuation);

    void reset();
}
