/*
 * Receives a map of string keys to values of any type.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MapCallback {
    void onData(@NotNull Map<String, ?> data);
}
