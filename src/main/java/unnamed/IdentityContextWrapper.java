/*
 * A ContextTransformer that returns the given Context unchanged and passes null through as null.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public final class IdentityContextWrapper implements ContextTransformer {
    @Override
    @Nullable
    public final Context transform(@Nullable Context context) {
        return context;
    }
}
