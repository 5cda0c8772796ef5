/*
 * Backs Kotlin's platform Random abstraction with a java.util.Random for each thread: getImpl
 * reads the RandomThreadLocal, which creates a new instance on first access in each thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomProvider extends AbstractPlatformRandom {
    @NotNull
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    @NotNull
    public final Random getImpl() {
        Object random = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
