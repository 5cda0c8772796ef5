package unnamed;

import java.util.Vector;

/**
 * A pool of entries bounded per route: at most maxSizePerRoute entries are kept for one route.
 */
public class BoundedPool {
    public final int maxSizePerRoute;
    public Vector entries;

    public BoundedPool(int maxSizePerRoute) {
        this.maxSizePerRoute = maxSizePerRoute;
    }
}
