/*
 * Immutable float width and height pair; the no-argument constructor gives 1 by 1, which toString
 * prints as 1.0x1.0.
 */
package unnamed;

public final class Size2 {

    public final float width;
    public final float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size2() {
        this(1, 1);
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
