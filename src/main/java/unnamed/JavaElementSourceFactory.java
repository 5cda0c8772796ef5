/*
 * Wraps a k94 value, cast to rd7, in a JavaElementSource through the shared instance; a() returns
 * the wrapped value and toString prints the class name, a colon and the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class JavaElementSourceFactory {

    @NotNull
    public static final JavaElementSourceFactory instance = new JavaElementSourceFactory();

    public static final class JavaElementSource implements ea4 {

        @NotNull
        public final rd7 javaElement;

        public JavaElementSource(@NotNull rd7 javaElement) {
            Intrinsics.checkNotNullParameter(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override
        public final rd7 a() {
            return this.javaElement;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            // getName gives the binary name, so this prints as
            // unnamed.JavaElementSourceFactory$JavaElementSource followed by ": " and the element.
            sb.append(JavaElementSource.class.getName());
            sb.append(": ");
            sb.append(this.javaElement);
            return sb.toString();
        }
    }

    @NotNull
    public final JavaElementSource createSource(@NotNull k94 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // The argument must be an rd7 at runtime; any other k94 throws ClassCastException here.
        return new JavaElementSource((rd7) javaElement);
    }
}
