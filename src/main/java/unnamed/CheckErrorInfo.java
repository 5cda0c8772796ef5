/*
 * Immutable value holder for an answer-check error: where it came from, its type, its severity
 * level and a list of extra string key/value pairs. Equality, hashing and the text form all use
 * the same four fields. Two instances with the same enum constants and equal extra lists therefore
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zbasequestion.check.CheckErrorFrom;
import zbasequestion.check.CheckErrorType;

public final class CheckErrorInfo {
    @NotNull
    public final CheckErrorFrom checkErrorFrom;
    @NotNull
    public final CheckErrorType checkErrorType;
    @NotNull
    public final List<Pair<String, String>> extra;
    @NotNull
    public final AnswerProcessErrorLevel level;

    public CheckErrorInfo(@NotNull CheckErrorFrom checkErrorFrom2, @NotNull CheckErrorType checkErrorType2, @NotNull AnswerProcessErrorLevel answerProcessErrorLevel, @NotNull List<Pair<String, String>> list) {
        this.checkErrorFrom = checkErrorFrom2;
        this.checkErrorType = checkErrorType2;
        this.level = answerProcessErrorLevel;
        this.extra = list;
    }

    /**
     * The three enum fields are compared by identity, which is exact for enum constants; only the
     * extra list uses content equality.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckErrorInfo)) {
            return false;
        }
        CheckErrorInfo checkErrorInfo = (CheckErrorInfo) obj;
        if (this.checkErrorFrom != checkErrorInfo.checkErrorFrom) {
            return false;
        }
        if (this.checkErrorType != checkErrorInfo.checkErrorType) {
            return false;
        }
        if (this.level != checkErrorInfo.level) {
            return false;
        }
        return Intrinsics.areEqual(this.extra, checkErrorInfo.extra);
    }

    @Override
    public final int hashCode() {
        // Combines hashes with the usual 31 multiplier in the order from, type, level, extra, and
        // int arithmetic wraps on overflow. For example, with hashes 1, 2, 3 and 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return this.extra.hashCode() + ((this.level.hashCode() + ((this.checkErrorType.hashCode() + (this.checkErrorFrom.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckErrorInfo(checkErrorFrom=");
        sb.append(this.checkErrorFrom);
        sb.append(", checkErrorType=");
        sb.append(this.checkErrorType);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", extra=");
        // The extra list and the closing ')' are handed to ToStringSuffix.appendAndEnd to finish
        // the text.
        return ToStringSuffix.appendAndEnd(')', this.extra, sb);
    }

    /**
     * Convenience constructor that starts extra as a new empty ArrayList, so pairs can be added
     * later through the public field.
     */
    public CheckErrorInfo(CheckErrorFrom checkErrorFrom2, CheckErrorType checkErrorType2, AnswerProcessErrorLevel answerProcessErrorLevel) {
        this(checkErrorFrom2, checkErrorType2, answerProcessErrorLevel, new ArrayList());
    }
}
