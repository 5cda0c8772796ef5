/*
 * Integer constants: two fixed literals and six copied from R.id so they can be referenced through
 * this class.
 */
package unnamed;

public final class ResourceIds {
    public static final int status_bar_notification_info_overflow = 2131887545;
    public static final int tutor_file_provider_authority = 2131887725;
    /**
     * These constants take their values straight from R.id.
     */
    public static final int step_group_view_pager = R.id.step_group_view_pager;
    public static final int tv_left = R.id.tv_left;
    public static final int tv_right = R.id.tv_right;
    public static final int wave1 = R.id.wave1;
    public static final int wave2 = R.id.wave2;
    public static final int wave3 = R.id.wave3;
}
