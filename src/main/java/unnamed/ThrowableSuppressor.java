/*
 * Adds a suppressed exception to a Throwable through a method handle looked up once. The nested
 * holder class finds addSuppressed when it is first accessed, and addSuppressedSafely calls it,
 * doing nothing if the lookup found nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThrowableSuppressor {

    public static final class SuppressedMethodHolder {
        @Nullable
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int i = 0;
            int i2 = 0;
            Method method;
            while (true) {
                if (i2 >= methods.length) {
                    method = null;
                    break;
                }
                // The scan stops at the first public method named addSuppressed that takes exactly
                // one Throwable parameter; if none matches, method is left null.
                method = methods[i2];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i2++;
            }
            addSuppressedMethod = method;
            int length = methods.length;
            // The getSuppressed lookup is evaluated but its result is not kept
            while (i < length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed")) {
                i++;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // With erasure, the cast to T is not checked, so any throwable, including a checked one,
        // leaves the method unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }

    public void addSuppressedSafely(@NotNull Throwable cause, @NotNull Throwable exception) {
        // The null checks are inside the try, so their failures are thrown through rethrow as they
        // are.
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            // Failures from invoke, such as an InvocationTargetException, are passed on unwrapped
            // as the same object.
            throw rethrow(throwable);
        }
    }
}
