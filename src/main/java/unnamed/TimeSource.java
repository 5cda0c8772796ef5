package unnamed;

/** Supplies time readings as long values. */
public interface TimeSource {

  /**
   * Three separate readings. Units and epoch are left to each implementation.
   */
  long getWallClockTime();

  long getElapsedTime();

  long getMonotonicTime();
}
