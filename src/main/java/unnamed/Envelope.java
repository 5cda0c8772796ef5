package unnamed;

/** What an ObjectSerializer writes to or reads from a byte stream as one unit; its users read no member of it. */
public final class Envelope {
}
