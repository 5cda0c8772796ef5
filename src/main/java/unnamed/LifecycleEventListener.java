package unnamed;

/** The entry type whose adding and removing EntryChangeListener hears; it declares nothing. */
public interface LifecycleEventListener {
}
