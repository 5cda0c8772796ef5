/*
 * Models a load outcome through two value subclasses: Failure carries the thrown exception, and
 * Success carries a list of source file paths plus an optional container rectangle. Both define
 * equals, hashCode and toString over their fields, so results compare by content rather than
 * identity. The base class itself holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public class LoadResult {

    @StabilityInferred(parameters = 0)
    public static final class Failure extends LoadResult {
        @NotNull
        public final Throwable exception;

        public Failure(@NotNull Throwable exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Throwable does not override equals, so unless an exception subclass does, two
            // failures match only when they hold the same exception object.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "Failure(exception=" + this.exception + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Success extends LoadResult {
        @NotNull
        public final List<String> srcFilePathList;

        @Nullable
        public final ContainerRect webappContainerRect;

        public Success(@NotNull List<String> srcFilePathList, @Nullable ContainerRect webappContainerRect) {
            this.srcFilePathList = srcFilePathList;
            this.webappContainerRect = webappContainerRect;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Success) && Intrinsics.areEqual(this.srcFilePathList, ((Success) obj).srcFilePathList) && Intrinsics.areEqual(this.webappContainerRect, ((Success) obj).webappContainerRect);
        }

        @Override
        public final int hashCode() {
            // Combines the fields as 31 times the path-list hash plus the rect hash, with 0 for a
            // null rect; for example, a list hash of 2 and no rect gives 62.
            int hashCode = this.srcFilePathList.hashCode() * 31;
            ContainerRect containerRect = this.webappContainerRect;
            return hashCode + (containerRect == null ? 0 : containerRect.hashCode());
        }

        @Override
        @NotNull
        public final String toString() {
            return "Success(srcFilePathList=" + this.srcFilePathList + ", webappContainerRect=" + this.webappContainerRect + ")";
        }
    }
}
