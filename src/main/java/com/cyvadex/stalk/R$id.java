/*
 * Declares 1226 named int identifiers for Android view APIs that take an id, such as findViewById,
 * View.setId, comparisons against View.getId() and View.setTag(int, Object). There are no methods
 * and no mutable state. Every field is a compile-time constant, so a class that reads one has the
 * number copied into its own code when it is compiled, and reading it does not initialize this
 * class. The values rise by exactly one per field in the code-unit order of the names, from ALT =
 * 2131361792 to zxingview = 2131363017, so no two names share a value. An id finds only a view
 * whose layout or code assigned that same value.
 */
package com.cyvadex.stalk;

/**
 * Holds nothing but static constants. Being final and having only a private constructor, it can be
 * neither subclassed nor instantiated by ordinary code. Java allows the dollar sign in a class
 * name, so R$id is a legal top-level name and is written with the dollar sign wherever it is used.
 * Because the fields are final ints with constant initializers, they can serve as case labels, so
 * a handler can switch on view.getId() with cases such as back or cancel. A non-final field would
 * be rejected as a case label.
 */
public final class R$id {
  /**
   * Names that begin with a capital come first because Java orders strings by UTF-16 code units.
   * 'A' to 'Z' (65 to 90) sit below '_' (95) and below 'a' to 'z' (97 to 122). ALT therefore holds
   * the lowest value, 2131361792, and every later field adds one. ALT, CTRL, FUNCTION, META, SHIFT
   * and SYM are plain ids like the rest, not KeyEvent meta-state masks, and their bits carry none
   * of those masks' meanings.
   */
  public static final int ALT = 2131361792;

  /**
   * The four BaseQuickAdapter_ entries share everything up to the underscore, so they sort by the
   * next letter (d, g, s, v) and take 2131361793 to 2131361796 in that order. Each field is
   * inlined as a literal wherever it is used. Changing a value here without recompiling every
   * class that reads it therefore leaves those classes holding the old number, and their lookups
   * no longer match.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361793;

  public static final int BaseQuickAdapter_dragging_support = 2131361794;

  public static final int BaseQuickAdapter_swiping_support = 2131361795;

  public static final int BaseQuickAdapter_viewholder_support = 2131361796;

  public static final int CTRL = 2131361797;

  /**
   * FUNCTION = 2131361798 comes before FixedBehind = 2131361799, although a dictionary would put
   * "Fi" first. At the second character, 'U' is 85 and 'i' is 105, so the capital wins. The same
   * rule puts META before MatchLayout and SYM before Scale.
   */
  public static final int FUNCTION = 2131361798;

  public static final int FixedBehind = 2131361799;

  public static final int FixedFront = 2131361800;

  public static final int META = 2131361801;

  public static final int MatchLayout = 2131361802;

  public static final int SHIFT = 2131361803;

  public static final int SYM = 2131361804;

  public static final int Scale = 2131361805;

  public static final int Translate = 2131361806;

  /**
   * about_v, at 2131361807, is the first name that starts with a lowercase letter. It sits 15
   * above ALT because exactly 15 names begin with a capital: ALT, the four BaseQuickAdapter_
   * entries, CTRL, FUNCTION, FixedBehind, FixedFront, META, MatchLayout, SHIFT, SYM, Scale and
   * Translate.
   */
  public static final int about_v = 2131361807;

  /**
   * accessibility_action_clickable_span comes before every accessibility_custom_action_ entry. The
   * two names first differ at "action" versus "custom", and 'a' is below 'c'.
   */
  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * The custom-action suffixes 0 to 31 sort as text, not as numbers, so _10 to _19 come between _1
   * and _2. Traced: _1 = 2131361810, _10 = 2131361811, _19 = 2131361820, then _2 = 2131361821,
   * eleven above _1. Computing an action's id as _0 plus an index therefore gives the wrong field
   * for every index from 2 upward; for example, _0 + 2 lands on _10. Each entry has to be named
   * directly or reached through an explicit table.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  public static final int accessibility_custom_action_10 = 2131361811;

  public static final int accessibility_custom_action_11 = 2131361812;

  public static final int accessibility_custom_action_12 = 2131361813;

  public static final int accessibility_custom_action_13 = 2131361814;

  public static final int accessibility_custom_action_14 = 2131361815;

  public static final int accessibility_custom_action_15 = 2131361816;

  public static final int accessibility_custom_action_16 = 2131361817;

  public static final int accessibility_custom_action_17 = 2131361818;

  public static final int accessibility_custom_action_18 = 2131361819;

  public static final int accessibility_custom_action_19 = 2131361820;

  public static final int accessibility_custom_action_2 = 2131361821;

  public static final int accessibility_custom_action_20 = 2131361822;

  public static final int accessibility_custom_action_21 = 2131361823;

  public static final int accessibility_custom_action_22 = 2131361824;

  public static final int accessibility_custom_action_23 = 2131361825;

  public static final int accessibility_custom_action_24 = 2131361826;

  public static final int accessibility_custom_action_25 = 2131361827;

  public static final int accessibility_custom_action_26 = 2131361828;

  public static final int accessibility_custom_action_27 = 2131361829;

  public static final int accessibility_custom_action_28 = 2131361830;

  public static final int accessibility_custom_action_29 = 2131361831;

  /**
   * _3 = 2131361832 directly follows _29 = 2131361831. _30 and _31 then take 2131361833 and
   * 2131361834, and only after them comes _4 = 2131361835.
   */
  public static final int accessibility_custom_action_3 = 2131361832;

  public static final int accessibility_custom_action_30 = 2131361833;

  public static final int accessibility_custom_action_31 = 2131361834;

  public static final int accessibility_custom_action_4 = 2131361835;

  public static final int accessibility_custom_action_5 = 2131361836;

  public static final int accessibility_custom_action_6 = 2131361837;

  public static final int accessibility_custom_action_7 = 2131361838;

  public static final int accessibility_custom_action_8 = 2131361839;

  /**
   * The _0 through _31 block runs from 2131361809 to 2131361840: 32 names and 32 consecutive
   * values. It ends with _9 because '9' is the highest leading digit among the suffixes.
   */
  public static final int accessibility_custom_action_9 = 2131361840;

  /**
   * action0 comes before action_bar because '0' (48) is below '_' (95). A digit right after a
   * shared prefix sorts ahead of an underscore in the same position.
   */
  public static final int action0 = 2131361841;

  public static final int action_bar = 2131361842;

  public static final int action_bar_activity_content = 2131361843;

  public static final int action_bar_container = 2131361844;

  public static final int action_bar_root = 2131361845;

  public static final int action_bar_spinner = 2131361846;

  public static final int action_bar_subtitle = 2131361847;

  public static final int action_bar_title = 2131361848;

  public static final int action_container = 2131361849;

  public static final int action_context_bar = 2131361850;

  public static final int action_divider = 2131361851;

  public static final int action_image = 2131361852;

  public static final int action_menu_divider = 2131361853;

  public static final int action_menu_presenter = 2131361854;

  public static final int action_mode_bar = 2131361855;

  public static final int action_mode_bar_stub = 2131361856;

  public static final int action_mode_close_button = 2131361857;

  public static final int action_text = 2131361858;

  /**
   * actionbarLayoutId, at 2131361859, lands after every action_ name because its seventh
   * character, 'b' (98), is above '_' (95). Names that look alike to a reader can therefore sit
   * far apart in value.
   */
  public static final int actionbarLayoutId = 2131361859;

  public static final int actions = 2131361860;

  public static final int activity_chooser_view_content = 2131361861;

  public static final int ad_frame_easy_photos = 2131361862;

  public static final int add = 2131361863;

  public static final int add_friend_titlebar = 2131361864;

  public static final int add_me_friend_type = 2131361865;

  public static final int adress_add = 2131361866;

  public static final int agree = 2131361867;

  public static final int alertTitle = 2131361868;

  public static final int all = 2131361869;

  /**
   * always, like never, ifRoom, withText and collapseActionView further down, is an ordinary id
   * here and matches none of the MenuItem.SHOW_AS_ACTION_ constants. Passing it to setShowAsAction
   * would hand over 2131361870, not a show-as-action mode.
   */
  public static final int always = 2131361870;

  public static final int appbar = 2131361871;

  public static final int area_area = 2131361872;

  public static final int area_nearby = 2131361873;

  public static final int area_nearby_rv = 2131361874;

  public static final int area_rv = 2131361875;

  public static final int area_unlimited = 2131361876;

  public static final int area_unlimited_ll = 2131361877;

  public static final int assemblyseach_rv = 2131361878;

  public static final int assistant_rv = 2131361879;

  public static final int async = 2131361880;

  public static final int attachPopupContainer = 2131361881;

  public static final int audio_content_ll = 2131361882;

  public static final int audio_play_iv = 2131361883;

  public static final int audio_time_tv = 2131361884;

  public static final int audio_unread = 2131361885;

  /**
   * auto = 2131361886 and automatic = 2131361887 are adjacent because auto is a prefix of
   * automatic, and a name sorts before every name it is a prefix of.
   */
  public static final int auto = 2131361886;

  public static final int automatic = 2131361887;

  public static final int avatar = 2131361888;

  public static final int back = 2131361889;

