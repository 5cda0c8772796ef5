/*
 * Holds a width and height pair that the constructor checks, with value equality and a "Size(...)"
 * text form.
 */
package unnamed;

public final class PixelSize {

    public final int width;
    public final int height;


    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
        // The fields are assigned first, then each dimension is checked by
        // GlideThreads.isValidDimension. If either check fails, the constructor throws
        // IllegalArgumentException("Failed requirement.").
        if (!GlideThreads.isValidDimension(width)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!GlideThreads.isValidDimension(height)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelSize)) {
            return false;
        }
        PixelSize size = (PixelSize) other;
        if (this.width != size.width) {
            return false;
        }
        return this.height == size.height;
    }

    public final int hashCode() {
        // For width 2 and height 3, the hash is 2 * 31 + 3 = 65.
        int result = this.width;
        result = result * 31;
        int i = this.height;
        result += i;
        return result;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(')');
        return sb.toString();
    }
}
