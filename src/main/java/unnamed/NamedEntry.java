package unnamed;

/** Marker for named entries such as TimestampedName. */
public interface NamedEntry {
}
