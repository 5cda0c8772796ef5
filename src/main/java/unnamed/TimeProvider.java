package unnamed;

/**
 * A source of the current time in milliseconds; {@link CurrentTimeClock} reads the wall clock.
 */
public interface TimeProvider {
    long now();
}
