package unnamed;

/** Where a ListRepository's items come from; ListRepository only hands it out. */
public interface ItemSource {
}