  public static final int banner_body = 2131361890;

  public static final int banner_content_root = 2131361891;

  public static final int banner_image = 2131361892;

  public static final int banner_image_only = 2131361893;

  public static final int banner_root = 2131361894;

  public static final int banner_text_container = 2131361895;

  public static final int banner_title = 2131361896;

  public static final int barrier = 2131361897;

  public static final int baseline = 2131361898;

  public static final int beginning = 2131361899;

  public static final int bgaqrcode_camera_preview = 2131361900;

  public static final int black_list = 2131361901;

  public static final int black_list_titlebar = 2131361902;

  public static final int blocking = 2131361903;

  public static final int bog = 2131361904;

  public static final int bog_tv = 2131361905;

  /**
   * bold, italic and normal are not Typeface style constants. Typeface.BOLD is 1, while bold here
   * is 2131361906, so passing this field as the style argument of setTypeface does not request
   * bold text.
   */
  public static final int bold = 2131361906;

  public static final int bottom = 2131361907;

  public static final int bottomLine = 2131361908;

  public static final int bottomPopupContainer = 2131361909;

  public static final int bt_cancel = 2131361910;

  public static final int bt_confirm = 2131361911;

  /**
   * btnSwitch = 2131361912 comes before btn_apply = 2131361913 because 'S' (83) is below '_' (95).
   * Camel-case and underscore forms of a shared prefix interleave by this rule throughout the
   * class.
   */
  public static final int btnSwitch = 2131361912;

  public static final int btn_apply = 2131361913;

  public static final int btn_group_chat = 2131361914;

  public static final int btn_neg = 2131361915;

  public static final int btn_pos = 2131361916;

  public static final int btn_share = 2131361917;

  public static final int button = 2131361918;

  public static final int buttonPanel = 2131361919;

  public static final int cancel = 2131361920;

  public static final int cancelBtn = 2131361921;

  public static final int cancel_action = 2131361922;

  public static final int capture_layout = 2131361923;

  public static final int cb_report = 2131361924;

  public static final int ceet_add_remark = 2131361925;

  public static final int ceet_group_desc = 2131361926;

  public static final int ceet_group_name = 2131361927;

  public static final int ceet_reason_other = 2131361928;

  public static final int ceet_remark_more = 2131361929;

  /**
   * center, center_horizontal and center_vertical take 2131361930, 2131361932 and 2131361933.
   * centerPopupContainer falls between the first two because 'P' is below '_'. None of these is a
   * Gravity constant. setGravity and layout-gravity fields expect Gravity values, so passing one
   * of these ids there does not center anything; the same holds for top, bottom, left, right,
   * start and end.
   */
  public static final int center = 2131361930;

  public static final int centerPopupContainer = 2131361931;

  public static final int center_horizontal = 2131361932;

  public static final int center_vertical = 2131361933;

  public static final int cett_search_tag = 2131361934;

  public static final int chains = 2131361935;

  public static final int chang_bt = 2131361936;

  public static final int changagnewpassword = 2131361937;

  public static final int changenewpassword = 2131361938;

  public static final int changoldpassword = 2131361939;

  public static final int chart_face_gv = 2131361940;

  public static final int chat_buttom = 2131361941;

  public static final int chat_detail_layout = 2131361942;

  public static final int chat_detail_titlebar = 2131361943;

  public static final int chat_et = 2131361944;

  public static final int chat_group_apply_layout = 2131361945;

  public static final int chat_indexes = 2131361946;

  public static final int chat_input_layout = 2131361947;

  public static final int chat_label = 2131361948;

  public static final int chat_layout = 2131361949;

  public static final int chat_message_input = 2131361950;

  public static final int chat_message_layout = 2131361951;

  public static final int chat_nikename = 2131361952;

  public static final int chat_notice_layout = 2131361953;

  public static final int chat_numb = 2131361954;

  public static final int chat_r_indexes = 2131361955;

  public static final int chat_realname = 2131361956;

  public static final int chat_rv = 2131361957;

  public static final int chat_seach_rl = 2131361958;

  public static final int chat_seach_sl = 2131361959;

  public static final int chat_time_tv = 2131361960;

  public static final int chat_tips_tv = 2131361961;

  public static final int chat_title_bar = 2131361962;

  public static final int chat_to_top = 2131361963;

  public static final int chat_to_top_switch = 2131361964;

  public static final int chat_voice_input = 2131361965;

  public static final int check_view = 2131361966;

  public static final int checkbox = 2131361967;

  public static final int checkbox_maillist = 2131361968;

  public static final int checked = 2131361969;

  public static final int chronometer = 2131361970;

  /**
   * circleImageView through circleImageView6 take 2131361971 to 2131361976, matching their suffix
   * order only because every suffix is a single digit. Unlike the imageView and textView runs
   * further on, no two-digit suffix breaks this sequence.
   */
  public static final int circleImageView = 2131361971;

  public static final int circleImageView2 = 2131361972;

  public static final int circleImageView3 = 2131361973;

  public static final int circleImageView4 = 2131361974;

  public static final int circleImageView5 = 2131361975;

  public static final int circleImageView6 = 2131361976;

  public static final int circle_info_coordinator = 2131361977;

  public static final int city_rv = 2131361978;

  public static final int civ_avatar = 2131361979;

  public static final int civ_share_group = 2131361980;

  public static final int civ_share_icon = 2131361981;

  public static final int civ_simple_icon = 2131361982;

  public static final int civ_tag_cover = 2131361983;

  public static final int cl_black_list = 2131361984;

  public static final int clear = 2131361985;

  public static final int clip_horizontal = 2131361986;

  public static final int clip_vertical = 2131361987;

  public static final int close = 2131361988;

  public static final int closepop_close = 2131361989;

  public static final int clv_avatar = 2131361990;

  public static final int clv_member_avatar = 2131361991;

  public static final int clv_member_list = 2131361992;

  public static final int collapseActionView = 2131361993;

  public static final int column = 2131361994;

  public static final int column_reverse = 2131361995;

  public static final int commonp = 2131361996;

  /**
   * constraintLayout = 2131361997 comes first because it is a prefix of constraintLayout2 to
   * constraintLayout8. Those follow at 2131361998 to 2131362004.
   */
  public static final int constraintLayout = 2131361997;

  public static final int constraintLayout2 = 2131361998;

  public static final int constraintLayout3 = 2131361999;

  public static final int constraintLayout4 = 2131362000;

  public static final int constraintLayout5 = 2131362001;

  public static final int constraintLayout6 = 2131362002;

  public static final int constraintLayout7 = 2131362003;

  public static final int constraintLayout8 = 2131362004;

  /**
   * constraint_fail = 2131362005 follows all the constraintLayout names because '_' (95) is above
   * 'L' (76). It precedes constraintmore_fail = 2131362006 because '_' is below 'm'.
   */
  public static final int constraint_fail = 2131362005;

  public static final int constraintmore_fail = 2131362006;

  public static final int contact_check_box = 2131362007;

  public static final int contact_indexBar = 2131362008;

  public static final int contact_layout = 2131362009;

  /**
   * contact_list, contact_list_titlebar, contact_list_view and contact_listview take 2131362010 to
   * 2131362013. The bare name is a prefix of the rest, and both underscore forms precede
   * contact_listview because '_' is below 'v'. contact_list_view and contact_listview differ by
   * one character but are different ids, so a lookup for one never returns a view that carries the
   * other.
   */
  public static final int contact_list = 2131362010;

  public static final int contact_list_titlebar = 2131362011;

  public static final int contact_list_view = 2131362012;

  public static final int contact_listview = 2131362013;

  public static final int contact_loading_bar = 2131362014;

  public static final int contact_member_list = 2131362015;

  public static final int contact_titlebar = 2131362016;

  public static final int contact_tvSideBarHint = 2131362017;

  public static final int container = 2131362018;

  /**
   * content is this class's own id and differs from the platform's android.R.id.content.
   * findViewById with this field searches for a view carrying 2131362019, not for the activity's
   * root content container.
   */
  public static final int content = 2131362019;

  public static final int contentPanel = 2131362020;

  public static final int contentText = 2131362021;

  public static final int content_image_iv = 2131362022;

  public static final int content_list_rg = 2131362023;

  public static final int content_view_image = 2131362024;

  public static final int content_view_progress = 2131362025;

  public static final int content_view_text1 = 2131362026;

  public static final int controls_shadow = 2131362027;

  public static final int controls_wrapper = 2131362028;

  public static final int conversation_icon = 2131362029;

  public static final int conversation_last_msg = 2131362030;

  public static final int conversation_layout = 2131362031;

  public static final int conversation_list = 2131362032;

  public static final int conversation_pop_list = 2131362033;

  public static final int conversation_select_layout = 2131362034;

  public static final int conversation_select_stl = 2131362035;

  public static final int conversation_stl = 2131362036;

  public static final int conversation_time = 2131362037;

  public static final int conversation_title = 2131362038;

  public static final int conversation_unread = 2131362039;

  public static final int coordinator = 2131362040;

  public static final int cotent_ll = 2131362041;

  public static final int cotent_tv = 2131362042;

  public static final int cottent = 2131362043;

  public static final int count_rv = 2131362044;

