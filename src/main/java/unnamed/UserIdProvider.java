package unnamed;

/** The id table a store writes to and the user id its entries are kept under. */
public interface UserIdProvider {
    int getId();

    PrefIdTable getPrefIdTable();
}
