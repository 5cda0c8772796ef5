package unnamed;

/** Produces a value on each call. */
public interface ValueProducer<T, R> {

  /**
   * apply returns Object regardless of T and R, so callers must cast the result.
   */
  Object apply();
}
