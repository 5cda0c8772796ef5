/*
 * BoundedPool subtype that only passes its per-route size limit to the parent.
 */
package unnamed;

public final class VectorPool extends BoundedPool {

    public VectorPool(int maxSizePerRoute) {
        super(maxSizePerRoute);
    }
}
