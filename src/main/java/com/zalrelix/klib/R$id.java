/*
 * Holds 625 named int constants that the rest of the program reads as numeric identifiers. There
 * are no methods, no mutable state and no required order of calls. Code reads a field such as
 * R$id.btnOk and passes or compares that int wherever an identifier is expected. Every field is
 * static final with a literal initializer, so each is a compile-time constant. javac copies its
 * value into every class that reads it. A changed value here therefore reaches only classes
 * compiled after the change, and classes compiled earlier keep the old number.
 */
package com.zalrelix.klib;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one. Any instance would carry nothing, because every field is
 * static. Fields are read through the class name, as R$id.title. Field names are case-sensitive
 * and can differ only in case or punctuation, so txtWebSite and txtWebsite are separate fields
 * with separate values. Always copy the exact spelling rather than retyping it.
 */
public final class R$id {
    /**
     * Fields are listed by character code, so the all-uppercase names come before every lowercase
     * name. BOTTOM_END holds 2131230721, the lowest value in the class. Values rise down the
     * listing, so no two fields here share a value. Because of this, comparing two identifiers
     * with == tells them apart reliably. The values are not contiguous, though, so one field's
     * value cannot in general be computed from another's.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * BOTTOM_START is 2131230722 and CropOverlayView is 2131230724, so no field in this class
     * holds 2131230723. Gaps like this appear throughout. The full range, 2131230721 to
     * 2131231567, covers 847 numbers, but only 625 of them are held here. Code that adds an offset
     * to one identifier to reach the next one would land on an unheld number wherever a gap falls.
     */
    public static final int CropOverlayView = 2131230724;
    public static final int CropProgressBar = 2131230725;
    public static final int ImageView_image = 2131230727;
    public static final int LinearLayout1 = 2131230729;
    /**
     * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS read like settings, but each is only a
     * distinct int here. SHOW_PATH and SHOW_PROGRESS are consecutive, at 2131230736 and
     * 2131230737. NO_DEBUG at 2131230731 and SHOW_ALL at 2131230735 are separated by gaps. Their
     * relative size means nothing beyond listing order, so comparisons such as greater-than carry
     * no meaning; test them only for equality.
     */
    public static final int NO_DEBUG = 2131230731;
    public static final int RelativeLayout1 = 2131230733;
    public static final int SHOW_ALL = 2131230735;
    public static final int SHOW_PATH = 2131230736;
    public static final int SHOW_PROGRESS = 2131230737;
    public static final int TOP_END = 2131230741;
    public static final int TOP_START = 2131230742;
    /**
     * accelerate is the first lowercase name, and its value 2131230743 directly follows
     * TOP_START's 2131230742. The uppercase and lowercase names therefore form one rising sequence
     * ordered by character code, not two separate blocks. Inserting a new name in the middle of
     * this ordering would shift where it belongs numerically, and code compiled against the old
     * values would keep the old numbers.
     */
    public static final int accelerate = 2131230743;
    public static final int accessibility_action_clickable_span = 2131230744;
    /**
     * The 32 custom-action fields are sorted as text, not by their numeric suffix, so the suffix
     * cannot be used as an offset. Trace it: _0 is 2131230745 and _1 is 2131230746. However, _0 +
     * 2 gives 2131230747, which is the value of _10, not of _2. Code that maps an action number to
     * its field must name each field explicitly rather than add the number to _0.
     */
    public static final int accessibility_custom_action_0 = 2131230745;
    public static final int accessibility_custom_action_1 = 2131230746;
    public static final int accessibility_custom_action_10 = 2131230747;
    public static final int accessibility_custom_action_11 = 2131230748;
    public static final int accessibility_custom_action_12 = 2131230749;
    public static final int accessibility_custom_action_13 = 2131230750;
    public static final int accessibility_custom_action_14 = 2131230751;
    public static final int accessibility_custom_action_15 = 2131230752;
    public static final int accessibility_custom_action_16 = 2131230753;
    public static final int accessibility_custom_action_17 = 2131230754;
    public static final int accessibility_custom_action_18 = 2131230755;
    public static final int accessibility_custom_action_19 = 2131230756;
    /**
     * accessibility_custom_action_2 comes after _19 because the character 2 sorts after 19 in text
     * order. Its value, 2131230757, is _0 + 12. In the same way, _3 sits after _29 at 2131230768,
     * and _4 through _9 occupy 2131230771 to 2131230776 at the end of the group.
     */
    public static final int accessibility_custom_action_2 = 2131230757;
    public static final int accessibility_custom_action_20 = 2131230758;
    public static final int accessibility_custom_action_21 = 2131230759;
    public static final int accessibility_custom_action_22 = 2131230760;
    public static final int accessibility_custom_action_23 = 2131230761;
    public static final int accessibility_custom_action_24 = 2131230762;
    public static final int accessibility_custom_action_25 = 2131230763;
    public static final int accessibility_custom_action_26 = 2131230764;
    public static final int accessibility_custom_action_27 = 2131230765;
    public static final int accessibility_custom_action_28 = 2131230766;
    public static final int accessibility_custom_action_29 = 2131230767;
    public static final int accessibility_custom_action_3 = 2131230768;
    public static final int accessibility_custom_action_30 = 2131230769;
    public static final int accessibility_custom_action_31 = 2131230770;
    public static final int accessibility_custom_action_4 = 2131230771;
    public static final int accessibility_custom_action_5 = 2131230772;
    public static final int accessibility_custom_action_6 = 2131230773;
    public static final int accessibility_custom_action_7 = 2131230774;
    public static final int accessibility_custom_action_8 = 2131230775;
    public static final int accessibility_custom_action_9 = 2131230776;
    /**
     * action0 sorts before actionDown and actionUp because the digit 0 has a lower character code
     * than any uppercase letter. The three hold 2131230777, 2131230778 and 2131230779. The action_
     * names follow them because underscore sorts after uppercase letters. action_bar therefore
     * takes 2131230780, directly after actionUp.
     */
    public static final int action0 = 2131230777;
    public static final int actionDown = 2131230778;
    public static final int actionUp = 2131230779;
    public static final int action_bar = 2131230780;
    public static final int action_bar_activity_content = 2131230781;
    public static final int action_bar_container = 2131230782;
    public static final int action_bar_root = 2131230783;
    public static final int action_bar_spinner = 2131230784;
    public static final int action_bar_subtitle = 2131230785;
    public static final int action_bar_title = 2131230786;
    public static final int action_container = 2131230787;
    public static final int action_context_bar = 2131230788;
    public static final int action_divider = 2131230789;
    public static final int action_image = 2131230790;
    public static final int action_menu_divider = 2131230791;
    public static final int action_menu_presenter = 2131230792;
    public static final int action_mode_bar = 2131230793;
    public static final int action_mode_bar_stub = 2131230794;
    public static final int action_mode_close_button = 2131230795;
    public static final int action_text = 2131230797;
    public static final int actions = 2131230798;
    public static final int activity_chooser_view_content = 2131230800;
    /**
     * Short names such as add, auto, always, center, left and none are ordinary fields here. Each
     * has its own value, for example add is 2131230801 and always is 2131230808. Writing them
     * qualified, as R$id.add, keeps a local variable or field of the same name elsewhere from
     * hiding them.
     */
    public static final int add = 2131230801;
    public static final int alertTitle = 2131230802;
    public static final int alignBounds = 2131230803;
    public static final int alignMargins = 2131230804;
    public static final int aligned = 2131230805;
    public static final int allStates = 2131230807;
    public static final int always = 2131230808;
    public static final int animateToEnd = 2131230809;
    public static final int animateToStart = 2131230810;
    public static final int antiClockwise = 2131230811;
    public static final int anticipate = 2131230812;
    public static final int arc = 2131230815;
    public static final int asConfigured = 2131230816;
    public static final int async = 2131230817;
    public static final int auto = 2131230818;
    public static final int autoComplete = 2131230819;
    public static final int autoCompleteToEnd = 2131230820;
    public static final int autoCompleteToStart = 2131230821;
    public static final int back_and_forth = 2131230822;
    public static final int background = 2131230823;
    public static final int barrier = 2131230824;
    public static final int base_layout = 2131230825;
    public static final int baseline = 2131230826;
    public static final int beginning = 2131230828;
    public static final int bestChoice = 2131230829;
    public static final int bgPassFails = 2131230830;
    public static final int blocking = 2131230831;
    public static final int bottom = 2131230832;
    public static final int bottom_sheet = 2131230844;
    public static final int bottom_to_top = 2131230845;
    public static final int bounce = 2131230847;
    /**
     * The btn fields hold distinct compile-time constants. Because of that, they can serve
     * directly as case labels in a Java switch over an int id, such as case R$id.btnOk at
     * 2131230861 or case R$id.btnCancel at 2131230851. A switch with two labels of equal value
     * would not compile. The values here are distinct, so that cannot arise among these fields.
     */
    public static final int btnCancel = 2131230851;
    public static final int btnCenterHidden = 2131230852;
    public static final int btnContinue = 2131230853;
    public static final int btnOk = 2131230861;
    public static final int btnPrint = 2131230865;
    public static final int btnSubmit = 2131230869;
    public static final int btnSwitchCenter = 2131230870;
    public static final int btnSwitchSellerUser = 2131230871;
    public static final int buttonPanel = 2131230876;
    public static final int cancel_action = 2131230879;
    public static final int cancel_button = 2131230880;
    /**
     * cardCreatePreview at 2131230881 and cardCreatePreviewPort at 2131230882 are separate
     * identifiers, and so are cardDivider and cardDividerPort. An identifier carries only one of
     * the two values. Code that must act on either name has to test for both values rather than
     * for one.
     */
    public static final int cardCreatePreview = 2131230881;
    public static final int cardCreatePreviewPort = 2131230882;
    public static final int cardDivider = 2131230884;
    public static final int cardDividerPort = 2131230885;
    public static final int carryVelocity = 2131230887;
    public static final int center = 2131230888;
    public static final int centerCrop = 2131230889;
    public static final int centerInside = 2131230890;
    public static final int center_horizontal = 2131230891;
    public static final int center_vertical = 2131230892;
    public static final int chain = 2131230893;
    public static final int checkbox = 2131230895;
    public static final int checked = 2131230896;
    public static final int chip = 2131230897;
    public static final int chip1 = 2131230898;
    public static final int chip2 = 2131230899;
    public static final int chip3 = 2131230900;
    public static final int chip_group = 2131230901;
    public static final int chkBox = 2131230903;
    public static final int chronometer = 2131230912;
    public static final int circle_center = 2131230913;
    public static final int circularWaveProgress = 2131230914;
    public static final int clear_text = 2131230916;
    public static final int clip_horizontal = 2131230917;
    public static final int clip_vertical = 2131230918;
    /**
     * clockwise at 2131230919, counterclockwise at 2131230936 and antiClockwise at 2131230811 are
     * three unrelated values. So are dragClockwise and dragAnticlockwise. Treating any two of them
     * as the same identifier would make equality checks miss the other one.
     */
    public static final int clockwise = 2131230919;
    public static final int closest = 2131230920;
    public static final int collapseActionView = 2131230921;
    public static final int color = 2131230922;
    public static final int confirm_button = 2131230923;
    public static final int confusingView = 2131230924;
    public static final int constraint = 2131230925;
    public static final int container = 2131230928;
    public static final int content = 2131230929;
    public static final int contentPanel = 2131230930;
    public static final int contentViews = 2131230931;
    public static final int contiguous = 2131230932;
    public static final int coordinator = 2131230933;
    public static final int cos = 2131230934;
    public static final int counterclockwise = 2131230936;
    public static final int crdFeatureads = 2131230937;
    public static final int cropImageView = 2131230939;
    public static final int crop_image_menu_crop = 2131230940;
    public static final int crop_image_menu_flip = 2131230941;
    public static final int crop_image_menu_flip_horizontally = 2131230942;
    public static final int crop_image_menu_flip_vertically = 2131230943;
    public static final int crop_image_menu_rotate_left = 2131230944;
    public static final int crop_image_menu_rotate_right = 2131230945;
    public static final int currentState = 2131230946;
    public static final int custom = 2131230947;
    public static final int customPanel = 2131230948;
    public static final int cut = 2131230949;
    public static final int cvDashboardLayout = 2131230950;
    public static final int date_picker_actions = 2131230952;
    public static final int decelerate = 2131230953;
    public static final int decelerateAndComplete = 2131230954;
    public static final int decor_content_parent = 2131230955;
    public static final int defaultView = 2131230956;
    public static final int defaultViewLayout = 2131230957;
    public static final int default_activity_button = 2131230958;
    public static final int deltaRelative = 2131230960;
    public static final int desc1 = 2131230962;
    public static final int desc2 = 2131230963;
    public static final int design_bottom_sheet = 2131230964;
    public static final int design_menu_item_action_area = 2131230965;
    public static final int design_menu_item_action_area_stub = 2131230966;
    public static final int design_menu_item_text = 2131230967;
    public static final int design_navigation_view = 2131230968;
    public static final int details_label = 2131230969;
    public static final int dialog_button = 2131230970;
    public static final int dialogrRL = 2131230971;
    public static final int disableHome = 2131230974;
    public static final int disjoint = 2131230978;
    public static final int dragAnticlockwise = 2131230979;
    public static final int dragClockwise = 2131230980;
    public static final int dragDown = 2131230981;
    public static final int dragEnd = 2131230982;
    public static final int dragLeft = 2131230983;
    public static final int dragRight = 2131230984;
    public static final int dragStart = 2131230985;
    public static final int dragUp = 2131230986;
    public static final int drop = 2131230988;
    public static final int dropdown_menu = 2131230989;
    public static final int easeIn = 2131230990;
    public static final int easeInOut = 2131230991;
    public static final int easeOut = 2131230992;
    public static final int east = 2131230993;
    /**
     * editText1 through editText4 happen to be consecutive, from 2131230994 to 2131230997.
     * editText_two follows at 2131230998 because underscore sorts after the digits. Any loop that
     * steps from editText1 by adding 1 would reach editText_two after four steps, not another
     * numbered field.
     */
    public static final int editText1 = 2131230994;
    public static final int editText2 = 2131230995;
    public static final int editText3 = 2131230996;
    public static final int editText4 = 2131230997;
    public static final int editText_two = 2131230998;
    public static final int edit_query = 2131230999;
    public static final int elastic = 2131231000;
    public static final int end = 2131231002;
    public static final int endToStart = 2131231003;
    public static final int end_padder = 2131231004;
    public static final int errorView = 2131231008;
    public static final int errorViewLayout = 2131231009;
    public static final int etComments = 2131231014;
    public static final int expand_activities_button = 2131231027;
    public static final int expanded_menu = 2131231028;
    public static final int fab = 2131231029;
    public static final int fabNewEditContact = 2131231031;
    public static final int fade = 2131231032;
    public static final int favDeleteContact = 2131231033;
    public static final int feedbackRatingStar = 2131231035;
    public static final int fill = 2131231036;
    public static final int fill_horizontal = 2131231037;
    public static final int fill_vertical = 2131231038;
    public static final int filled = 2131231039;
    public static final int fitCenter = 2131231040;
    public static final int fixed = 2131231042;
    public static final int flip = 2131231043;
    public static final int floating = 2131231044;
    public static final int forever = 2131231045;
    /**
     * Names ending in _tag, and the tag_ group further down, are ordinary ints in this class.
     * Wherever such an int serves as a key, it must differ from every other key used with the same
     * store. The rising values here guarantee that among these fields: fragment_container_view_tag
     * is 2131231046 and glide_custom_view_target_tag is 2131231051.
     */
    public static final int fragment_container_view_tag = 2131231046;
    public static final int frost = 2131231047;
    public static final int fullLayoutPrint = 2131231048;
    public static final int ghost_view = 2131231049;
    public static final int ghost_view_holder = 2131231050;
    public static final int glide_custom_view_target_tag = 2131231051;
    public static final int gone = 2131231052;
    public static final int group_divider = 2131231055;
    public static final int guideline = 2131231058;
    public static final int header_title = 2131231059;
    public static final int home = 2131231061;
    public static final int homeAsUp = 2131231062;
    public static final int honorRequest = 2131231063;
    public static final int horizontal = 2131231064;
    public static final int horizontal_only = 2131231065;
    public static final int icon = 2131231066;
    public static final int icon_group = 2131231067;
    public static final int ifRoom = 2131231068;
    public static final int ignore = 2131231069;
    public static final int ignoreRequest = 2131231070;
    public static final int image = 2131231071;
    /**
     * The img fields run from imgBtnBackAbout at 2131231076 to imgSliderBackground at 2131231093.
     * Names such as imgDevider are spelled exactly as they are used. imgState1, imgState2 and
     * imgState3 are consecutive, from 2131231094 to 2131231096.
     */
    public static final int imageView1 = 2131231073;
    public static final int image_preview = 2131231075;
    public static final int imgBtnBackAbout = 2131231076;
    public static final int imgCardIcon = 2131231077;
    public static final int imgCardLogo = 2131231078;
    public static final int imgCardLogoPort = 2131231079;
    public static final int imgCloseCross = 2131231080;
    public static final int imgCloseDash = 2131231081;
    public static final int imgContactOfficeImage = 2131231082;
    public static final int imgDeleteContact = 2131231084;
    public static final int imgDevider = 2131231085;
    public static final int imgLogo = 2131231087;
    public static final int imgPointIcon = 2131231088;
    public static final int imgPointIconBg = 2131231089;
    public static final int imgProgress = 2131231090;
    public static final int imgShareImage = 2131231091;
    public static final int imgSliderBackground = 2131231093;
    public static final int imgState1 = 2131231094;
    public static final int imgState2 = 2131231095;
    public static final int imgState3 = 2131231096;
    /**
     * imgsequence, at 2131231099, sorts after imgState3 because a lowercase s has a higher
     * character code than an uppercase S. A name's position in the listing comes from this
     * byte-wise comparison, not from how its words read.
     */
    public static final int imgsequence = 2131231099;
    public static final int immediateStop = 2131231100;
    public static final int included = 2131231102;
    public static final int info = 2131231103;
    public static final int infoView = 2131231104;
    public static final int invisible = 2131231105;
    public static final int inward = 2131231106;
    public static final int italic = 2131231107;
    public static final int item_touch_helper_previous_elevation = 2131231110;
    public static final int jumpToEnd = 2131231111;
    public static final int jumpToStart = 2131231112;
    public static final int label = 2131231113;
    public static final int labeled = 2131231114;
    public static final int lay_down = 2131231115;
    public static final int layout = 2131231116;
    public static final int layoutBottomStates = 2131231117;
    public static final int layoutTopStates = 2131231118;
    public static final int layout_otp = 2131231119;
    public static final int lbl_count = 2131231120;
    /**
     * left, leftToRight and left_to_right are three distinct values: 2131231121, 2131231122 and
     * 2131231123. leftToRight precedes left_to_right because an uppercase T sorts before an
     * underscore. The same split appears later with rightToLeft at 2131231276 and right_to_left at
     * 2131231279.
     */
    public static final int left = 2131231121;
    public static final int leftToRight = 2131231122;
    public static final int left_to_right = 2131231123;
    public static final int levelLayout = 2131231124;
    public static final int line1 = 2131231125;
    public static final int line3 = 2131231126;
    public static final int linear = 2131231127;
    public static final int linearLayout = 2131231128;
    public static final int listMode = 2131231130;
    public static final int list_item = 2131231132;
    public static final int llContact = 2131231133;
    public static final int logo = 2131231134;
    public static final int logoImage = 2131231135;
    public static final int masked = 2131231136;
    public static final int match_constraint = 2131231137;
    public static final int match_parent = 2131231138;
    /**
     * The 19 material_ fields are consecutive, from 2131231139 to 2131231157, so within this run
     * each value is the previous one plus 1. That holds only because no other name sorts between
     * them. Adding a field whose name falls inside the run would break it. Naming each field is
     * the only way that does not depend on this spacing.
     */
    public static final int material_clock_display = 2131231139;
    public static final int material_clock_face = 2131231140;
    public static final int material_clock_hand = 2131231141;
    public static final int material_clock_period_am_button = 2131231142;
    public static final int material_clock_period_pm_button = 2131231143;
    public static final int material_clock_period_toggle = 2131231144;
    public static final int material_hour_text_input = 2131231145;
    public static final int material_hour_tv = 2131231146;
    public static final int material_label = 2131231147;
    public static final int material_minute_text_input = 2131231148;
    public static final int material_minute_tv = 2131231149;
    public static final int material_textinput_timepicker = 2131231150;
    public static final int material_timepicker_cancel_button = 2131231151;
    public static final int material_timepicker_container = 2131231152;
    public static final int material_timepicker_edit_text = 2131231153;
    public static final int material_timepicker_mode_button = 2131231154;
    public static final int material_timepicker_ok_button = 2131231155;
    public static final int material_timepicker_view = 2131231156;
    public static final int material_value_index = 2131231157;
    public static final int media_actions = 2131231158;
    public static final int message = 2131231159;
    public static final int middle = 2131231163;
    public static final int mini = 2131231164;
    public static final int month_grid = 2131231165;
    public static final int month_navigation_bar = 2131231166;
    public static final int month_navigation_fragment_toggle = 2131231167;
    public static final int month_navigation_next = 2131231168;
    public static final int month_navigation_previous = 2131231169;
    public static final int month_title = 2131231170;
    public static final int motion_base = 2131231171;
    /**
     * The 23 mtrl_ fields are also consecutive, from mtrl_anchor_parent at 2131231172 to
     * mtrl_view_tag_bottom_padding at 2131231194. multiply follows at 2131231195. So counting past
     * the run's last field by 1 lands on an unrelated name rather than raising an error.
     */
    public static final int mtrl_anchor_parent = 2131231172;
    public static final int mtrl_calendar_day_selector_frame = 2131231173;
    public static final int mtrl_calendar_days_of_week = 2131231174;
    public static final int mtrl_calendar_frame = 2131231175;
    public static final int mtrl_calendar_main_pane = 2131231176;
    public static final int mtrl_calendar_months = 2131231177;
    public static final int mtrl_calendar_selection_frame = 2131231178;
    public static final int mtrl_calendar_text_input_frame = 2131231179;
    public static final int mtrl_calendar_year_selector_frame = 2131231180;
    public static final int mtrl_card_checked_layer_id = 2131231181;
    public static final int mtrl_child_content_container = 2131231182;
    public static final int mtrl_internal_children_alpha_tag = 2131231183;
    public static final int mtrl_motion_snapshot_view = 2131231184;
    public static final int mtrl_picker_fullscreen = 2131231185;
    public static final int mtrl_picker_header = 2131231186;
    public static final int mtrl_picker_header_selection_text = 2131231187;
    public static final int mtrl_picker_header_title_and_selection = 2131231188;
    public static final int mtrl_picker_header_toggle = 2131231189;
    public static final int mtrl_picker_text_input_date = 2131231190;
    public static final int mtrl_picker_text_input_range_end = 2131231191;
    public static final int mtrl_picker_text_input_range_start = 2131231192;
    public static final int mtrl_picker_title_text = 2131231193;
    public static final int mtrl_view_tag_bottom_padding = 2131231194;
    public static final int multiply = 2131231195;
    public static final int nav_controller_view_tag = 2131231196;
    public static final int nav_host_fragment_container = 2131231197;
    public static final int navigation_bar_item_icon_view = 2131231199;
    public static final int navigation_bar_item_labels_group = 2131231200;
    public static final int navigation_bar_item_large_label_view = 2131231201;
    public static final int navigation_bar_item_small_label_view = 2131231202;
    public static final int navigation_header_container = 2131231205;
    /**
     * never, at 2131231211, follows navigation_header_container at 2131231205. No field in this
     * class holds the five values between them. noState at 2131231213 then comes after another
     * single skipped number.
     */
    public static final int never = 2131231211;
    public static final int noState = 2131231213;
    public static final int none = 2131231214;
    public static final int normal = 2131231215;
    public static final int north = 2131231216;
    public static final int notification_background = 2131231217;
    public static final int notification_main_column = 2131231218;
    public static final int notification_main_column_container = 2131231219;
    public static final int off = 2131231220;
    public static final int on = 2131231221;
    public static final int onTouch = 2131231222;
    public static final int outline = 2131231224;
    public static final int outward = 2131231225;
    public static final int oval = 2131231226;
    public static final int overshoot = 2131231227;
    public static final int packed = 2131231228;
    public static final int parallax = 2131231230;
    public static final int parent = 2131231231;
    public static final int parentPanel = 2131231232;
    public static final int parentRelative = 2131231233;
    public static final int parent_matrix = 2131231234;
    public static final int password_toggle = 2131231235;
    public static final int path = 2131231236;
    public static final int pathRelative = 2131231237;
    public static final int percent = 2131231240;
    public static final int photo = 2131231241;
    public static final int pin = 2131231242;
    public static final int position = 2131231243;
    public static final int postLayout = 2131231244;
    public static final int productStateProgress = 2131231245;
    public static final int progressBar = 2131231246;
    public static final int progress_circular = 2131231247;
    public static final int progress_horizontal = 2131231248;
    public static final int pull_out = 2131231249;
    public static final int radial = 2131231250;
    public static final int radio = 2131231251;
    /**
     * radio at 2131231251 and rectangle at 2131231267 are 16 apart, and none of those 15 values in
     * between is held here. The size of a gap says nothing about how many names exist elsewhere;
     * it only shows that these fields cannot be reached by stepping.
     */
    public static final int rectangle = 2131231267;
    public static final int rectangles = 2131231268;
    public static final int recyclerView = 2131231269;
    public static final int relativeLayout = 2131231271;
    public static final int restart = 2131231272;
    public static final int reverse = 2131231273;
    public static final int reverseSawtooth = 2131231274;
    public static final int right = 2131231275;
    public static final int rightToLeft = 2131231276;
    public static final int right_icon = 2131231277;
    public static final int right_side = 2131231278;
    public static final int right_to_left = 2131231279;
    public static final int root_layout = 2131231280;
    public static final int rounded = 2131231281;
    public static final int row_index_key = 2131231282;
    /**
     * rvList at 2131231284 and recyclerView at 2131231269 are separate identifiers. The same holds
     * for scrollView at 2131231294 and swipeRefreshLayout at 2131231350. Code that looks up one of
     * them will not match the other.
     */
    public static final int rvList = 2131231284;
    public static final int save_non_transition_alpha = 2131231285;
    public static final int save_overlay_view = 2131231286;
    public static final int sawtooth = 2131231287;
    public static final int scale = 2131231288;
    public static final int scale_down = 2131231289;
    public static final int screen = 2131231290;
    public static final int scrollIndicatorDown = 2131231292;
    public static final int scrollIndicatorUp = 2131231293;
    public static final int scrollView = 2131231294;
    public static final int scrollable = 2131231295;
    public static final int search_badge = 2131231296;
    public static final int search_bar = 2131231297;
    public static final int search_button = 2131231298;
    public static final int search_close_btn = 2131231299;
    public static final int search_edit_frame = 2131231300;
    public static final int search_go_btn = 2131231301;
    public static final int search_mag_icon = 2131231302;
    public static final int search_plate = 2131231303;
    public static final int search_src_text = 2131231304;
    public static final int search_voice_btn = 2131231305;
    public static final int select_dialog_listview = 2131231306;
    public static final int selected = 2131231307;
    public static final int selection_type = 2131231308;
    public static final int separator = 2131231309;
    public static final int sharedValueSet = 2131231311;
    public static final int sharedValueUnset = 2131231312;
    public static final int shortcut = 2131231313;
    public static final int showCustom = 2131231314;
    public static final int showHome = 2131231315;
    public static final int showTitle = 2131231316;
    public static final int sin = 2131231317;
    public static final int skipped = 2131231319;
    public static final int slide = 2131231320;
    public static final int snackbar_action = 2131231321;
    public static final int snackbar_text = 2131231322;
    public static final int south = 2131231325;
    public static final int spacer = 2131231326;
    public static final int spline = 2131231327;
    public static final int split_action_bar = 2131231328;
    public static final int spread = 2131231329;
    public static final int spread_inside = 2131231330;
    public static final int square = 2131231331;
    public static final int src_atop = 2131231332;
    public static final int src_in = 2131231333;
    public static final int src_over = 2131231334;
    public static final int standard = 2131231335;
    public static final int start = 2131231336;
    public static final int startHorizontal = 2131231337;
    public static final int startToEnd = 2131231338;
    public static final int startVertical = 2131231339;
    public static final int staticLayout = 2131231340;
    public static final int staticPostLayout = 2131231341;
    public static final int status_bar_latest_event_content = 2131231342;
    public static final int stop = 2131231343;
    public static final int stretch = 2131231344;
    public static final int submenuarrow = 2131231345;
    public static final int submit_area = 2131231346;
    public static final int successView = 2131231347;
    public static final int swap = 2131231349;
    public static final int swipeRefreshLayout = 2131231350;
    public static final int tabMode = 2131231351;
    /**
     * The eight tag_ fields run consecutively from tag_accessibility_actions at 2131231352 to
     * tag_unhandled_key_listeners at 2131231359. The four test_ fields continue directly from
     * 2131231360 to 2131231363. The run is unbroken only by where the names fall in the sort
     * order.
     */
    public static final int tag_accessibility_actions = 2131231352;
    public static final int tag_accessibility_clickable_spans = 2131231353;
    public static final int tag_accessibility_heading = 2131231354;
    public static final int tag_accessibility_pane_title = 2131231355;
    public static final int tag_screen_reader_focusable = 2131231356;
    public static final int tag_transition_group = 2131231357;
    public static final int tag_unhandled_key_event_manager = 2131231358;
    public static final int tag_unhandled_key_listeners = 2131231359;
    public static final int test_checkbox_android_button_tint = 2131231360;
    public static final int test_checkbox_app_button_tint = 2131231361;
    public static final int test_radiobutton_android_button_tint = 2131231362;
    public static final int test_radiobutton_app_button_tint = 2131231363;
    /**
     * text at 2131231364 and text2 at 2131231365 are adjacent. textMessage at 2131231367 and
     * textTitle at 2131231371 follow with gaps. A shorter name that is a prefix of a longer one
     * always sorts first, which is why text precedes text2.
     */
    public static final int text = 2131231364;
    public static final int text2 = 2131231365;
    public static final int textMessage = 2131231367;
    public static final int textSpacerNoButtons = 2131231368;
    public static final int textSpacerNoTitle = 2131231369;
    public static final int textTitle = 2131231371;
    public static final int textView1 = 2131231374;
    public static final int text_input_end_icon = 2131231376;
    public static final int text_input_error_icon = 2131231377;
    public static final int text_input_start_icon = 2131231378;
    public static final int textinput_counter = 2131231379;
    public static final int textinput_error = 2131231380;
    public static final int textinput_helper_text = 2131231381;
    public static final int textinput_placeholder = 2131231382;
    public static final int textinput_prefix_text = 2131231383;
    public static final int textinput_suffix_text = 2131231384;
    public static final int thinWorm = 2131231385;
    public static final int time = 2131231386;
    public static final int title = 2131231387;
    public static final int titleDividerNoCustom = 2131231388;
    public static final int title_template = 2131231389;
    public static final int toastMessage = 2131231390;
    public static final int toggleButtonLayout = 2131231392;
    public static final int top = 2131231396;
    public static final int topHeader = 2131231399;
    public static final int topPanel = 2131231406;
    public static final int topStatusFrameLayout = 2131231407;
    public static final int top_to_bottom = 2131231408;
    public static final int touch_outside = 2131231409;
    public static final int transition_current_scene = 2131231412;
    public static final int transition_layout_save = 2131231413;
    public static final int transition_position = 2131231414;
    public static final int transition_scene_layoutid_cache = 2131231415;
    public static final int transition_transform = 2131231416;
    public static final int triangle = 2131231417;
    /**
     * The txt fields span 2131231421 to 2131231540. Many appear in pairs with a Port suffix, such
     * as txtAddress at 2131231423 and txtAddressPort at 2131231424. Each pair member is a separate
     * value, so code meant to work with either member of a pair must reference both fields.
     */
    public static final int txtAboutApp = 2131231421;
    public static final int txtAddress = 2131231423;
    public static final int txtAddressPort = 2131231424;
    public static final int txtAudio = 2131231425;
    public static final int txtBottomTitle = 2131231426;
    public static final int txtBusinessDetails = 2131231427;
    public static final int txtBusinessDetailsPort = 2131231428;
    public static final int txtBusinessName = 2131231429;
    public static final int txtBusinessNamePort = 2131231430;
    public static final int txtCardLevel = 2131231432;
    public static final int txtCardName = 2131231433;
    public static final int txtCardTitle = 2131231434;
    public static final int txtCenterTitle = 2131231435;
    public static final int txtContactEmail = 2131231438;
    public static final int txtContactMobileOne = 2131231439;
    public static final int txtContactMobileTwo = 2131231440;
    public static final int txtContactOfficeDetails = 2131231441;
    public static final int txtContactOfficeTitle = 2131231442;
    public static final int txtContactUs = 2131231443;
    public static final int txtContactWebSite = 2131231444;
    public static final int txtCountDown = 2131231445;
    public static final int txtEmail = 2131231449;
    public static final int txtEmailPort = 2131231450;
    public static final int txtEmpty = 2131231451;
    public static final int txtFails = 2131231454;
    public static final int txtItemName = 2131231457;
    public static final int txtLeftTitle = 2131231458;
    public static final int txtMobileNumber1 = 2131231459;
    public static final int txtMobileNumber1Port = 2131231460;
    public static final int txtMobileNumber2 = 2131231461;
    public static final int txtMobileNumber2Port = 2131231462;
    public static final int txtOfficeAdd = 2131231465;
    public static final int txtOtpDescription = 2131231467;
    public static final int txtOtpError = 2131231468;
    public static final int txtOtpMobileNumber = 2131231469;
    public static final int txtOtpResend = 2131231470;
    public static final int txtOtpResendTimer = 2131231471;
    public static final int txtOwnerName = 2131231472;
    public static final int txtOwnerNamePort = 2131231473;
    public static final int txtPartyNotices = 2131231474;
    public static final int txtPass = 2131231475;
    public static final int txtPointName = 2131231483;
    public static final int txtPointValue = 2131231484;
    public static final int txtPoweredBy = 2131231485;
    public static final int txtPoweredByApp = 2131231486;
    public static final int txtPoweredByAppPort = 2131231487;
    public static final int txtPrivacyPolicy = 2131231488;
    public static final int txtReCall = 2131231489;
    public static final int txtRegister = 2131231492;
    public static final int txtRegisterAsText = 2131231493;
    public static final int txtRightTitle = 2131231494;
    public static final int txtScanToChatPort = 2131231495;
    public static final int txtScore = 2131231496;
    public static final int txtSeller = 2131231497;
    public static final int txtSliderTitle = 2131231505;
    /**
     * txtState1 to txtState3 hold 2131231508 to 2131231510. txtStateBottom1 to txtStateBottom3
     * hold 2131231511 to 2131231513. Because the two triples touch, txtState3 + 1 equals
     * txtStateBottom1. Stepping by 1 from txtState1 past its third member therefore silently
     * yields a field from the other triple.
     */
    public static final int txtState1 = 2131231508;
    public static final int txtState2 = 2131231509;
    public static final int txtState3 = 2131231510;
    public static final int txtStateBottom1 = 2131231511;
    public static final int txtStateBottom2 = 2131231512;
    public static final int txtStateBottom3 = 2131231513;
    public static final int txtSubTitle = 2131231514;
    public static final int txtTermsOfUse = 2131231516;
    public static final int txtTitle = 2131231518;
    public static final int txtTitle2 = 2131231519;
    public static final int txtTitleGreeting = 2131231520;
    public static final int txtTitleSeparator = 2131231521;
    public static final int txtTopTitle = 2131231522;
    public static final int txtUpper = 2131231525;
    public static final int txtUser = 2131231526;
    public static final int txtWarning = 2131231536;
    public static final int txtWarningSmallTerms = 2131231537;
    /**
     * txtWebSite at 2131231538 and txtWebsite at 2131231540 differ only in the case of one letter,
     * and txtWebSitePort sits between them at 2131231539. Java treats these as three separate
     * fields, so a typo in case selects a different identifier with no compile error.
     */
    public static final int txtWebSite = 2131231538;
    public static final int txtWebSitePort = 2131231539;
    public static final int txtWebsite = 2131231540;
    public static final int unchecked = 2131231541;
    public static final int uniform = 2131231542;
    public static final int unlabeled = 2131231543;
    public static final int up = 2131231544;
    public static final int useLogo = 2131231545;
    public static final int versionTxt = 2131231546;
    public static final int vertical = 2131231547;
    public static final int vertical_only = 2131231548;
    public static final int view_offset_helper = 2131231550;
    public static final int view_transition = 2131231551;
    public static final int view_tree_view_model_store_owner = 2131231552;
    public static final int viewpager = 2131231553;
    public static final int visible = 2131231554;
    public static final int visible_removing_fragment_view_tag = 2131231555;
    public static final int warningView = 2131231556;
    public static final int west = 2131231557;
    public static final int whatAppButton = 2131231558;
    public static final int withText = 2131231559;
    public static final int withinBounds = 2131231560;
    public static final int worm = 2131231561;
    public static final int wrap = 2131231562;
    public static final int wrap_content = 2131231563;
    public static final int wrap_content_constrained = 2131231564;
    /**
     * x_left at 2131231565 and x_right at 2131231566 are adjacent. zero_corner_chip holds
     * 2131231567, the highest value in the class. Every value is below Integer.MAX_VALUE,
     * 2147483647, so all are positive and fit in an int with no overflow or sign change.
     */
    public static final int x_left = 2131231565;
    public static final int x_right = 2131231566;
    /**
     * Last field in character order. A new name that sorts after zero_corner_chip would belong
     * after it and take a value above 2131231567. Code compiled before such a change keeps its
     * copied constants, so those classes must be recompiled for them to see any renumbering.
     */
    public static final int zero_corner_chip = 2131231567;
}
