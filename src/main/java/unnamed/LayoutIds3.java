package unnamed;

/**
 * Layout ids referenced by name: the episode cover (HD and phone), its header and chapter card, and the phonics
 * report cards.
 */
public final class LayoutIds3 {
    public static final int ue_episode_cover_hd = R.layout.ue_episode_cover_hd;
    public static final int ue_episode_cover_header_hd = R.layout.ue_episode_cover_header_hd;
    public static final int ue_episode_cover_header_phone = R.layout.ue_episode_cover_header_phone;
    public static final int ue_episode_cover_phone = R.layout.ue_episode_cover_phone;
    public static final int view_card_phonic_report = R.layout.view_card_phonic_report;
    public static final int view_card_phonic_report_new = R.layout.view_card_phonic_report_new;
    public static final int view_chapter_item = R.layout.view_chapter_item;
}
