package unnamed;

/**
 * Gives one int value when asked.
 */
public interface IntValueProvider {
    int getValue();
}
