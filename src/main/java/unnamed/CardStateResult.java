package unnamed;

/** The card state ResultCallback3.onResult receives; its users read no member of it. */
public final class CardStateResult {
}
