/*
 * Process-wide static slot for one optional bundle of four reflected Method objects; cached starts
 * null and any of the four slots may also be null, so readers must check both.
 */
package unnamed;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class MethodCache {
    @Nullable
    public static ReflectedMethods cached;

    public static final class ReflectedMethods {
        @Nullable
        public final Method first;
        @Nullable
        public final Method second;
        @Nullable
        public final Method third;
        @Nullable
        public final Method fourth;

        public ReflectedMethods(@Nullable Method method, @Nullable Method method2, @Nullable Method method3, @Nullable Method method4) {
            this.first = method;
            this.second = method2;
            this.third = method3;
            this.fourth = method4;
        }
    }
}
