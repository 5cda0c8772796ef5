/*
 * Counts how many characters of an expression are among the four operator symbols in OPERATORS.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class OperatorCountKt {

    @NotNull
    public static final java.util.ArrayList OPERATORS = CollectionsKt.<Character>arrayListOf(new Character[]{'+', '-', '×', '÷'});

    public static final int countOperators(@NotNull java.lang.String expr) {
        int count = 0;
        // Each character is checked on its own, so "3+-2" counts 2 and an empty string gives 0.
        for (int i = 0; i < expr.length(); i++) {
            Character c = expr.charAt(i);
            if (OPERATORS.contains(c)) {
                count++;
            }
        }
        return count;
    }
}
