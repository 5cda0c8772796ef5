/*
 * Decides from a question's type id whether it counts as special. Type 4010 qualifies only when
 * its AI mode equals the NO_AI description. Any other type qualifies when it is in TYPE_IDS; for
 * example, 155 does and 154 does not.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Question;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionTypes {
    /**
     * The 4010 entry never decides the result, because isSpecialQuestion handles that type before
     * it reaches this array.
     */
    @NotNull
    public static final Integer[] TYPE_IDS = new Integer[]{-1, 155, 31, 123, 1020, 158, 126, 162, 160, 146, 101, 8, 3, 32, 33, 439, 437, 429, 427, 445, 406, 450, 455, 451, 438, 4026, 4023, 447, 452, 453, 407, 415, 408, 456, 472, 4010, 412, 474, 439, 440};

    public static final boolean isSpecialQuestion(@Nullable Question question) {
        boolean result = false;
        // A null question is never special.
        if (question == null) {
            return false;
        }
        int type = question.getType();
        boolean matches;
        // Type 4010 only counts when it runs without AI.
        if (type == 4010) {
            Integer aiMode = question.getAiMode();
            matches = result;
            // A null AI mode leaves type 4010 non-special.
            if (aiMode != null) {
                matches = result;
                if (aiMode == Question.AiMode.NO_AI.getDesc()) {
                    matches = true;
                }
            }

            return matches;
        } else {
            // ArraysKt.contains compares by equals, so the int type is boxed and matched against
            // the Integer entries.
            boolean contained = ArraysKt.contains(TYPE_IDS, type);
            matches = result;
            if (contained) {
                matches = true;
            }

            return matches;
        }
    }
}
