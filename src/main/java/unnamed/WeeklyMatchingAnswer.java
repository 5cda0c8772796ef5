/*
 * Gson payload for a matching answer: a type code plus a list of index pairs, serialized under the
 * names type and matchPairIndices. Equality and hashing cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeeklyMatchingAnswer {

    @SerializedName("type")
    private final int type;

    @NotNull
    @SerializedName("matchPairIndices")
    private final List<Pair<Integer, Integer>> pairs;

    /**
     * The given list becomes the field itself, so later changes to it show through.
     */
    public WeeklyMatchingAnswer(int type, @NotNull ArrayList pairs) {
        this.type = type;
        this.pairs = pairs;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyMatchingAnswer)) {
            return false;
        }
        WeeklyMatchingAnswer weeklyMatchingAnswer = (WeeklyMatchingAnswer) other;
        if (this.type != weeklyMatchingAnswer.type) {
            return false;
        }
        return Objects.equals(this.pairs, weeklyMatchingAnswer.pairs);
    }

    @Override
    public final int hashCode() {
        // For type 2 and an empty list: 2 × 31 = 62, plus the empty list's hash of 1, gives 63.
        return this.pairs.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("WeeklyMatchingAnswer(type=").append(this.type).append(", pairs=").append(this.pairs).append(')').toString();
    }
}
