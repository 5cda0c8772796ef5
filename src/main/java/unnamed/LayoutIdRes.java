package unnamed;

/** Layout ids of the HD home, as the build assigns them. */
public final class LayoutIdRes {
    public static final int activity_home_hd = com.vallenix.android.zenglish.bizhomehd.R.layout.activity_home_hd;
    public static final int fragment_home_hd = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd;
    public static final int fragment_home_hd_wrapper = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_wrapper;
    public static final int fragment_home_hd_mission = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_mission;

    public static final int fragment_home_hd_header = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_hd_header;
    public static final int fragment_home_potter_header = com.vallenix.android.zenglish.bizhomehd.R.layout.fragment_home_potter_header;
    public static final int view_home_hd_menu_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_hd_menu_item;
    public static final int view_home_potter_menu_item = com.vallenix.android.zenglish.bizhomehd.R.layout.view_home_potter_menu_item;

    private LayoutIdRes() {
    }
}
