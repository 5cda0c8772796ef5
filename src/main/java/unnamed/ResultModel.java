/*
 * Gives one possibly null value of any type the equality, hashing and text form of a single-field
 * Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable holder for one nullable result. Two instances are equal when Intrinsics.areEqual accepts their
 * results.
 */
public final class ResultModel<T> {
    @Nullable
    public final T result;

    public ResultModel(@Nullable T result) {
        this.result = result;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Type arguments are erased at runtime, so a ResultModel<String> and a
        // ResultModel<Integer> are compared only by their results.
        if (!(object instanceof ResultModel)) {
            return false;
        }
        ResultModel resultModel = (ResultModel)object;
        if (!Intrinsics.areEqual(this.result, resultModel.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T t = this.result;
        // A null result hashes to 0, which agrees with equals, where two null results count as
        // equal.
        int n = t == null ? 0 : t.hashCode();
        return n;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ResultModel(result=");
        // A null result prints as "null", giving "ResultModel(result=null)".
        stringBuilder.append(this.result);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
