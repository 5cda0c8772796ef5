package unnamed;

public final class NoOpHelper {
  /**
   * Does nothing; calling it has no side effects.
   */
  public static void noOp() {
    // do nothing
  }
}
