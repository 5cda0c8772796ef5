package unnamed;

/** Marks a holder of route path constants (arrays of path segments). */
public interface RoutePathHolder {
}
