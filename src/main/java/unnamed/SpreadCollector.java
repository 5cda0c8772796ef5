package unnamed;

/** A vararg call's arguments collected in order: the same collector as {@link PairList}, under the name CarpBridge and SpineWebViewLogger use. */
public final class SpreadCollector extends PairList {
    public SpreadCollector(int size) {
        super(size);
    }
}
