/*
 * Supplies an Epoxy span count chosen from two flags.
 */
package unnamed;

public final class SpanCountProvider implements com.airbnb.epoxy.d.b {
    public final boolean pad;

    public final boolean expanded;

    public SpanCountProvider(boolean pad, boolean expanded) {
        this.pad = pad;
        this.expanded = expanded;
    }

    @Override
    public final int b() {
        // With pad set, expanded gives 20 and otherwise 15; without pad the count is 3 whatever
        // expanded is.
        if (pad) {
            return expanded ? 20 : 15;
        } else {
            return 3;
        }
    }
}