  public static final int cp_rv = 2131362045;

  public static final int custom = 2131362046;

  public static final int customPanel = 2131362047;

  public static final int decor_content_parent = 2131362048;

  public static final int default_activity_button = 2131362049;

  public static final int degree_seek_bar = 2131362050;

  public static final int description = 2131362051;

  public static final int design_bottom_sheet = 2131362052;

  public static final int design_menu_item_action_area = 2131362053;

  public static final int design_menu_item_action_area_stub = 2131362054;

  public static final int design_menu_item_text = 2131362055;

  public static final int design_navigation_view = 2131362056;

  public static final int dialog_button = 2131362057;

  public static final int dialog_cancel_btn = 2131362058;

  public static final int dialog_content = 2131362059;

  public static final int dialog_editor = 2131362060;

  public static final int dialog_login_no = 2131362061;

  public static final int dialog_login_yes = 2131362062;

  public static final int dialog_sure_btn = 2131362063;

  public static final int dialog_title = 2131362064;

  public static final int dimensions = 2131362065;

  public static final int direct = 2131362066;

  public static final int disableHome = 2131362067;

  public static final int drawerContentContainer = 2131362068;

  public static final int drawerLayout = 2131362069;

  public static final int drive = 2131362070;

  public static final int drive_button = 2131362071;

  public static final int driving_floating = 2131362072;

  public static final int driving_mode = 2131362073;

  public static final int driving_mode_mpt = 2131362074;

  public static final int driving_speek_bt = 2131362075;

  /**
   * The framework saves view state keyed by each view's id. An EditText carrying this id can
   * therefore have its text restored after recreation, while a view with no id is skipped. Two
   * views with the same id in one hierarchy write to the same saved slot, so one overwrites the
   * other.
   */
  public static final int editText = 2131362076;

  public static final int edit_content_et = 2131362077;

  public static final int edit_query = 2131362078;

  public static final int edit_title_bar = 2131362079;

  public static final int empty_text = 2131362080;

  /**
   * empty_view = 2131362081 and empty_text = 2131362080 are separate ids. findViewById returns
   * null when the current hierarchy has no view with the given id, so a lookup for a view that may
   * be absent from the inflated layout must be null-checked.
   */
  public static final int empty_view = 2131362081;

  public static final int end = 2131362082;

  public static final int end_padder = 2131362083;

  /**
   * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll, snap and snapMargins are ids
   * with consecutive or scattered values, not flag bits. Combining them with bitwise OR produces
   * just another integer, not a set of options.
   */
  public static final int enterAlways = 2131362084;

  public static final int enterAlwaysCollapsed = 2131362085;

  public static final int et = 2131362086;

  public static final int et_content = 2131362087;

  public static final int et_input = 2131362088;

  public static final int et_remark_name = 2131362089;

  public static final int exitUntilCollapsed = 2131362090;

  public static final int expand_activities_button = 2131362091;

  public static final int expanded_menu = 2131362092;

  public static final int fab = 2131362093;

  public static final int fab_camera = 2131362094;

  public static final int face_btn = 2131362095;

  public static final int face_first_set = 2131362096;

  public static final int face_group_tab_icon = 2131362097;

  public static final int face_image = 2131362098;

  public static final int face_indicator = 2131362099;

  public static final int face_viewPager = 2131362100;

  public static final int face_view_group = 2131362101;

  public static final int fail = 2131362102;

  public static final int feedback = 2131362103;

  public static final int feedback_et = 2131362104;

  public static final int file_icon_iv = 2131362105;

  public static final int file_name_tv = 2131362106;

  public static final int file_size_tv = 2131362107;

  public static final int file_status_tv = 2131362108;

  public static final int fill = 2131362109;

  public static final int fill_horizontal = 2131362110;

  public static final int fill_vertical = 2131362111;

  public static final int filled = 2131362112;

  public static final int fixed = 2131362113;

  public static final int fl_camera = 2131362114;

  /**
   * Used as a fragment container id, this value works only when the current hierarchy contains a
   * view carrying 2131362115. Otherwise the fragment manager fails with an error saying no view
   * was found for that id.
   */
  public static final int fl_fragment = 2131362115;

  public static final int fl_tags = 2131362116;

  public static final int flag_label = 2131362117;

  public static final int flag_label_flag = 2131362118;

  public static final int flag_label_place = 2131362119;

  public static final int flag_label_sort = 2131362120;

  public static final int flag_place = 2131362121;

  public static final int flag_sort = 2131362122;

  /**
   * flex_end = 2131362123 and flex_start = 2131362124 are ids only, like wrap, nowrap,
   * wrap_reverse, row, column and the space_ names elsewhere. They are not alignment or direction
   * settings and cannot be passed where a layout expects one.
   */
  public static final int flex_end = 2131362123;

  public static final int flex_start = 2131362124;

  public static final int float_id = 2131362125;

  public static final int forever = 2131362126;

  public static final int fouce_view = 2131362127;

  public static final int fragment_base = 2131362128;

  public static final int fragment_preview = 2131362129;

  public static final int fragment_rv = 2131362130;

  public static final int frame_progress = 2131362131;

  public static final int friend = 2131362132;

  public static final int friend_cl = 2131362133;

  public static final int friend_ll = 2131362134;

  public static final int friend_more_titlebar = 2131362135;

  public static final int friend_profile = 2131362136;

  public static final int friend_profile_set = 2131362137;

  public static final int friend_titlebar = 2131362138;

  public static final int friends = 2131362139;

  public static final int fullWebView = 2131362140;

  public static final int g_map_view = 2131362141;

  public static final int ghost_view = 2131362142;

  public static final int ghost_view_holder = 2131362143;

  public static final int girl = 2131362144;

  public static final int girl_tv = 2131362145;

  /**
   * View.setTag(int, Object) throws IllegalArgumentException for a key that is not an application
   * resource id. A per-view tag key such as this one must therefore come from a class like this,
   * not from a small literal such as 1. Distinct values keep each key's tag apart from every other
   * key and from the view's plain getTag() value.
   */
  public static final int glide_custom_view_target_tag = 2131362146;

  /**
   * gone, invisible and visible are ids, not View.GONE, View.INVISIBLE and View.VISIBLE, which are
   * 8, 4 and 0. setVisibility given gone = 2131362147 receives a number outside those three
   * values, not a request to hide the view.
   */
  public static final int gone = 2131362147;

  public static final int group_admin_del_layout = 2131362148;

  public static final int group_admin_del_title_bar = 2131362149;

  public static final int group_admin_icon = 2131362150;

  public static final int group_admin_invite_layout = 2131362151;

  public static final int group_admin_invite_member_list = 2131362152;

  public static final int group_admin_invite_title_bar = 2131362153;

  public static final int group_admin_members = 2131362154;

  public static final int group_admin_name = 2131362155;

  public static final int group_admin_title_bar = 2131362156;

  public static final int group_authority = 2131362157;

  public static final int group_cl = 2131362158;

  public static final int group_create_member_list = 2131362159;

  public static final int group_create_title_bar = 2131362160;

  public static final int group_del_title_bar = 2131362161;

  public static final int group_detail_member_icon = 2131362162;

  public static final int group_detail_title_bar = 2131362163;

  public static final int group_detal_layout = 2131362164;

  public static final int group_dissolve_button = 2131362165;

  public static final int group_divider = 2131362166;

  public static final int group_icon = 2131362167;

  public static final int group_info_layout = 2131362168;

  public static final int group_info_manager_layout = 2131362169;

  public static final int group_info_manager_title_bar = 2131362170;

  public static final int group_info_members = 2131362171;

  public static final int group_info_set_layout = 2131362172;

  public static final int group_info_set_title_bar = 2131362173;

  public static final int group_info_title_bar = 2131362174;

  public static final int group_invite_member_list = 2131362175;

  public static final int group_invite_title_bar = 2131362176;

  public static final int group_list = 2131362177;

  public static final int group_list_titlebar = 2131362178;

  public static final int group_manager_base = 2131362179;

  public static final int group_member_all_layout = 2131362180;

  public static final int group_member_all_title_bar = 2131362181;

  public static final int group_member_bar = 2131362182;

  public static final int group_member_del_check = 2131362183;

  public static final int group_member_del_layout = 2131362184;

  public static final int group_member_grid_layout = 2131362185;

  public static final int group_member_icon = 2131362186;

  public static final int group_member_invite_layout = 2131362187;

  public static final int group_member_name = 2131362188;

  public static final int group_member_role = 2131362189;

  public static final int group_members = 2131362190;

  public static final int group_name = 2131362191;

  public static final int group_notice = 2131362192;

  public static final int group_tips_title_bar = 2131362193;

  public static final int group_transfer_owner_layout = 2131362194;

  public static final int group_type_bar = 2131362195;

  public static final int group_type_join = 2131362196;

  public static final int groups = 2131362197;

  public static final int guideline = 2131362198;

  public static final int guideline2 = 2131362199;

  public static final int guideline3 = 2131362200;

  public static final int hardware = 2131362201;

  public static final int head_cl = 2131362202;

  public static final int head_ll = 2131362203;

