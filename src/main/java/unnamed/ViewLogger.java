/*
 * View contract for triggering events by object or by name and data, logging formatted messages,
 * running a callback, sending a message to a namespace, setting an event listener and showing a
 * toast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewLogger extends ViewContract {
    void callEventTrigger(@NotNull Object event);

    void callEventTrigger(@NotNull String eventName, @Nullable String data);

    void logFormatted(@NotNull String message, @NotNull Object... args);

    void runWithCallback(@NotNull Function1 function1);

    void sendMessage(@NotNull Object jsApi, @NotNull String namespace);

    void setListener(@NotNull EventDispatcher.Listener listener);

    void showToast(@NotNull String message);
}
