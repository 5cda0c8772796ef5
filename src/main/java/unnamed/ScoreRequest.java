package unnamed;

/** The request type of ScoreResultListener; its users read no member of it. */
public final class ScoreRequest {
}
