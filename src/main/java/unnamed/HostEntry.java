package unnamed;

/** One host of a host group, and whether it is a primary or secondary host. */
public class HostEntry {
    public final String name;
    public final boolean primary;
    public final boolean secondary;

    public HostEntry(String name, boolean primary, boolean secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
