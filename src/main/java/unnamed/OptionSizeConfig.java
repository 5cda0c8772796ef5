/*
 * Immutable value holder for an option's width, height, item padding and border padding. Equality,
 * hashing and the string form all use the same four fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionSizeConfig {
    public final int width;
    public final int height;
    public final int itemPadding;
    public final int borderPadding;

    public OptionSizeConfig(int width, int height, int itemPadding, int borderPadding) {
        this.width = width;
        this.height = height;
        this.itemPadding = itemPadding;
        this.borderPadding = borderPadding;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionSizeConfig)) {
            return false;
        }
        OptionSizeConfig optionSizeConfig = (OptionSizeConfig) obj;
        // Two configs are equal only when all four ints match. Instances of other types are never
        // equal.
        if (this.width != optionSizeConfig.width || this.height != optionSizeConfig.height || this.itemPadding != optionSizeConfig.itemPadding || this.borderPadding != optionSizeConfig.borderPadding) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Works out to ((width*31 + height)*31 + itemPadding)*31 + borderPadding. For example,
        // (1,2,3,4) gives 33, then 1026, then 31810.
        return Integer.hashCode(this.borderPadding) + ((Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31) * 31 + Integer.hashCode(this.itemPadding)) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("OptionSizeConfig(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", itemPadding=");
        sb.append(this.itemPadding);
        sb.append(", borderPadding=");
        // For example, (1,2,3,4) prints as OptionSizeConfig(width=1, height=2, itemPadding=3,
        // borderPadding=4).
        return sb.append(this.borderPadding).append(')').toString();
    }
}
