/*
 * Copies the layout ids of the reading, judgement, line and repeat question pages from R.layout
 * into constants with the same names, read once when the class initializes.
 */
package unnamed;

/** Layout ids of the question pages, as the build assigns them. */
public final class LayoutIds2 {
    public static final int read_and_choice_fragment_layout_new = R.layout.read_and_choice_fragment_layout_new;
    /**
     * Each variant of a page has its own constant, and nothing in this class chooses between them.
     */
    public static final int episode_fragment_landscape_read_article_and_judgement = R.layout.episode_fragment_landscape_read_article_and_judgement;
    public static final int episode_fragment_landscape_read_article_and_judgement_hd = R.layout.episode_fragment_landscape_read_article_and_judgement_hd;
    public static final int episode_fragment_line_question = R.layout.episode_fragment_line_question;
    public static final int episode_fragment_line_question_hd = R.layout.episode_fragment_line_question_hd;
    public static final int chinese_episode_repeat_every_day_word_question = R.layout.chinese_episode_repeat_every_day_word_question;
    public static final int episode_fragment_repeat_question_landscape = R.layout.episode_fragment_repeat_question_landscape;

    /**
     * The constructor is private because the class only holds constants.
     */
    private LayoutIds2() {
    }
}
