package unnamed;

/** Resource ids of the unnamed screens, under the names their code reads. */
public final class ResIds {
    private ResIds() {
    }

    /** The start-time tip dialog's layout. */
    public static final int text_004 = R.layout.text_004;

    /** The caption of a landscape picture option item. */
    public static final int text_choice = R.id.option_text;

    /** The page-number progress of a quiz (PageIndexProgressView): current, slash, total and their container. */
    public static final int text_current = R.id.text_current;
    public static final int text_slash = R.id.text_slash;
    public static final int text_total = R.id.text_total;
    public static final int page_index_container = R.id.page_index_container;
}
