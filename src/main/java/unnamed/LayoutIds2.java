package unnamed;

/** Layout resource ids of the line question page, as the build assigns them. */
public final class LayoutIds2 {
    public static final int episode_fragment_line_question = R.layout.episode_fragment_line_question;
    public static final int episode_fragment_line_question_hd = R.layout.episode_fragment_line_question_hd;

    private LayoutIds2() {
    }
}
