/*
 * Stateless ContextKind exposed through the single shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoopSingleton implements ContextKind {
    @NotNull
    public static final NoopSingleton INSTANCE = new NoopSingleton();
}
