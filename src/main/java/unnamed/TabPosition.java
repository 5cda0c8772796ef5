/*
 * Immutable value holding a tab's left edge and width as Dp floats. It has value equality, a
 * matching hash and a string that also shows the derived right edge.
 */
package unnamed;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class TabPosition {

    /** The left position of the tab, in dp. */
    public final float left;

    /** The width of the tab, in dp. */
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabPosition)) {
            return false;
        }
        TabPosition other = (TabPosition) o;
        // Both fields must match as Dp values; right needs no check because it follows from left
        // and width.
        if (!Dp.equals_impl0(this.left, other.left)) {
            return false;
        }
        if (!Dp.equals_impl0(width, other.width)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(left) + hash(width), so positions that are equal under equals also
        // hash alike.
        int result = Dp.hashCode_impl(left) * 31;
        return Dp.hashCode_impl(width) + result;
    }

    @Override
    @NotNull
    public String toString() {
        // With left 16 and width 40 the string reports a right edge of 56.
        StringBuilder builder = new StringBuilder("TabPosition(left=");
        float left = this.left;
        StringBuilderUtils.appendDp(builder, ", right=", left);
        float width = this.width;
        // right is left + width
        return builder.append((Object) Dp.toString_impl(Dp.constructor_impl(left + width))).append(", width=")
                .append((Object) Dp.toString_impl(width)).append(')').toString();
    }
}
