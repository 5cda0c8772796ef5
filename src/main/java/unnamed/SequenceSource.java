package unnamed;

/** A source of increasing sequence numbers (MappedLogQueue keeps its count across restarts). */
public interface SequenceSource {
    /** The next number; each call returns a new one. */
    long next();
}
