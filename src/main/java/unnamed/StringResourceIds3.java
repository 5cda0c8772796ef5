/*
 * Holds int identifiers, one public constant per name. Names are listed alphabetically and values
 * rise in the same order. Most are compile-time constants, which the Java compiler copies into any
 * class that reads them, so changing one only reaches callers after they are recompiled. The two
 * assigned in the static block are read at run time instead. Values skip numbers in places, for
 * example from 2131820568 for comment_reward to 2131820586 for curry_score_1, so a name's position
 * in the list does not give its value.
 */
package unnamed;

public final class StringResourceIds3 {
    public static final int answer_right = 2131820545;
    public static final int answer_wrong = 2131820546;
    public static final int chant = 2131820557;
    public static final int chinese_correct = 2131820558;
    public static final int chinese_practice = 2131820559;
    public static final int chinese_recieve_answer = 2131820560;
    public static final int chinese_same_part = 2131820561;
    public static final int chinese_story = 2131820562;
    public static final int chinese_video_story = 2131820563;
    public static final int chn_classic_poetry = 2131820564;
    public static final int chn_dong = 2131820565;
    public static final int chn_poetry_lecture = 2131820566;
    public static final int chn_reading_lecture = 2131820567;
    public static final int comment_reward = 2131820568;
    /**
     * The three curry_score values are consecutive, so the entry with suffix n equals
     * curry_score_1 + (n - 1). Suffix 3 gives 2131820586 + 2 = 2131820588.
     */
    public static final int curry_score_1 = 2131820586;
    public static final int curry_score_2 = 2131820587;
    public static final int curry_score_3 = 2131820588;
    public static final int done = 2131820591;
    public static final int drag_click = 2131820592;
    public static final int drag_correct = 2131820593;
    public static final int drag_wrong = 2131820594;
    public static final int eye_protect_warning = 2131820597;
    public static final int finish_eng_livecast_music = 2131820598;
    /**
     * Declared without an initialiser and assigned in the static block. As blank finals they are
     * not compile-time constants, so they can't be used as switch case labels and are read from
     * this class at run time.
     */
    public static final int fm_current_song_no_permission;
    public static final int fm_next_song_no_permission;
    /**
     * The fragment_filter and fragment_shader entries run consecutively from 2131820601 to
     * 2131820609.
     */
    public static final int fragment_filter_background_blur = 2131820601;
    public static final int fragment_filter_kawase_blur = 2131820602;
    public static final int fragment_shader_alpha = 2131820603;
    public static final int fragment_shader_alpha_top = 2131820604;
    public static final int fragment_shader_base = 2131820605;
    public static final int fragment_shader_bgr = 2131820606;
    public static final int fragment_shader_blend = 2131820607;
    public static final int fragment_shader_ext = 2131820608;
    public static final int fragment_shader_twoinput = 2131820609;
    public static final int game = 2131820610;
    public static final int goodbye_zack = 2131820611;
    public static final int hamster_hit = 2131820612;
    public static final int hamster_leave = 2131820613;
    public static final int i_teach = 2131820616;
    public static final int interact_question_click = 2131820617;
    public static final int interact_question_correct = 2131820618;
    public static final int interact_question_error = 2131820619;
    /**
     * Star entries don't follow star count: ip_three_star (2131820620) is below ip_two_star
     * (2131820621), and three_star (2131820712) is below two_star (2131820713). Mapping a count to
     * one of these needs an explicit lookup, not arithmetic.
     */
    public static final int ip_three_star = 2131820620;
    public static final int ip_two_star = 2131820621;
    public static final int letter = 2131820622;
    public static final int lian3yilian3 = 2131820623;
    public static final int line = 2131820624;
    public static final int line_wrong = 2131820625;
    public static final int little_theater = 2131820626;
    public static final int math_answer_receive = 2131820627;
    public static final int math_assignment = 2131820628;
    public static final int math_course = 2131820631;
    public static final int math_daily_calc_v2 = 2131820632;
    public static final int math_game = 2131820633;
    public static final int math_in_life = 2131820635;
    public static final int math_works_receive = 2131820641;
    public static final int multi_option_click = 2131820644;
    public static final int music = 2131820645;
    public static final int music_sing_guide = 2131820656;
    public static final int one_star = 2131820666;
    /**
     * The overseas_score values are consecutive like the curry_score ones: suffix n equals
     * overseas_score_1 + (n - 1).
     */
    public static final int overseas_score_1 = 2131820670;
    public static final int overseas_score_2 = 2131820671;
    public static final int overseas_score_3 = 2131820672;
    public static final int painting_receive_art_hit = 2131820673;
    public static final int painting_take_name_hint = 2131820674;
    public static final int painting_upload_hint = 2131820675;
    public static final int painting_video_interpreter = 2131820676;
    public static final int painting_video_prepare = 2131820677;
    public static final int parent_lock_tips = 2131820678;
    public static final int quiz = 2131820681;
    public static final int read_poem = 2131820682;
    public static final int reading_time = 2131820683;
    public static final int report = 2131820685;
    public static final int report_button = 2131820686;
    public static final int rijiyuelei = 2131820687;
    public static final int select = 2131820688;
    public static final int shutter = 2131820689;
    public static final int speaking = 2131820690;
    public static final int speed_calculation_report = 2131820697;
    /**
     * The four count-down entries are numbered in name order, not count order: go 2131820698, one
     * 2131820699, three 2131820700, two 2131820701. So "two" can't be reached by adding 1 to
     * "one".
     */
    public static final int speed_calculation_s3_count_down_go = 2131820698;
    public static final int speed_calculation_s3_count_down_one = 2131820699;
    public static final int speed_calculation_s3_count_down_three = 2131820700;
    public static final int speed_calculation_s3_count_down_two = 2131820701;
    public static final int speed_calculation_s5_count_down = 2131820702;
    public static final int speed_calculation_time_out = 2131820703;
    public static final int start = 2131820705;
    public static final int stop = 2131820706;
    public static final int story = 2131820707;
    public static final int test = 2131820710;
    public static final int the_end = 2131820711;
    public static final int three_star = 2131820712;
    public static final int two_star = 2131820713;
    public static final int unlock = 2131820717;
    public static final int upload_painting_audio = 2131820718;
    public static final int upload_writing_s4_audio = 2131820719;
    public static final int upload_writing_s5_audio = 2131820720;
    public static final int vertex_shader_base = 2131820721;
    public static final int vertex_shader_texmat = 2131820722;
    public static final int video = 2131820723;
    public static final int warmup_alarm = 2131820724;
    public static final int warmup_like = 2131820725;
    public static final int warmup_liked = 2131820726;
    public static final int warmup_popup = 2131820727;
    public static final int word_combo_report = 2131820728;
    public static final int word_combo_right = 2131820729;
    public static final int words = 2131820730;
    public static final int writing_correct = 2131820732;
    public static final int writing_upload_hint = 2131820733;
    /**
     * The eight zcc entries are consecutive from 2131820734 to 2131820741, in alphabetical order.
     */
    public static final int zcc_bu_cuo_o = 2131820734;
    public static final int zcc_excellent = 2131820735;
    public static final int zcc_good_job = 2131820736;
    public static final int zcc_ji_xu_nu_li = 2131820737;
    public static final int zcc_ni_zhen_bang = 2131820738;
    public static final int zcc_so_close = 2131820739;
    public static final int zcc_try_again = 2131820740;
    public static final int zcc_zai_jia_ba_jin = 2131820741;
    public static final int zebra_moment_share_hint = 2131820742;
    public static final int zebra_video_children_protect_sound_one = 2131820743;
    public static final int zebra_video_children_protect_sound_two = 2131820744;

    static {
        // The static block runs once when the class is initialised, before either field can be
        // read from outside.
        fm_current_song_no_permission = 2131820599;
        fm_next_song_no_permission = 2131820600;
    }
}
