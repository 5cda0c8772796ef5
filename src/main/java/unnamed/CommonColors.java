package unnamed;

/** Colour resource ids of the common dialogs, as the build assigns them. */
public final class CommonColors {
    public static final int global_zebra = R.color.global_zebra;
    public static final int text_006 = R.color.text_006;

    private CommonColors() {
    }
}
