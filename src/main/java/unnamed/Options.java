package unnamed;

/** Options handed along with a load, an encode or a validation; no caller reads any yet. */
public final class Options {
}