  /**
   * height, width, minHeight, maxHeight, minWidth, maxWidth, margin, the padding fields and
   * textSize hold ids, not measurements. Handing height = 2131362204 to a size setter would ask
   * for a dimension of that many units instead of reading one from resources.
   */
  public static final int height = 2131362204;

  public static final int help = 2131362205;

  /**
   * home, like homeAsUp, showHome and disableHome, is distinct from the platform's
   * android.R.id.home. The action bar's Up affordance reports the platform constant, so a menu
   * handler must compare getItemId() with the constant the item actually carries, not with this
   * field.
   */
  public static final int home = 2131362206;

  public static final int homeAsUp = 2131362207;

  public static final int ic_phone = 2131362208;

  public static final int ic_weixin = 2131362209;

  public static final int ic_yes_boy = 2131362210;

  public static final int ic_yes_girl = 2131362211;

  public static final int icon = 2131362212;

  public static final int icon_group = 2131362213;

  /**
   * id_tag_autolayout_margin, id_tag_autolayout_padding and id_tag_autolayout_size hold
   * 2131362214, 2131362215 and 2131362216. As three distinct keys, they let one view carry three
   * tagged values without any one overwriting another.
   */
  public static final int id_tag_autolayout_margin = 2131362214;

  public static final int id_tag_autolayout_padding = 2131362215;

  public static final int id_tag_autolayout_size = 2131362216;

  public static final int ifRoom = 2131362217;

  /**
   * The imageView run shows the text ordering most clearly. imageView1 = 2131362220, then
   * imageView10 = 2131362221 through imageView19 = 2131362230, then imageView2 = 2131362231,
   * imageView20 = 2131362232 and imageView3 = 2131362233. Deriving imageViewN by adding N to
   * imageView = 2131362219 works only for N = 1; for example, N = 2 lands on imageView10.
   */
  public static final int image = 2131362218;

  public static final int imageView = 2131362219;

  public static final int imageView1 = 2131362220;

  public static final int imageView10 = 2131362221;

  public static final int imageView11 = 2131362222;

  public static final int imageView12 = 2131362223;

  public static final int imageView13 = 2131362224;

  public static final int imageView14 = 2131362225;

  public static final int imageView15 = 2131362226;

  public static final int imageView16 = 2131362227;

  public static final int imageView17 = 2131362228;

  public static final int imageView18 = 2131362229;

  public static final int imageView19 = 2131362230;

  public static final int imageView2 = 2131362231;

  public static final int imageView20 = 2131362232;

  public static final int imageView3 = 2131362233;

  public static final int imageView4 = 2131362234;

  public static final int imageView5 = 2131362235;

  public static final int imageView6 = 2131362236;

  public static final int imageView7 = 2131362237;

  public static final int imageView8 = 2131362238;

  public static final int imageView9 = 2131362239;

  /**
   * imageViewmore = 2131362240 follows imageView9 because 'm' (109) is above '9' (57). image_flash
   * = 2131362241 follows it because, at the sixth character, '_' (95) is above 'V' (86).
   */
  public static final int imageViewmore = 2131362240;

  public static final int image_flash = 2131362241;

  public static final int image_photo = 2131362242;

  public static final int image_switch = 2131362243;

  public static final int image_view_crop = 2131362244;

  public static final int image_view_logo = 2131362245;

  public static final int image_view_state_aspect_ratio = 2131362246;

  public static final int image_view_state_rotate = 2131362247;

  public static final int image_view_state_scale = 2131362248;

  /**
   * img, at 2131362249, sorts after every image_ name because the names first differ at the third
   * character, where 'g' is above 'a'.
   */
  public static final int img = 2131362249;

  public static final int imgRichpushBtnBack = 2131362250;

  public static final int imgView = 2131362251;

  public static final int img_line = 2131362252;

  public static final int immersion_fits_layout_overlap = 2131362253;

  public static final int immersion_navigation_bar_view = 2131362254;

  public static final int immersion_status_bar_view = 2131362255;

  public static final int include = 2131362256;

  public static final int include2 = 2131362257;

  public static final int include3 = 2131362258;

  public static final int include4 = 2131362259;

  public static final int include5 = 2131362260;

  public static final int include6 = 2131362261;

  public static final int include7 = 2131362262;

  public static final int include8 = 2131362263;

  public static final int include_dialog = 2131362264;

  public static final int indexBar = 2131362265;

  public static final int info = 2131362266;

  public static final int input_extra_area = 2131362267;

  public static final int inside = 2131362268;

  public static final int introduction = 2131362269;

  public static final int invisible = 2131362270;

  public static final int is_read_tv = 2131362271;

  public static final int italic = 2131362272;

  public static final int item_assistant_content = 2131362273;

  public static final int item_assistant_iv = 2131362274;

  public static final int item_assistant_time = 2131362275;

  public static final int item_left = 2131362276;

  public static final int item_touch_helper_previous_elevation = 2131362277;

  /**
   * iv = 2131362278, ivAvatar = 2131362279 and iv_add_avatar = 2131362280 show three orderings at
   * once: the bare prefix first, then the capital A (65), then the underscore (95). ivAvatar and
   * iv_avatar = 2131362285 read alike but are different ids, seven apart.
   */
  public static final int iv = 2131362278;

  public static final int ivAvatar = 2131362279;

  public static final int iv_add_avatar = 2131362280;

  public static final int iv_add_img_remark = 2131362281;

  public static final int iv_add_user = 2131362282;

  public static final int iv_album_cover = 2131362283;

  public static final int iv_album_items = 2131362284;

  public static final int iv_avatar = 2131362285;

  public static final int iv_back = 2131362286;

  public static final int iv_big_photo = 2131362287;

  public static final int iv_black = 2131362288;

  public static final int iv_blue = 2131362289;

  public static final int iv_clear = 2131362290;

  public static final int iv_code_id = 2131362291;

  public static final int iv_con_top_mpt = 2131362292;

  public static final int iv_corner = 2131362293;

  public static final int iv_cyan = 2131362294;

  public static final int iv_del = 2131362295;

  public static final int iv_delete = 2131362296;

  public static final int iv_down_img = 2131362297;

  public static final int iv_flip = 2131362298;

  public static final int iv_gray = 2131362299;

  public static final int iv_green = 2131362300;

  public static final int iv_group_avatar = 2131362301;

  public static final int iv_group_code = 2131362302;

  public static final int iv_group_cover = 2131362303;

  public static final int iv_group_edit = 2131362304;

  public static final int iv_icon = 2131362305;

  public static final int iv_image = 2131362306;

  public static final int iv_location_back = 2131362307;

  public static final int iv_location_to_gd = 2131362308;

  public static final int iv_map = 2131362309;

  public static final int iv_map_zoom_add = 2131362310;

  public static final int iv_map_zoom_del = 2131362311;

  public static final int iv_mirror = 2131362312;

  public static final int iv_msg_add_opt = 2131362313;

  public static final int iv_msg_opt = 2131362314;

  public static final int iv_orange = 2131362315;

  public static final int iv_padding = 2131362316;

  public static final int iv_photo = 2131362317;

  public static final int iv_play = 2131362318;

  public static final int iv_purple = 2131362319;

  public static final int iv_red = 2131362320;

  public static final int iv_replace = 2131362321;

  public static final int iv_report = 2131362322;

  public static final int iv_rotate = 2131362323;

  public static final int iv_search_empty_icon = 2131362324;

  public static final int iv_second_menu = 2131362325;

  public static final int iv_select_check = 2131362326;

  public static final int iv_select_conversation = 2131362327;

  public static final int iv_selected = 2131362328;

  public static final int iv_selector = 2131362329;

  public static final int iv_sex = 2131362330;

  public static final int iv_share_img = 2131362331;

  public static final int iv_share_img_video_mpt = 2131362332;

  public static final int iv_star = 2131362333;

  public static final int iv_white = 2131362334;

  public static final int iv_yellow = 2131362335;

  public static final int jcameraview = 2131362336;

  public static final int join_type_bar = 2131362337;

  public static final int labeled = 2131362338;

  public static final int largeLabel = 2131362339;

  public static final int layout_aspect_ratio = 2131362340;

  public static final int layout_rotate_wheel = 2131362341;

  public static final int layout_scale_wheel = 2131362342;

  public static final int layout_version_2 = 2131362343;

  public static final int lcv_add_me_need_confirm = 2131362344;

  public static final int lcv_all_mute = 2131362345;

  public static final int lcv_area = 2131362346;

  public static final int lcv_blackList = 2131362347;

  public static final int lcv_clear_history = 2131362348;

  public static final int lcv_common_group = 2131362349;

  public static final int lcv_create_time = 2131362350;

  public static final int lcv_edit_info = 2131362351;

  public static final int lcv_et_phone = 2131362352;

  public static final int lcv_friends = 2131362353;

  public static final int lcv_from = 2131362354;

  public static final int lcv_group_area = 2131362355;

  public static final int lcv_group_authority = 2131362356;

  public static final int lcv_group_desc = 2131362357;

  public static final int lcv_group_id = 2131362358;

  public static final int lcv_group_qr_code = 2131362359;

  public static final int lcv_group_tag = 2131362360;

  public static final int lcv_group_title = 2131362361;

  public static final int lcv_join_time = 2131362362;

  public static final int lcv_join_type = 2131362363;

