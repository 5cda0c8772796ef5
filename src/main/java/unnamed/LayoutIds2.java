package unnamed;

/** Layout ids, as the build assigns them. */
public final class LayoutIds2 {
    public static final int chinese_episode_repeat_every_day_word_question = R.layout.chinese_episode_repeat_every_day_word_question;

    private LayoutIds2() {
    }
}
