/*
 * Value type holding an option's text, which may be null, and whether the option is correct.
 * Equality, hash code and string form are all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleTextOptionItem {

    public final boolean isCorrect;

    @Nullable
    public final String text;

    public SingleTextOptionItem(@Nullable String text, boolean isCorrect) {
        this.text = text;
        this.isCorrect = isCorrect;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleTextOptionItem)) {
            return false;
        }
        SingleTextOptionItem singleTextOptionItem = (SingleTextOptionItem) obj;
        // Texts compare with null-aware equality, so two null texts are equal; the correctness
        // flags must also match.
        if (!Intrinsics.areEqual(this.text, singleTextOptionItem.text) || this.isCorrect != singleTextOptionItem.isCorrect) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // The hash is the text's hash times 31 plus the Boolean hash, with null text counting as
        // 0; null text with true gives Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.isCorrect) + ((text == null ? 0 : text.hashCode()) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("SingleTextOptionItem(text=");
        builder.append(this.text);
        builder.append(", isCorrect=");
        return ToStringSuffix.appendAndEnd(')', this.isCorrect, builder);
    }
}
