package unnamed;

/** A scored segment that ScoreSource.getSegments lists; its users read no member of it. */
public final class ScoreSegment {
}
