package unnamed;

/** View ids, as the build assigns them. */
public final class ResourceIds2 {
    public static final int layout_chn_read_container = R.id.layout_chn_read_container;

    private ResourceIds2() {
    }
}
