/*
 * Extends Kotlin's Sequence with two methods, each taking an int and returning a Sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;
import org.jetbrains.annotations.NotNull;

public interface n02<T> extends Sequence<T> {
    @NotNull
    Sequence<T> a(int i);

    @NotNull
    Sequence<T> b(int i);
}
