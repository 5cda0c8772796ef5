package unnamed;

/** Marker over which ScoreStoreContract declares its own type. */
public interface StoreContract {
}