  public static final int lcv_more = 2131362364;

  public static final int lcv_msg_disturb = 2131362365;

  public static final int lcv_remark_name = 2131362366;

  public static final int lcv_remark_star = 2131362367;

  public static final int lcv_report = 2131362368;

  public static final int lcv_set_star = 2131362369;

  public static final int lcv_share = 2131362370;

  public static final int lcv_signature = 2131362371;

  public static final int lcv_tag = 2131362372;

  public static final int left = 2131362373;

  public static final int left_user_icon_view = 2131362374;

  public static final int line1 = 2131362375;

  public static final int line3 = 2131362376;

  /**
   * linearLayout = 2131362377 is followed by linearLayout10, 11 and 12 before linearLayout2 =
   * 2131362381. The run then continues to linearLayout9 = 2131362388.
   */
  public static final int linearLayout = 2131362377;

  public static final int linearLayout10 = 2131362378;

  public static final int linearLayout11 = 2131362379;

  public static final int linearLayout12 = 2131362380;

  public static final int linearLayout2 = 2131362381;

  public static final int linearLayout3 = 2131362382;

  public static final int linearLayout4 = 2131362383;

  public static final int linearLayout5 = 2131362384;

  public static final int linearLayout6 = 2131362385;

  public static final int linearLayout7 = 2131362386;

  public static final int linearLayout8 = 2131362387;

  public static final int linearLayout9 = 2131362388;

  public static final int listMode = 2131362389;

  public static final int list_item = 2131362390;

  public static final int ll_address_book = 2131362391;

  public static final int ll_alert = 2131362392;

  public static final int ll_background = 2131362393;

  public static final int ll_base_tabs = 2131362394;

  public static final int ll_chat_avatar = 2131362395;

  public static final int ll_chat_botton = 2131362396;

  public static final int ll_chat_message_input = 2131362397;

  public static final int ll_color = 2131362398;

  public static final int ll_conversation_title = 2131362399;

  public static final int ll_create_group = 2131362400;

  public static final int ll_create_group_location = 2131362401;

  public static final int ll_edit_group_avatar = 2131362402;

  public static final int ll_empty = 2131362403;

  public static final int ll_et = 2131362404;

  public static final int ll_friend_remark = 2131362405;

  public static final int ll_group_admin = 2131362406;

  public static final int ll_group_admin_line = 2131362407;

  public static final int ll_group_edit_user = 2131362408;

  public static final int ll_group_rec_title = 2131362409;

  public static final int ll_line = 2131362410;

  public static final int ll_menu = 2131362411;

  public static final int ll_my_group = 2131362412;

  public static final int ll_rec_title = 2131362413;

  public static final int ll_scan = 2131362414;

  public static final int ll_search_top = 2131362415;

  public static final int ll_share_group = 2131362416;

  public static final int ll_simple_top_line = 2131362417;

  public static final int ll_wx = 2131362418;

  public static final int load_more_load_complete_view = 2131362419;

  public static final int load_more_load_end_view = 2131362420;

  public static final int load_more_load_fail_view = 2131362421;

  public static final int load_more_loading_view = 2131362422;

  public static final int loading_progress = 2131362423;

  public static final int loading_text = 2131362424;

  public static final int localPhotosBtn = 2131362425;

  public static final int localcityname = 2131362426;

  /**
   * loginQbbPwd = 2131362427 and loginQbbVEt come before login__phone = 2131362429 because 'Q'
   * (81) is below '_' (95). login__phone then precedes login_mobile = 2131362430 because its
   * second underscore (95) is below 'm' (109).
   */
  public static final int loginQbbPwd = 2131362427;

  public static final int loginQbbVEt = 2131362428;

  public static final int login__phone = 2131362429;

  public static final int login_mobile = 2131362430;

  public static final int login_mobile_iv = 2131362431;

  public static final int login_mobile_ll = 2131362432;

  public static final int login_mobile_tv = 2131362433;

  /**
   * login_phone = 2131362434 and login__phone = 2131362429 differ by one underscore and are five
   * apart. A lookup with one never finds a view that carries the other.
   */
  public static final int login_phone = 2131362434;

  public static final int login_phone_ll = 2131362435;

  public static final int login_service = 2131362436;

  public static final int login_wx = 2131362437;

  public static final int login_wx_bt = 2131362438;

  public static final int login_wx_ll = 2131362439;

  /**
   * loginbutton = 2131362440 follows every login_ and loginQbb name because 'b' (98) is above both
   * 'Q' (81) and '_' (95).
   */
  public static final int loginbutton = 2131362440;

  public static final int lottie_layer_name = 2131362441;

  public static final int lottie_likeanim = 2131362442;

  public static final int lottie_record = 2131362443;

  public static final int m_back_line = 2131362444;

  public static final int m_bar_root_view = 2131362445;

  public static final int m_bottom_bar = 2131362446;

  public static final int m_bottom_layout = 2131362447;

  public static final int m_root_view = 2131362448;

  public static final int m_second_level_menu = 2131362449;

  public static final int m_seek_bar = 2131362450;

  public static final int m_selector = 2131362451;

  public static final int m_selector_root = 2131362452;

  public static final int m_tool_bar = 2131362453;

  public static final int m_tool_bar_bottom_line = 2131362454;

  public static final int m_top_bar = 2131362455;

  public static final int m_top_bar_layout = 2131362456;

  public static final int main_circle = 2131362457;

  public static final int main_circle_ll = 2131362458;

  public static final int main_circle_tv = 2131362459;

  public static final int main_fl = 2131362460;

  public static final int main_messages = 2131362461;

  public static final int main_messages_ll = 2131362462;

  public static final int main_messages_tv = 2131362463;

  public static final int main_mine = 2131362464;

  public static final int main_mine_ll = 2131362465;

  public static final int main_mine_tv = 2131362466;

  public static final int main_video = 2131362467;

  public static final int main_video_ll = 2131362468;

  public static final int main_video_tv = 2131362469;

  public static final int margin = 2131362470;

  public static final int marginBottom = 2131362471;

  public static final int marginLeft = 2131362472;

  public static final int marginRight = 2131362473;

  public static final int marginTop = 2131362474;

  public static final int masked = 2131362475;

  public static final int maxHeight = 2131362476;

  public static final int maxWidth = 2131362477;

  public static final int media_actions = 2131362478;

  public static final int menu_crop = 2131362479;

  /**
   * When one of these ids is given to a menu item, getItemId() returns that same int, and a
   * handler matches it by plain equality. menu_crop = 2131362479 and menu_loader = 2131362480 are
   * adjacent but unrelated as far as that comparison goes.
   */
  public static final int menu_loader = 2131362480;

  public static final int message = 2131362481;

  public static final int message_sending_pb = 2131362482;

  public static final int message_status_iv = 2131362483;

  public static final int middle = 2131362484;

  public static final int minHeight = 2131362485;

  public static final int minWidth = 2131362486;

  public static final int mine_about = 2131362487;

  public static final int mine_help = 2131362488;

  public static final int mine_id = 2131362489;

  public static final int mine_new = 2131362490;

  public static final int mine_opinion = 2131362491;

  public static final int mine_set = 2131362492;

  public static final int mine_tile = 2131362493;

  public static final int minetile = 2131362494;

  public static final int mini = 2131362495;

  public static final int mobile_forget = 2131362496;

  public static final int mobile_register = 2131362497;

  public static final int more_btn = 2131362498;

  public static final int more_groups = 2131362499;

  public static final int more_info_titlebar = 2131362500;

  public static final int msg_body_tv = 2131362501;

  public static final int msg_content_fl = 2131362502;

  public static final int msg_content_ll = 2131362503;

  public static final int mtrl_child_content_container = 2131362504;

  /**
   * getTag(int) returns null for a key that was never set on that view. Code reading a key such as
   * this one must therefore handle null on a freshly inflated view.
   */
  public static final int mtrl_internal_children_alpha_tag = 2131362505;

  public static final int multiply = 2131362506;

  public static final int my_group_empty = 2131362507;

  public static final int my_group_titlebar = 2131362508;

  public static final int my_scanning = 2131362509;

  public static final int name = 2131362510;

  public static final int navigation_header_container = 2131362511;

  /**
   * never = 2131362512 and none = 2131362517 are distinct ids, five apart. Treating 0 or
   * View.NO_ID (-1) as "no id" never collides with this class, because the smallest value here is
   * 2131361792.
   */
  public static final int never = 2131362512;

  public static final int new_friend_list = 2131362513;

  public static final int new_friend_titlebar = 2131362514;

  public static final int noagree = 2131362515;

  public static final int nodata = 2131362516;

  public static final int none = 2131362517;

  public static final int normal = 2131362518;

  public static final int notdata_cotent = 2131362519;

  public static final int notdata_img = 2131362520;

  public static final int notice_content = 2131362521;

  public static final int notice_content_extra = 2131362522;

  public static final int notification_background = 2131362523;

  public static final int notification_main_column = 2131362524;

  public static final int notification_main_column_container = 2131362525;

  public static final int nowrap = 2131362526;

  /**
   * off = 2131362527 and on = 2131362528 are both non-zero and differ by one. Neither behaves as
   * false in a comparison against 0, and neither is a boolean.
   */
  public static final int off = 2131362527;

