/*
 * Immutable record of one grading diagnostic, with value equality over all seven fields and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GradeDiagnostic {

    @NotNull
    public final String stage;

    @NotNull
    public final String result;
    public final int round;
    public final int attempt;
    public final long delayMillis;

    @NotNull
    public final String trigger;

    @Nullable
    public final Integer periodId;

    public GradeDiagnostic(@NotNull final String result, final int round, final int attempt, final long delayMillis, @NotNull final String trigger, @Nullable final Integer periodId) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // The stage is fixed to "options" for every instance, not taken from a parameter.
        this.stage = "options";
        this.result = result;
        this.round = round;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
        this.trigger = trigger;
        this.periodId = periodId;
    }

    /**
     * Compares the fields in declaration order, using null-tolerant equality for the strings and
     * the optional period id.
     */
    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradeDiagnostic)) {
            return false;
        }
        final GradeDiagnostic gradeDiagnostic = (GradeDiagnostic) o;
        if (!Intrinsics.areEqual(this.stage, gradeDiagnostic.stage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, gradeDiagnostic.result)) {
            return false;
        }
        if (this.round != gradeDiagnostic.round) {
            return false;
        }
        if (this.attempt != gradeDiagnostic.attempt) {
            return false;
        }
        if (this.delayMillis != gradeDiagnostic.delayMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trigger, gradeDiagnostic.trigger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodId, gradeDiagnostic.periodId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds stage, result, round, attempt, delayMillis and trigger through the helper combiners
     * with factor 31, then adds the period id's hash, or 0 when it is null; it reads the same
     * fields that equals compares, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        final int resultHash = HashHelper.addStringHash(this.stage.hashCode() * 31, 31, this.result);
        final int roundHash = IntHashCombiner.combine(this.round, resultHash, 31);
        final int hashCode = HashHelper.addStringHash(HashCombiner.addLong(IntHashCombiner.combine(this.attempt, roundHash, 31), 31, this.delayMillis), 31, this.trigger);
        final Integer periodId = this.periodId;
        int hashCode2;
        if (periodId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = periodId.hashCode();
        }
        return hashCode + hashCode2;
    }

    @NotNull
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GradeDiagnostic(stage=");
        sb.append(this.stage);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", round=");
        sb.append(this.round);
        sb.append(", attempt=");
        sb.append(this.attempt);
        sb.append(", delayMillis=");
        sb.append(this.delayMillis);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", periodId=");
        // The helper is given the closing parenthesis and the period id to finish the text.
        return ToStringSuffix.appendAndEnd(')', this.periodId, sb);
    }
}
