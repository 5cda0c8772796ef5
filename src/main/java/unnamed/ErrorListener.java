package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Told of a player error: its code and the exception behind it.
 */
public interface ErrorListener {

    void onError(int what, @NotNull Exception exception);
}
