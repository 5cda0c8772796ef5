/*
 * Pair of mutable size values, with a shared DEFAULT instance set to 22.0 and 230.2.
 */
package unnamed;

public final class Dimensions {
    public double smallSize;
    public double largeSize;
    public static final Dimensions DEFAULT;

    static {
        Dimensions dimensions = new Dimensions();
        dimensions.largeSize = 230.2d;
        dimensions.smallSize = 22.0d;
        DEFAULT = dimensions;
    }
}
