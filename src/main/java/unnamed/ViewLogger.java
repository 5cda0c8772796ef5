package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View contract for logging, event triggers, messages, listeners and toasts. Every parameter is
 * declared non-null except the second string of callEventTrigger.
 */
public interface ViewLogger extends ViewContract {
    void callEventTrigger(@NotNull Object obj);

    void callEventTrigger(@NotNull String str, @Nullable String str2);

    void logFormatted(@NotNull String str, @NotNull Object... objArr);

    void runWithCallback(@NotNull Function1 function1);

    void sendMessage(@NotNull Object obj, @NotNull String str);

    void setListener(@NotNull EventDispatcher.Listener listener);

    void showToast(@NotNull String str);
}
