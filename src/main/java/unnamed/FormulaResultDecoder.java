/*
 * Turns a formula model's score matrix, with one row of symbol scores per output step, into a
 * formula string. decodeFormula first tries the candidate answers in order. Each one is split into
 * symbol indices, where a backslash command advances by its full symbol length and any other
 * character by one, and a closing end token is added. A candidate is accepted when every token
 * scores at least threshold in its row. If no candidate passes, greedy decoding appends each row's
 * best symbol until the end token and then trims dots from both ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.leo.recognization.common.ModelResultMapper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FormulaResultDecoder extends ModelResultMapper {

    // Output symbols, indexed by the model's class index
    @NotNull
    public final String[] symbols = {"<GO>", "<EOS>", "<UNK>", "<PAD>", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".",
            "+", "-", "\\times", "\\div", "=", ">", "<", "\\frac", "{", "}", "?", "#"};
    // Index of the end token, and each symbol's index by its text (a command by its first two characters)
    public final kotlin.Lazy<Integer> eosIndex = kotlin.LazyKt.lazy(() -> kotlin.collections.ArraysKt.indexOf(symbols, "<EOS>"));
    public final kotlin.Lazy<Map<String, Integer>> symbolIndex = kotlin.LazyKt.lazy(() -> { Map<String, Integer> m = new java.util.HashMap<>(); for (int i = 0; i < symbols.length; i++) m.put(symbols[i].startsWith("\\") ? symbols[i].substring(0, 2) : symbols[i], i); return m; });

    /**
     * The minimum score that each candidate token must reach in its row; the constructor fixes it
     * at 0.1.
     */
    public final float threshold;

    @NotNull
    public final String decodeFormula(@NotNull float[][] output, @NotNull List<String> answers) {
        // Prefer the first candidate answer whose symbols all score at least the threshold
        if (!CollectionUtils.isEmpty(answers)) {
            // answerLoop restarts from here whenever the current candidate fails, so the next
            // candidate is tried.
            Iterator iterator = answers.iterator();
            Object candidate;
            answerLoop:
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                String answer = (String) candidate;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
                int position = 0;
                int row = 0;
                // The loop runs one step past the last character so the end token is checked as
                // well, and row moves on once per token. Example: "1+2" gives indices 5, 15, 6 and
                // 1, checked against rows 0 to 3.
                while (position <= answer.length()) {
                    Integer one = 1;
                    Pair pair;
                    if (position >= answer.length()) {
                        // After the last character the model has to emit the end token
                        Integer eos = ((Number) this.eosIndex.getValue()).intValue();
                        pair = new Pair<>(eos, one);
                    } else if (answer.charAt(position) == '\\') {
                        // Example: \times is looked up as \t, finds index 17 and advances six
                        // characters.
                        String command = answer.substring(position, position + 2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(command, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        Integer index = (Integer) ((Map) this.symbolIndex.getValue()).get(command);
                        // An unknown command rejects this answer at once.
                        if (index == null) {
                            Integer missing = -1;
                            pair = new Pair<>(missing, one);
                        } else {
                            Integer symbolLength = this.symbols[index.intValue()].length();
                            pair = new Pair<>(index, symbolLength);
                        }
                    } else {
                        String symbol = String.valueOf(answer.charAt(position));
                        Integer index = (Integer) ((Map) this.symbolIndex.getValue()).get(symbol);
                        // An unknown character likewise rejects the answer.
                        if (index == null) {
                            Integer missing = -1;
                            pair = new Pair<>(missing, one);
                        } else {
                            pair = new Pair<>(index, one);
                        }
                    }
                    int symbolIndex = ((Number) pair.component1()).intValue();
                    int step = ((Number) pair.component2()).intValue();
                    if (symbolIndex == -1) {
                        continue answerLoop;
                    }
                    position += step;
                    // One token scoring below threshold in its row is enough to reject the whole
                    // answer.
                    if (output[row][symbolIndex] < this.threshold) {
                        continue answerLoop;
                    }
                    row++;
                }
                // Reached only when every row passed, so candidate is that answer. An exhausted
                // iterator leaves candidate null.
                break;
            }
            String matched = (String) candidate;
            if (matched != null) {
                return matched;
            }
        }
        // Otherwise take the most likely symbol of each row until the end token
        StringBuilder sb = new StringBuilder();
        int rows = output.length;
        for (int n = 0; n < rows; n++) {
            float[] scores = output[n];
            int index = 0;
            // best starts at 0, so ties keep the lower index and a row with no positive score
            // picks index 0, the <GO> symbol.
            float best = 0.0f;
            int bestIndex = 0;
            for (float f : scores) {
                if (f > best) {
                    best = f;
                    bestIndex = index;
                }
                index++;
            }
            // Decoding stops at the first row whose best symbol is <EOS>; that symbol is not
            // appended, and later rows are ignored.
            if (bestIndex == ((Number) this.eosIndex.getValue()).intValue()) {
                break;
            }
            sb.append(this.symbols[bestIndex]);
        }
        String result = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        // Trim leading and trailing dots
        int end = result.length() - 1;
        int start = 0;
        boolean trimmingEnd = false;
        // Two phases: start moves past leading dots, then end moves back past trailing dots.
        // ".3.5." gives "3.5", and an all-dot string leaves start past end and returns an empty
        // string.
        while (start <= end) {
            boolean isDot = kotlin.collections.ArraysKt.contains(new char[]{'.'}, result.charAt(!trimmingEnd ? start : end));
            if (trimmingEnd) {
                if (!isDot) {
                    break;
                }
                end--;
            } else if (isDot) {
                start++;
            } else {
                trimmingEnd = true;
            }
        }
        return result.subSequence(start, end + 1).toString();
    }

    public FormulaResultDecoder() {
        this.threshold = 0.1f;
    }
}
