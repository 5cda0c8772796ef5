package unnamed;

/** The state SharedHolder.shared holds; its users read no member of it. */
public final class SharedState {
}
