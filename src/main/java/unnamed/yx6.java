/*
 * Holds layout resource ids from R.layout as constants with the same names and values, so callers
 * inflate these layouts through this class.
 */
package unnamed;

/** Layouts of the home module's lesson and workbook views, as the build assigns them. */
public final class yx6 {
    public static final int lesson_adapter_mission_s7 = R.layout.lesson_adapter_mission_s7;
    public static final int lesson_item_view = R.layout.lesson_item_view;
    public static final int lesson_stop_reminder_card = R.layout.lesson_stop_reminder_card;
    public static final int lesson_stop_reminder_card_item = R.layout.lesson_stop_reminder_card_item;
    public static final int lesson_view_mission_empty = R.layout.lesson_view_mission_empty;
    public static final int lesson_view_mission_notice = R.layout.lesson_view_mission_notice;
    public static final int workbook_sample_dialog = R.layout.workbook_sample_dialog;

    /**
     * The private constructor keeps the class from being instantiated; it only carries constants.
     */
    private yx6() {
    }
}
