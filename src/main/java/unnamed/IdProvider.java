package unnamed;

/** Names the id table and the id under which a per-user store keeps its entries. */
public interface IdProvider {
    PrefIdTable getPrefIdTable2();

    int getId();
}