  public static final int on = 2131362528;

  public static final int onebutton = 2131362529;

  public static final int oneclicklogin = 2131362530;

  public static final int outline = 2131362531;

  public static final int outlogin = 2131362532;

  public static final int packed = 2131362533;

  /**
   * padding = 2131362534 comes first, followed by paddingBottom, paddingLeft, paddingRight and
   * paddingTop at 2131362535 to 2131362538, in the order of their capital letters B, L, R and T.
   */
  public static final int padding = 2131362534;

  public static final int paddingBottom = 2131362535;

  public static final int paddingLeft = 2131362536;

  public static final int paddingRight = 2131362537;

  public static final int paddingTop = 2131362538;

  public static final int page_title = 2131362539;

  public static final int page_title_layout = 2131362540;

  public static final int page_title_left_group = 2131362541;

  public static final int page_title_left_icon = 2131362542;

  public static final int page_title_left_text = 2131362543;

  public static final int page_title_right_group = 2131362544;

  public static final int page_title_right_icon = 2131362545;

  public static final int page_title_right_icon_texts = 2131362546;

  public static final int page_title_right_text = 2131362547;

  public static final int pager = 2131362548;

  public static final int parallax = 2131362549;

  public static final int parent = 2131362550;

  public static final int parentPanel = 2131362551;

  public static final int parent_matrix = 2131362552;

  public static final int percent = 2131362553;

  public static final int perfect_area = 2131362554;

  public static final int perfect_gotoarea = 2131362555;

  public static final int personal_area = 2131362556;

  public static final int personal_city = 2131362557;

  public static final int personal_id = 2131362558;

  public static final int personal_qr = 2131362559;

  public static final int personal_realname = 2131362560;

  public static final int personal_sex = 2131362561;

  public static final int personal_sex_tv = 2131362562;

  public static final int personal_sig = 2131362563;

  public static final int personal_sig_ll = 2131362564;

  public static final int personalpic = 2131362565;

  public static final int photoViewContainer = 2131362566;

  public static final int photo_view = 2131362567;

  public static final int photographBtn = 2131362568;

  public static final int pin = 2131362569;

  public static final int placeholderView = 2131362570;

  public static final int popLayoutId = 2131362571;

  public static final int pop_dialog_iv = 2131362572;

  public static final int pop_dialog_text = 2131362573;

  public static final int pop_menu_icon = 2131362574;

  public static final int pop_menu_label = 2131362575;

  public static final int pop_menu_list = 2131362576;

  public static final int privacy = 2131362577;

  public static final int profile_icon = 2131362578;

  public static final int profile_icon_group = 2131362579;

  public static final int profile_more_info = 2131362580;

  public static final int progress = 2131362581;

  public static final int progress_circular = 2131362582;

  public static final int progress_frame = 2131362583;

  public static final int progress_horizontal = 2131362584;

  public static final int province_rv = 2131362585;

  public static final int pushPrograssBar = 2131362586;

  public static final int push_notification_banner_icon = 2131362587;

  public static final int push_notification_banner_img = 2131362588;

  public static final int push_notification_banner_layout = 2131362589;

  /**
   * push_notification_fb_content = 2131362595 is followed by the four _no_like1 to _no_like4
   * variants at 2131362596 to 2131362599. Single-digit suffixes keep suffix order and value order
   * aligned here.
   */
  public static final int push_notification_big_icon = 2131362590;

  public static final int push_notification_content = 2131362591;

  public static final int push_notification_content_one_line = 2131362592;

  public static final int push_notification_date = 2131362593;

  public static final int push_notification_dot = 2131362594;

  public static final int push_notification_fb_content = 2131362595;

  public static final int push_notification_fb_content_no_like1 = 2131362596;

  public static final int push_notification_fb_content_no_like2 = 2131362597;

  public static final int push_notification_fb_content_no_like3 = 2131362598;

  public static final int push_notification_fb_content_no_like4 = 2131362599;

  public static final int push_notification_for_bottom_margin = 2131362600;

  public static final int push_notification_header_expand = 2131362601;

  public static final int push_notification_header_neg_fb = 2131362602;

  public static final int push_notification_layout_lefttop = 2131362603;

  public static final int push_notification_layout_time = 2131362604;

  public static final int push_notification_main_layout = 2131362605;

  public static final int push_notification_null = 2131362606;

  public static final int push_notification_small_icon = 2131362607;

  /**
   * push_notification_style_1 = 2131362608 precedes its own extensions _banner_icon, _big_icon,
   * _content, _date, _main_layout and _title. push_notification_style_default = 2131362615 comes
   * after all of them because '1' (49) is below 'd' (100).
   */
  public static final int push_notification_style_1 = 2131362608;

  public static final int push_notification_style_1_banner_icon = 2131362609;

  public static final int push_notification_style_1_big_icon = 2131362610;

  public static final int push_notification_style_1_content = 2131362611;

  public static final int push_notification_style_1_date = 2131362612;

  public static final int push_notification_style_1_main_layout = 2131362613;

  public static final int push_notification_style_1_title = 2131362614;

  public static final int push_notification_style_default = 2131362615;

  public static final int push_notification_sub_title = 2131362616;

  public static final int push_notification_title = 2131362617;

  public static final int push_root_view = 2131362618;

  public static final int puzzle = 2131362619;

  public static final int puzzle_view = 2131362620;

  public static final int qbbValidatorDelIv = 2131362621;

  public static final int qbbValidatorEt = 2131362622;

  public static final int qbbValidatorname = 2131362623;

  public static final int qbbValidatorpassword = 2131362624;

  public static final int qr = 2131362625;

  public static final int qr_pic = 2131362626;

  public static final int qr_save = 2131362627;

  public static final int qr_scanning = 2131362628;

  public static final int qrtile = 2131362629;

  public static final int radio = 2131362630;

  public static final int realname = 2131362631;

  public static final int recording_icon = 2131362632;

  public static final int recording_tips = 2131362633;

  /**
   * recyclerView holds only a number, with no view type attached. findViewById returns whatever
   * view carries 2131362634, and treating it as a class it is not throws ClassCastException at run
   * time.
   */
  public static final int recyclerView = 2131362634;

  public static final int redmark = 2131362635;

  public static final int redmarktwo = 2131362636;

  public static final int refreshLayout = 2131362637;

  public static final int register_verification = 2131362638;

  public static final int restart = 2131362639;

  public static final int reverse = 2131362640;

  public static final int right = 2131362641;

  public static final int rightArrow = 2131362642;

  public static final int right_icon = 2131362643;

  public static final int right_side = 2131362644;

  public static final int right_user_icon_view = 2131362645;

  public static final int rlRichpushTitleBar = 2131362646;

  public static final int rl_chat_botton = 2131362647;

  public static final int rl_chat_botton_line = 2131362648;

  public static final int rl_clv = 2131362649;

  public static final int rl_cover_view = 2131362650;

  public static final int rl_permissions_view = 2131362651;

  public static final int rl_poi_search = 2131362652;

  public static final int rl_share_content = 2131362653;

  public static final int rl_share_img_video = 2131362654;

  public static final int rl_top = 2131362655;

  public static final int root_view_album_items = 2131362656;

  public static final int rotate_scroll_wheel = 2131362657;

  public static final int row = 2131362658;

  public static final int row_reverse = 2131362659;

  public static final int rv_add_group = 2131362660;

  public static final int rv_add_user = 2131362661;

  public static final int rv_album_items = 2131362662;

  public static final int rv_category = 2131362663;

  public static final int rv_chat_avatar = 2131362664;

  public static final int rv_group_all_members = 2131362665;

  public static final int rv_group_cover = 2131362666;

  public static final int rv_group_members = 2131362667;

  public static final int rv_group_tips = 2131362668;

  public static final int rv_photos = 2131362669;

  public static final int rv_poi_search = 2131362670;

  public static final int rv_pop_menu = 2131362671;

  public static final int rv_preview_selected_photos = 2131362672;

  public static final int rv_private = 2131362673;

  public static final int rv_public = 2131362674;

  public static final int rv_puzzle_template = 2131362675;

  public static final int rv_report_img = 2131362676;

  public static final int rv_report_season = 2131362677;

  public static final int rv_search_result = 2131362678;

  public static final int rv_select_user_avatar = 2131362679;

  public static final int rv_select_user_del = 2131362680;

  public static final int rv_tag = 2131362681;

  public static final int safe = 2131362682;

  public static final int safe_mi_ll = 2131362683;

  public static final int safe_phone_ll = 2131362684;

  public static final int safe_phone_tv = 2131362685;

  public static final int safe_wx_ll = 2131362686;

  public static final int safe_wx_tv = 2131362687;

  public static final int save_non_transition_alpha = 2131362688;

  public static final int save_overlay_view = 2131362689;

  public static final int scale_scroll_wheel = 2131362690;

  public static final int scannig_content = 2131362691;

  public static final int scanning_pic = 2131362692;

  public static final int screen = 2131362693;

  public static final int scroll = 2131362694;

  public static final int scrollIndicatorDown = 2131362695;

  public static final int scrollIndicatorUp = 2131362696;

  public static final int scrollView = 2131362697;

