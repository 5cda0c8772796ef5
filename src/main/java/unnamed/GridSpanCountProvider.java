/*
 * Implements epoxy's d.b interface with a fixed integer chosen at construction: b() returns 60
 * when large is true and 6 otherwise.
 */
package unnamed;

public final class GridSpanCountProvider implements com.airbnb.epoxy.d.b {
    public final boolean large;

    public GridSpanCountProvider(boolean z) {
        this.large = z;
    }

    @Override
    public final int b() {
        return this.large ? 60 : 6;
    }
}
