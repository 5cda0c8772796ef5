package unnamed;

/**
 * One web command that InFlightTracker handed out: the tracker's generation (epoch) when it began
 * and its sequence number in that generation. Two tokens with the same values are equal.
 */
public final class RequestToken {
    public final long generation;
    public final long sequence;

    public RequestToken(long generation, long sequence) {
        this.generation = generation;
        this.sequence = sequence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestToken)) {
            return false;
        }
        RequestToken token = (RequestToken) other;
        return generation == token.generation && sequence == token.sequence;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(generation) * 31 + Long.hashCode(sequence);
    }

    @Override
    public String toString() {
        return "RequestToken(generation=" + generation + ", sequence=" + sequence + ")";
    }
}
