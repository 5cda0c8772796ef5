/*
 * Callback taking an int and a string; NoopResultCallback ignores both values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onResult(int i, @NotNull String str);

    final class NoopResultCallback implements ResultCallback {
        @Override
        public void onResult(int i, @NotNull String str) {
        }
    }
}
