package unnamed;

/** Colour ids, as the build assigns them. */
public final class Colors {
    public static final int bg_024 = R.color.bg_024;

    private Colors() {
    }
}
