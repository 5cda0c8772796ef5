/*
 * Holds integer IDs of string resources as compile-time constants. They cover action bar, search
 * view and share provider text, the permission rationale and settings dialog titles, a
 * notification overflow label, and ytk-prefixed crash, comment, dialog, load-more, network,
 * progress and reload strings. The fields are static final primitives, so Java inlines the values
 * into the code that uses them. Changing one here needs every user recompiled to take effect.
 */
package unnamed;

public final class StringResIds {
	/**
	 * These IDs are consecutive, except for a jump from 2131886091 to 2131886102 after
	 * abc_capital_on.
	 */
	public static final int abc_action_bar_home_description = 2131886084;
	public static final int abc_action_bar_up_description = 2131886085;
	public static final int abc_action_menu_overflow_description = 2131886086;
	public static final int abc_action_mode_done = 2131886087;
	public static final int abc_activity_chooser_view_see_all = 2131886088;
	public static final int abc_activitychooserview_choose_application = 2131886089;
	public static final int abc_capital_off = 2131886090;
	public static final int abc_capital_on = 2131886091;
	public static final int abc_search_hint = 2131886102;
	public static final int abc_searchview_description_clear = 2131886103;
	public static final int abc_searchview_description_query = 2131886104;
	public static final int abc_searchview_description_search = 2131886105;
	public static final int abc_searchview_description_submit = 2131886106;
	public static final int abc_searchview_description_voice = 2131886107;
	public static final int abc_shareactionprovider_share_with = 2131886108;
	public static final int abc_shareactionprovider_share_with_application = 2131886109;
	public static final int abc_toolbar_collapse_description = 2131886110;
	public static final int rationale_ask_again = 2131887422;
	public static final int search_menu_title = 2131887493;
	public static final int status_bar_notification_info_overflow = 2131887545;
	public static final int title_settings_dialog = 2131887700;
	/**
	 * The ytk entries run from 2131887868 to 2131887884 with no gaps, one ID per string.
	 */
	public static final int ytkapp_crash_exit = 2131887868;
	public static final int ytkapp_crash_restart = 2131887869;
	public static final int ytkcomment_all = 2131887870;
	public static final int ytkcomment_cancel = 2131887871;
	public static final int ytkcomment_forbidden = 2131887872;
	public static final int ytkcomment_hot = 2131887873;
	public static final int ytkcomment_latest = 2131887874;
	public static final int ytkcomment_send = 2131887875;
	public static final int ytkcomment_send_failed = 2131887876;
	public static final int ytkfdialog_cancel = 2131887877;
	public static final int ytkfdialog_ok = 2131887878;
	public static final int ytkloadmore_footer_loading = 2131887879;
	public static final int ytkloadmore_footer_loadmore = 2131887880;
	public static final int ytknetwork_error_failed = 2131887881;
	public static final int ytknetwork_error_no_network = 2131887882;
	public static final int ytkprogress_loading = 2131887883;
	public static final int ytkui_reload_tip = 2131887884;
}
