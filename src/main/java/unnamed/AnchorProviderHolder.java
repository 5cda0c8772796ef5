package unnamed;

/** Marks a holder of anchor provider keys. */
public interface AnchorProviderHolder {
}
