/*
 * A value type that pairs a Question with an integer originalIndex. Equality, hashing and toString
 * cover both fields, in the manner of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.episode.data.Question;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionWrapper {
    @NotNull
    public final Question question;
    public final int originalIndex;

    public QuestionWrapper(@NotNull Question question, int originalIndex) {
        this.question = question;
        this.originalIndex = originalIndex;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuestionWrapper)) {
            return false;
        }
        QuestionWrapper questionWrapper = (QuestionWrapper)object;
        // Two wrappers of equal questions are still unequal when their indices differ.
        if (this.originalIndex != questionWrapper.originalIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, questionWrapper.question)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index hash plus the question hash; for example, index 2 and a
        // question hash of 5 give 67. It stays consistent with equals only if Question's equals
        // and hashCode agree.
        return (Integer.hashCode(this.originalIndex) * 31 + this.question.hashCode());
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output lists originalIndex before question, whatever order the fields are declared
        // in.
        stringBuilder.append("QuestionWrapper(originalIndex=");
        stringBuilder.append(this.originalIndex);
        stringBuilder.append(", question=");
        stringBuilder.append(this.question);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
