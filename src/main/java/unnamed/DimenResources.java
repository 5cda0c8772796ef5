package unnamed;

/** Dimension ids referenced by name: the nav bar's height. */
public final class DimenResources {
    public static final int navibar_height = R.dimen.navibar_height;
}
