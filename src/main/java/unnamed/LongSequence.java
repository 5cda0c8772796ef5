package unnamed;

/** A source of consecutive long values (SequenceCounter counts them out). */
public interface LongSequence {
    long next();
}