  public static final int scrollable = 2131362698;

  public static final int seach_cl = 2131362699;

  public static final int seach_flag = 2131362700;

  public static final int seach_join = 2131362701;

  public static final int seach_rv = 2131362702;

  public static final int seachgroup = 2131362703;

  public static final int seachgroup_yes = 2131362704;

  public static final int search_badge = 2131362705;

  public static final int search_bar = 2131362706;

  public static final int search_button = 2131362707;

  public static final int search_close_btn = 2131362708;

  public static final int search_edit_frame = 2131362709;

  public static final int search_go_btn = 2131362710;

  public static final int search_mag_icon = 2131362711;

  public static final int search_plate = 2131362712;

  public static final int search_src_text = 2131362713;

  public static final int search_voice_btn = 2131362714;

  public static final int select_dialog_listview = 2131362715;

  public static final int selectable_contact_item = 2131362716;

  public static final int selected = 2131362717;

  public static final int self_nickname_bar = 2131362718;

  public static final int send_btn = 2131362719;

  public static final int set_personal = 2131362720;

  public static final int set_privacy = 2131362721;

  public static final int set_remark_star_titlebar = 2131362722;

  public static final int set_size = 2131362723;

  public static final int set_typeface = 2131362724;

  public static final int sex = 2131362725;

  public static final int sex_boy_iv = 2131362726;

  public static final int sex_boy_view_ll = 2131362727;

  public static final int sex_girl_iv = 2131362728;

  public static final int sex_girl_view_ll = 2131362729;

  public static final int shadow_popup_rv = 2131362730;

  public static final int shortcut = 2131362731;

  /**
   * showCustom, showHome, showTitle, homeAsUp, disableHome and useLogo are ids, not display-option
   * flags, and OR-ing them does not build a set. showCustom = 2131362732 is even and showHome =
   * 2131362733 is one above it, so showCustom | showHome is 2131362733, which is just showHome
   * again.
   */
  public static final int showCustom = 2131362732;

  public static final int showHome = 2131362733;

  public static final int showTitle = 2131362734;

  public static final int sig = 2131362735;

  public static final int siv_group_icon = 2131362736;

  public static final int smallLabel = 2131362737;

  public static final int snackbar_action = 2131362738;

  public static final int snackbar_text = 2131362739;

  public static final int snap = 2131362740;

  public static final int snapMargins = 2131362741;

  /**
   * software = 2131362742 and hardware = 2131362201 are not View.LAYER_TYPE_SOFTWARE or
   * View.LAYER_TYPE_HARDWARE, which are 1 and 2. setLayerType needs those constants, and none =
   * 2131362517 is likewise not LAYER_TYPE_NONE.
   */
  public static final int software = 2131362742;

  public static final int son_rv = 2131362743;

  public static final int space_around = 2131362744;

  public static final int space_between = 2131362745;

  public static final int space_evenly = 2131362746;

  public static final int spacer = 2131362747;

  public static final int split_action_bar = 2131362748;

  public static final int spread = 2131362749;

  public static final int spread_inside = 2131362750;

  public static final int square_cl = 2131362751;

  public static final int square_group_rv = 2131362752;

  public static final int square_hot = 2131362753;

  public static final int square_recommends = 2131362754;

  public static final int square_seach = 2131362755;

  public static final int square_tile = 2131362756;

  public static final int square_viewpager = 2131362757;

  /**
   * src_atop, src_in and src_over take 2131362758 to 2131362760. Like multiply, they are ids, not
   * PorterDuff.Mode values, so no tint or blend mode can be taken from them.
   */
  public static final int src_atop = 2131362758;

  public static final int src_in = 2131362759;

  public static final int src_over = 2131362760;

  public static final int srl_classics_arrow = 2131362761;

  public static final int srl_classics_center = 2131362762;

  public static final int srl_classics_progress = 2131362763;

  public static final int srl_classics_title = 2131362764;

  public static final int srl_classics_update = 2131362765;

  public static final int srslayout = 2131362766;

  public static final int standard = 2131362767;

  public static final int start = 2131362768;

  public static final int start_c2c_chat_title = 2131362769;

  public static final int state_aspect_ratio = 2131362770;

  public static final int state_rotate = 2131362771;

  public static final int state_scale = 2131362772;

  public static final int status_bar_latest_event_content = 2131362773;

  public static final int stl_add_group = 2131362774;

  public static final int stl_add_user = 2131362775;

  public static final int stl_contact = 2131362776;

  public static final int stl_del = 2131362777;

  public static final int stl_group_member = 2131362778;

  public static final int stl_invite = 2131362779;

  public static final int stl_map_location = 2131362780;

  public static final int stl_my_group = 2131362781;

  public static final int stretch = 2131362782;

  public static final int submenuarrow = 2131362783;

  public static final int submit_area = 2131362784;

  public static final int tabMode = 2131362785;

  public static final int tabs = 2131362786;

  /**
   * The tag_ names, from tag_accessibility_actions = 2131362787 to tag_unhandled_key_listeners =
   * 2131362794, are eight consecutive distinct values. Used as setTag(int, Object) keys, each
   * keeps its own slot on a view, so storing under one never disturbs another.
   */
  public static final int tag_accessibility_actions = 2131362787;

  public static final int tag_accessibility_clickable_spans = 2131362788;

  public static final int tag_accessibility_heading = 2131362789;

  public static final int tag_accessibility_pane_title = 2131362790;

  public static final int tag_screen_reader_focusable = 2131362791;

  public static final int tag_transition_group = 2131362792;

  public static final int tag_unhandled_key_event_manager = 2131362793;

  public static final int tag_unhandled_key_listeners = 2131362794;

  public static final int test_custom_message_tv = 2131362795;

  /**
   * text = 2131362796 and text2 = 2131362797 are adjacent, and no text1 appears here. text2 is
   * unrelated to the platform's android.R.id.text2, which is a separate constant in a separate
   * class.
   */
  public static final int text = 2131362796;

  public static final int text2 = 2131362797;

  public static final int textSize = 2131362798;

  public static final int textSpacerNoButtons = 2131362799;

  public static final int textSpacerNoTitle = 2131362800;

  public static final int textStart = 2131362801;

  /**
   * textView follows the same text ordering as imageView. textView1 = 2131362803, then textView10
   * to textView19 at 2131362804 to 2131362813, then textView2 = 2131362814, then textView20 to
   * textView23 at 2131362815 to 2131362818, and finally textView3 = 2131362819.
   */
  public static final int textView = 2131362802;

  public static final int textView1 = 2131362803;

  public static final int textView10 = 2131362804;

  public static final int textView11 = 2131362805;

  public static final int textView12 = 2131362806;

  public static final int textView13 = 2131362807;

  public static final int textView14 = 2131362808;

  public static final int textView15 = 2131362809;

  public static final int textView16 = 2131362810;

  public static final int textView17 = 2131362811;

  public static final int textView18 = 2131362812;

  public static final int textView19 = 2131362813;

  public static final int textView2 = 2131362814;

  public static final int textView20 = 2131362815;

  public static final int textView21 = 2131362816;

  public static final int textView22 = 2131362817;

  public static final int textView23 = 2131362818;

  public static final int textView3 = 2131362819;

  public static final int textView4 = 2131362820;

  public static final int textView5 = 2131362821;

  public static final int textView6 = 2131362822;

  public static final int textView7 = 2131362823;

  public static final int textView8 = 2131362824;

  public static final int textView9 = 2131362825;

  /**
   * textViewmore = 2131362826 closes the run after textView9 = 2131362825.
   * text_input_password_toggle follows because, at the fifth character, '_' (95) is above 'V'
   * (86).
   */
  public static final int textViewmore = 2131362826;

  public static final int text_input_password_toggle = 2131362827;

  public static final int text_view_crop = 2131362828;

  public static final int text_view_rotate = 2131362829;

  public static final int text_view_scale = 2131362830;

  public static final int textinput_counter = 2131362831;

  public static final int textinput_error = 2131362832;

  public static final int textinput_helper_text = 2131362833;

  public static final int tile = 2131362834;

  public static final int time = 2131362835;

  /**
   * title is a short name that many layouts can reuse. When several views in one hierarchy carry
   * it, findViewById returns just one of them, so a lookup meant for one list row's view must
   * start from that row's own root.
   */
  public static final int title = 2131362836;

  public static final int titleDividerNoCustom = 2131362837;

  public static final int title_bar_select_tag = 2131362838;

  public static final int title_template = 2131362839;

  public static final int titlebar_report = 2131362840;

  public static final int titlebar_selection_category = 2131362841;

  public static final int titlebar_selection_location = 2131362842;

  public static final int titlebar_selection_sure = 2131362843;

  public static final int toastText = 2131362844;

  public static final int toolbar = 2131362845;

  public static final int toolbar_title = 2131362846;

  public static final int top = 2131362847;

  public static final int topPanel = 2131362848;

  public static final int top_line = 2131362849;

  public static final int touch_outside = 2131362850;

  public static final int transition_current_scene = 2131362851;

  public static final int transition_layout_save = 2131362852;

  public static final int transition_position = 2131362853;

  public static final int transition_scene_layoutid_cache = 2131362854;

  public static final int transition_transform = 2131362855;

