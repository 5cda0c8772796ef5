/*
 * Integer resource ids; the two assigned in the static block are not compile-time constants, so
 * readers get their values at class initialization.
 */
package unnamed;

public final class HiadStringIds {
    public static final int identifier_hiad_str_2;
    public static final int identifier_hiad_str_3;
    public static final int status_bar_notification_info_overflow = 2131887545;

    static {
        identifier_hiad_str_2 = 2131886966;
        identifier_hiad_str_3 = 2131886967;
    }
}
