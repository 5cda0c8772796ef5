/*
 * Wraps one non-null AnswerProcessInfoData in a holder; the constructor rejects null with a Kotlin
 * null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData;

import org.jetbrains.annotations.NotNull;

public final class AnswerProcessInfoHolder {

    /**
     * Final and set once in the constructor, so a holder never changes what it carries.
     */
    @NotNull
    public final AnswerProcessInfoData answerProcessInfo;

    public AnswerProcessInfoHolder(@NotNull AnswerProcessInfoData answerProcessInfo) {
        Intrinsics.checkNotNullParameter(answerProcessInfo, "answerProcessInfoData");
        this.answerProcessInfo = answerProcessInfo;
    }
}
