/*
 * Turns a model's score matrix, one row per decoding step and one column per entry of tokens, into
 * a formula string. Unless hasComparisonSign is true for the list, decode tries each candidate in
 * order, reading it as vocabulary tokens plus a final end token. The first candidate whose every
 * step reaches threshold is returned unchanged. Failing that, it decodes greedily, taking each
 * row's best column until the end token, then strips dots from both ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.leo.recognization.common.ModelResultMapper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FormulaDecoder extends ModelResultMapper {

    @NotNull
    public final String[] tokens = {"<GO>", "<EOS>", "<UNK>", "<PAD>", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".",
            "+", "-", "\\times", "\\div", "=", ">", "<", "\\frac", "{", "}", "?", "#"};

    public final float threshold;

    /**
     * Returns the first candidate whose tokens all score at least the threshold; otherwise builds the
     * best-scoring token sequence up to the end token and trims leading and trailing dots.
     */
    @NotNull
    public final String decode(@NotNull float[][] score, @NotNull List<String> list) {
        Object tmp = null;
        if (!NetworkDiagnoseConstants.hasComparisonSign(list)) {
            Iterator iter = list.iterator();
            answers:
            while (true) {
                if (iter.hasNext()) {
                    tmp = iter.next();
                    String answer = (String) tmp;
                    Intrinsics.checkNotNullParameter(answer, "answer");
                    int tokenStartIndex = 0;
                    int scoreStartIndex = 0;
                    int tokenIndex = tokenStartIndex;
                    int scoreIndex = scoreStartIndex;
                    while (true) {
                        // tokenIndex may equal the length once, for the end-token step; going past
                        // it means every step passed.
                        if (tokenIndex <= answer.length()) {
                            Pair tokenAndScoreIndexPair;
                            if (tokenIndex >= answer.length()) {
                                tokenAndScoreIndexPair = new Pair(Integer.valueOf(((Number) this.endTokenIndex.getValue()).intValue()), Integer.valueOf(1));
                            } else if (answer.charAt(tokenIndex) == '\\') {
                                // A backslash starts a command token: its first two characters are
                                // looked up, and on a hit the advance is the full token length,
                                // not 2.
                                String substring = answer.substring(tokenIndex, tokenIndex + 2);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                Integer num = (Integer) ((Map) this.tokenIndexMap.getValue()).get(substring);
                                if (num == null) {
                                    tokenAndScoreIndexPair = new Pair(Integer.valueOf(-1), Integer.valueOf(1));
                                } else {
                                    tokenAndScoreIndexPair = new Pair(num, Integer.valueOf(this.tokens[num.intValue()].length()));
                                }
                            } else {
                                Integer num2 = (Integer) ((Map) this.tokenIndexMap.getValue()).get(String.valueOf(answer.charAt(tokenIndex)));
                                if (num2 == null) {
                                    tokenAndScoreIndexPair = new Pair(Integer.valueOf(-1), Integer.valueOf(1));
                                } else {
                                    tokenAndScoreIndexPair = new Pair(num2, Integer.valueOf(1));
                                }
                            }
                            int vocabIndex = ((Number) tokenAndScoreIndexPair.component1()).intValue();
                            int tokenLength = ((Number) tokenAndScoreIndexPair.component2()).intValue();
                            // An unknown token (-1) or a step scoring under threshold drops this
                            // candidate and moves to the next.
                            if (vocabIndex == -1) {
                                continue answers;
                            }
                            // Text position and score row advance separately, one row per token.
                            // For "12", rows 0 and 1 check '1' and '2', and row 2 checks the end
                            // token.
                            tokenIndex += tokenLength;
                            if (score[scoreIndex][vocabIndex] < this.threshold) {
                                continue answers;
                            }
                            scoreIndex++;
                        } else {
                            // Reached only after all steps pass; tmp is the current candidate,
                            // returned without dot trimming.
                            String str = (String) tmp;
                            if (str != null) {
                                return str;
                            }
                            break answers;
                        }
                    }
                }
                break;
            }
        }
        StringBuilder sb = new StringBuilder();
        int rowCount = score.length;
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            float[] row;
            row = score[rowIndex];
            // The maximum starts at 0, so only positive scores win. A row with none picks column
            // 0, and ties keep the earliest column.
            int maxIndex = 0;
            float maxValue = 0.0f;
            int column = 0;
            int columnCount = row.length;
            for (int j = 0; j < columnCount; j++) {
                float value = row[j];
                if (value > maxValue) {
                    maxIndex = column;
                    maxValue = value;
                }
                column++;
            }
            // The end-token row stops decoding and is not appended.
            if (maxIndex == ((Number) this.endTokenIndex.getValue()).intValue()) {
                break;
            }
            sb.append(this.tokens[maxIndex]);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        // Leading dots move startIndex forward, then trailing dots move endIndex back: ".3.5."
        // gives "3.5", and an empty or all-dot result gives "".
        char[] chars = new char[1];
        chars[0] = '.';
        int startIndex = 0;
        int endIndex = result.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            char c = startFound ? result.charAt(endIndex) : result.charAt(startIndex);
            boolean match = kotlin.collections.ArraysKt.contains(chars, c);
            if (!startFound) {
                if (match) {
                    startIndex++;
                } else {
                    startFound = true;
                }
            } else {
                if (match) {
                    endIndex--;
                } else {
                    break;
                }
            }
        }
        return result.subSequence(startIndex, endIndex + 1).toString();
    }

    public FormulaDecoder() {
        this.threshold = 0.1f;
    }
}
