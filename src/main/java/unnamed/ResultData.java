package unnamed;

/** The result ResultCallback2.onResult receives; its users read no member of it. */
public final class ResultData {
}
