/*
 * Holds two layout resource identifiers as compile-time integer constants.
 */
package unnamed;

public final class LayoutIds4 {
    public static final int activity_endisable_service = 2131558455;
    public static final int hwpush_trans_activity = 2131559396;
}
