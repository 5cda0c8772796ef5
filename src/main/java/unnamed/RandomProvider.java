package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * Each thread gets its own Random from the ThreadLocal, so no instance is shared across threads.
 */
public final class RandomProvider extends PlatformRandomBase {
    @NotNull
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    @NotNull
    public final Random getImpl() {
        Object obj = this.randomHolder.get();
        NullCheck.checkExpression(obj, "get(...)");
        return (Random) obj;
    }
}
