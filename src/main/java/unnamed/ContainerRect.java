/*
 * Immutable rectangle holding x, y, width and height as doubles, with equality, hashing and text
 * output all based on those four values.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ContainerRect {
    public final double height;
    public final double width;
    public final double x;
    public final double y;

    public ContainerRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        ContainerRect other;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContainerRect)) {
            return false;
        }
        ContainerRect rect = (ContainerRect) o;
        other = rect;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the Double.hashCode values the hash uses and keeps equal objects hashing
        // equally.
        return Double.compare(this.x, rect.x) == 0 && Double.compare(this.y, other.y) == 0 && Double.compare(this.width, other.width) == 0 && Double.compare(this.height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields: x, then y, then width go through HashCodes.combine with
        // multiplier 31, and height's hash is added last.
        return Double.hashCode(this.height) + HashCodes.combine(HashCodes.combine(Double.hashCode(this.x) * 31, 31, this.y), 31, this.width);
    }

    @Override
    @NotNull
    public final String toString() {
        double rectX = this.x;
        double rectY = this.y;
        double rectWidth = this.width;
        double rectHeight = this.height;
        StringBuilder sb = new StringBuilder();
        // The label reads WebappContainerRect and shortens width and height, so x=1, y=2, width=3,
        // height=4 prints WebappContainerRect(x=1.0, y=2.0, w=3.0, h=4.0).
        sb.append("WebappContainerRect(x=");
        sb.append(rectX);
        sb.append(", y=");
        sb.append(rectY);
        sb.append(", w=");
        sb.append(rectWidth);
        sb.append(", h=");
        return sb.append(rectHeight).append(")").toString();
    }
}
