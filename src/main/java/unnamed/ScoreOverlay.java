package unnamed;

/** A score overlay that ScoreSource.getOverlays lists; its users read no member of it. */
public final class ScoreOverlay {
}