  /**
   * tvAddstr = 2131362856, tvLoading, tvName and tvRichpushTitle precede tv_add_friend =
   * 2131362860 because their capitals (65 to 90) are below '_' (95).
   */
  public static final int tvAddstr = 2131362856;

  public static final int tvLoading = 2131362857;

  public static final int tvName = 2131362858;

  public static final int tvRichpushTitle = 2131362859;

  public static final int tv_add_friend = 2131362860;

  public static final int tv_add_group = 2131362861;

  public static final int tv_add_title = 2131362862;

  public static final int tv_add_user = 2131362863;

  public static final int tv_add_user_refresh = 2131362864;

  public static final int tv_admin_del_group_num = 2131362865;

  public static final int tv_admin_invite_group_num = 2131362866;

  public static final int tv_agree = 2131362867;

  public static final int tv_album_items = 2131362868;

  public static final int tv_album_name = 2131362869;

  public static final int tv_album_photos_count = 2131362870;

  public static final int tv_alreadyagree = 2131362871;

  public static final int tv_apply_type_mpt = 2131362872;

  public static final int tv_back = 2131362873;

  public static final int tv_back_mpt = 2131362874;

  public static final int tv_bottom_desc = 2131362875;

  public static final int tv_cancel = 2131362876;

  public static final int tv_clear = 2131362877;

  public static final int tv_code_mpt = 2131362878;

  public static final int tv_con_title_left = 2131362879;

  public static final int tv_con_title_right = 2131362880;

  public static final int tv_confirm = 2131362881;

  public static final int tv_content = 2131362882;

  public static final int tv_create_group = 2131362883;

  public static final int tv_create_group_fail_reason = 2131362884;

  public static final int tv_create_group_location_next = 2131362885;

  public static final int tv_create_group_num = 2131362886;

  public static final int tv_del_group_num = 2131362887;

  public static final int tv_desc_mpt = 2131362888;

  public static final int tv_distance = 2131362889;

  public static final int tv_done = 2131362890;

  public static final int tv_edit = 2131362891;

  public static final int tv_group_desc = 2131362892;

  public static final int tv_group_id = 2131362893;

  public static final int tv_group_name = 2131362894;

  public static final int tv_group_refresh = 2131362895;

  public static final int tv_group_title = 2131362896;

  public static final int tv_help_desc = 2131362897;

  public static final int tv_id = 2131362898;

  public static final int tv_invite_group_num = 2131362899;

  public static final int tv_location_address = 2131362900;

  public static final int tv_location_cancel = 2131362901;

  public static final int tv_location_name = 2131362902;

  public static final int tv_location_send = 2131362903;

  public static final int tv_location_title = 2131362904;

  public static final int tv_look_my_group = 2131362905;

  public static final int tv_member_name = 2131362906;

  public static final int tv_menu_report = 2131362907;

  public static final int tv_menu_share = 2131362908;

  public static final int tv_message = 2131362909;

  public static final int tv_more_del = 2131362910;

  public static final int tv_more_remark = 2131362911;

  public static final int tv_name = 2131362912;

  public static final int tv_notice_time = 2131362913;

  public static final int tv_number = 2131362914;

  public static final int tv_opt_operator = 2131362915;

  public static final int tv_opt_tips = 2131362916;

  public static final int tv_original = 2131362917;

  public static final int tv_other_reason_num = 2131362918;

  public static final int tv_pager_indicator = 2131362919;

  public static final int tv_permission = 2131362920;

  public static final int tv_pop_menu_title = 2131362921;

  public static final int tv_preview = 2131362922;

  public static final int tv_progress_message = 2131362923;

  public static final int tv_prompt = 2131362924;

  public static final int tv_puzzle = 2131362925;

  public static final int tv_reason = 2131362926;

  public static final int tv_remark = 2131362927;

  public static final int tv_role = 2131362928;

  public static final int tv_sample = 2131362929;

  public static final int tv_save = 2131362930;

  public static final int tv_search_cancel = 2131362931;

  public static final int tv_search_empty_desc = 2131362932;

  public static final int tv_search_title = 2131362933;

  public static final int tv_selector = 2131362934;

  public static final int tv_send_chat = 2131362935;

  public static final int tv_share_group_desc = 2131362936;

  public static final int tv_share_group_name = 2131362937;

  public static final int tv_share_name = 2131362938;

  public static final int tv_sign = 2131362939;

  public static final int tv_simple_add = 2131362940;

  public static final int tv_simple_title = 2131362941;

  public static final int tv_stalk_id = 2131362942;

  public static final int tv_start_create_group = 2131362943;

  public static final int tv_success = 2131362944;

  public static final int tv_tag_name = 2131362945;

  public static final int tv_template = 2131362946;

  public static final int tv_text = 2131362947;

  public static final int tv_text_num = 2131362948;

  public static final int tv_text_sticker = 2131362949;

  public static final int tv_tips = 2131362950;

  public static final int tv_tips_time = 2131362951;

  public static final int tv_title = 2131362952;

  public static final int tv_title_left = 2131362953;

  public static final int tv_title_right = 2131362954;

  public static final int tv_type = 2131362955;

  public static final int tv_user_sign = 2131362956;

  public static final int tv_username = 2131362957;

  public static final int typeface_mi = 2131362958;

  public static final int typeface_micotent = 2131362959;

  public static final int typeface_micotent1 = 2131362960;

  public static final int typeface_micotent11 = 2131362961;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 2131362962 to 2131362964: the bare name first, then
   * its extensions in the order of their next letters.
   */
  public static final int ucrop = 2131362962;

  public static final int ucrop_frame = 2131362963;

  public static final int ucrop_photobox = 2131362964;

  public static final int unchecked = 2131362965;

  public static final int uniform = 2131362966;

  public static final int unlabeled = 2131362967;

  public static final int up = 2131362968;

  public static final int updata_cotent = 2131362969;

  public static final int updata_tile = 2131362970;

  public static final int useLogo = 2131362971;

  public static final int user_member_invite_layout = 2131362972;

  public static final int user_member_invite_title_bar = 2131362973;

  public static final int user_name_tv = 2131362974;

  /**
   * v21 = 2131362975 sits before v_selector because '2' (50) is below '_' (95). Digits in a name
   * are part of the text and carry no numeric meaning in this class.
   */
  public static final int v21 = 2131362975;

  public static final int v_selector = 2131362976;

  public static final int verification = 2131362977;

  public static final int video_duration_tv = 2131362978;

  public static final int video_play_btn = 2131362979;

  public static final int video_play_view = 2131362980;

  public static final int video_preview = 2131362981;

  public static final int video_view_back = 2131362982;

  /**
   * view = 2131362983 is followed by view2, view4, view5 and view6 at 2131362984 to 2131362987.
   * With no view3 present, view4 is only one above view2, so the digit in a name cannot be used to
   * derive its id.
   */
  public static final int view = 2131362983;

  public static final int view2 = 2131362984;

  public static final int view4 = 2131362985;

  public static final int view5 = 2131362986;

  public static final int view6 = 2131362987;

  /**
   * viewPager = 2131362988 falls between view6 and view_input_line because 'P' (80) is above '6'
   * (54) but below '_' (95).
   */
  public static final int viewPager = 2131362988;

  public static final int view_input_line = 2131362989;

  public static final int view_line = 2131362990;

  public static final int view_offset_helper = 2131362991;

  public static final int view_original_btn = 2131362992;

  public static final int view_overlay = 2131362993;

  public static final int visible = 2131362994;

  public static final int voice_img_switch = 2131362995;

  public static final int voice_input_switch = 2131362996;

  public static final int voice_recording_view = 2131362997;

  public static final int voice_speak_switch = 2131362998;

  public static final int vs_category_create_group = 2131362999;

  public static final int web_introduction = 2131363000;

  public static final int weixin = 2131363001;

  public static final int weixinloginbutton = 2131363002;

  public static final int welcome_ads = 2131363003;

  public static final int welcome_time = 2131363004;

  public static final int width = 2131363005;

  public static final int withText = 2131363006;

  /**
   * wrap = 2131363007 and wrap_content = 2131363008 are ids, not layout sizes.
   * ViewGroup.LayoutParams.WRAP_CONTENT is -2, so LayoutParams built with wrap_content would ask
   * for a width or height of 2131363008 pixels.
   */
  public static final int wrap = 2131363007;

  public static final int wrap_content = 2131363008;

  public static final int wrap_reverse = 2131363009;

  public static final int wrapper_controls = 2131363010;

  public static final int wrapper_reset_rotate = 2131363011;

  public static final int wrapper_rotate_by_angle = 2131363012;

  public static final int wrapper_states = 2131363013;

  public static final int wvPopwin = 2131363014;

  public static final int xpopup_divider = 2131363015;

  public static final int xpopup_divider_h = 2131363016;

  /**
   * zxingview holds the highest value, 2131363017, which is ALT's 2131361792 plus 1225. With 1226
   * fields and every step exactly one, no value between them is skipped or repeated.
   */
  public static final int zxingview = 2131363017;

  /**
   * Private and empty, so new R$id() cannot be written outside the class. All access goes through
   * the static fields, which need no instance and no initialization code.
   */
  private R$id() {}
}
