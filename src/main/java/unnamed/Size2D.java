/*
 * Holds a mutable float width and height; the no-argument constructor gives 1 by 1.
 */
package unnamed;

public final class Size2D {
    public float width;
    public float height;

    public Size2D() {
        this(1.0f, 1.0f);
    }

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Prints as width x height, for example 2.0x3.5.
        return this.width + "x" + this.height;
    }
}
