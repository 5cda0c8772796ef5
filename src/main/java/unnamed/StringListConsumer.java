/*
 * Callback that takes a non-null list of character sequences, such as Strings.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StringListConsumer {
    void consume(@NotNull List<? extends CharSequence> list);
}
