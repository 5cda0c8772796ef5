package unnamed;

/** Resource ids of the unnamed screens, under the names their code reads. */
public final class ResIds {
    private ResIds() {
    }

    /** The start-time tip dialog's layout. */
    public static final int text_004 = R.layout.text_004;

    /** The caption of a landscape picture option item. */
    public static final int text_choice = R.id.option_text;
}
