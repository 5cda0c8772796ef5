package unnamed;

/** Marks the contract side of a UE web view. */
public interface UEWebViewContract {
}
