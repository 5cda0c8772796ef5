/*
 * Holds named int resource ids for strings from app-compat, tutor, network and crash groups, all
 * of them fixed literals except one.
 */
package unnamed;

public final class ResourceIds5 {
	
	/**
	 * These fields are compile-time constants, so code that uses them gets their values inlined at
	 * compile time.
	 */
	public static final int abc_action_bar_home_description = 2131886084;
	public static final int abc_action_bar_up_description = 2131886085;
	public static final int abc_action_menu_overflow_description = 2131886086;
	public static final int abc_action_mode_done = 2131886087;
	public static final int abc_activity_chooser_view_see_all = 2131886088;
	public static final int abc_activitychooserview_choose_application = 2131886089;
	public static final int abc_capital_off = 2131886090;
	public static final int abc_capital_on = 2131886091;
	public static final int abc_menu_alt_shortcut_label = 2131886092;
	public static final int abc_menu_ctrl_shortcut_label = 2131886093;
	public static final int abc_menu_delete_shortcut_label = 2131886094;
	public static final int abc_menu_enter_shortcut_label = 2131886095;
	public static final int abc_menu_function_shortcut_label = 2131886096;
	public static final int abc_menu_meta_shortcut_label = 2131886097;
	public static final int abc_menu_shift_shortcut_label = 2131886098;
	public static final int abc_menu_space_shortcut_label = 2131886099;
	public static final int abc_menu_sym_shortcut_label = 2131886100;
	public static final int abc_prepend_shortcut_label = 2131886101;
	public static final int abc_search_hint = 2131886102;
	public static final int abc_searchview_description_clear = 2131886103;
	public static final int abc_searchview_description_query = 2131886104;
	public static final int abc_searchview_description_search = 2131886105;
	public static final int abc_searchview_description_submit = 2131886106;
	public static final int abc_searchview_description_voice = 2131886107;
	public static final int abc_shareactionprovider_share_with = 2131886108;
	public static final int abc_shareactionprovider_share_with_application = 2131886109;
	public static final int abc_toolbar_collapse_description = 2131886110;
	public static final int app_name = 2131886212;
	/**
	 * Declared without an initializer and assigned in the static block, so this field is not a
	 * compile-time constant and is read from the class when used.
	 */
	public static final int live_hollywood_ip;
	public static final int search_menu_title = 2131887493;
	public static final int status_bar_notification_info_overflow = 2131887545;
	public static final int tutor_common_cancel = 2131887717;
	public static final int tutor_common_confirm_dialog_cancel = 2131887718;
	public static final int tutor_common_confirm_dialog_ok = 2131887719;
	public static final int tutor_common_delete = 2131887720;
	public static final int tutor_common_loading = 2131887721;
	public static final int tutor_common_notification_channel_id_default = 2131887722;
	public static final int tutor_common_notification_channel_name_default = 2131887723;
	public static final int tutor_common_ok = 2131887724;
	public static final int tutor_lib_version = 2131887727;
	public static final int ytkapp_crash_exit = 2131887868;
	public static final int ytkapp_crash_restart = 2131887869;
	public static final int ytknetwork_error_failed = 2131887881;
	public static final int ytknetwork_error_no_network = 2131887882;

	static {
		// As a blank final, this field must be assigned exactly once in a static initializer
		// before the class finishes loading.
		live_hollywood_ip = 2131887031;
	}
}
