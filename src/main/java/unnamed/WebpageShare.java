/*
 * Share dialog host with a nested Params type that accepts a context and a webpage URL but stores
 * neither.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class WebpageShare implements ShareDialogHost {
    public static final class Params {
        public Params(@NotNull Context context, @NotNull String webpageUrl) {
        }
    }
}
