/*
 * Holds named int constants that other code reads by name instead of writing the numbers out.
 * Every value is a distinct int, and the values rise strictly in declaration order from 2131820558
 * to 2131820943, with gaps where no name here takes a number. Most fields are compile-time
 * constants set where they are declared. Five are blank finals that the static block at the end
 * assigns during class initialization, which changes how callers see them. There are no methods
 * and no instance state, so no calls need to happen in any order.
 */
package app.resource;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, but any instance would carry no state because every field is static.
 */
public final class StringResources {
    /**
     * A static final int with a literal initializer is a constant variable, so javac copies
     * 2131820558 into each caller's class file. If this value changes, callers must be recompiled
     * or they keep the old number. The abc_ run counts up by one per field, so the next field is
     * 2131820559 and the run ends at 2131820584.
     */
    public static final int abc_action_bar_home_description = 2131820558;

    public static final int abc_action_bar_up_description = 2131820559;

    public static final int abc_action_menu_overflow_description = 2131820560;

    public static final int abc_action_mode_done = 2131820561;

    public static final int abc_activity_chooser_view_see_all = 2131820562;

    public static final int abc_activitychooserview_choose_application = 2131820563;

    public static final int abc_capital_off = 2131820564;

    public static final int abc_capital_on = 2131820565;

    public static final int abc_menu_alt_shortcut_label = 2131820566;

    public static final int abc_menu_ctrl_shortcut_label = 2131820567;

    public static final int abc_menu_delete_shortcut_label = 2131820568;

    public static final int abc_menu_enter_shortcut_label = 2131820569;

    public static final int abc_menu_function_shortcut_label = 2131820570;

    public static final int abc_menu_meta_shortcut_label = 2131820571;

    public static final int abc_menu_shift_shortcut_label = 2131820572;

    public static final int abc_menu_space_shortcut_label = 2131820573;

    public static final int abc_menu_sym_shortcut_label = 2131820574;

    public static final int abc_prepend_shortcut_label = 2131820575;

    public static final int abc_search_hint = 2131820576;

    public static final int abc_searchview_description_clear = 2131820577;

    public static final int abc_searchview_description_query = 2131820578;

    public static final int abc_searchview_description_search = 2131820579;

    public static final int abc_searchview_description_submit = 2131820580;

    public static final int abc_searchview_description_voice = 2131820581;

    public static final int abc_shareactionprovider_share_with = 2131820582;

    public static final int abc_shareactionprovider_share_with_application = 2131820583;

    public static final int abc_toolbar_collapse_description = 2131820584;

    /**
     * The jump from 2131820584 to 2131820586 skips 2131820585, so no field in this class holds
     * that value. A new field given it would not clash with anything declared here.
     */
    public static final int app_name = 2131820586;

    /**
     * This skips 2131820587 and 2131820588. Like every value here, it stays under
     * Integer.MAX_VALUE (2147483647); a literal above that would not compile as an int.
     */
    public static final int appbar_scrolling_view_behavior = 2131820589;

    /**
     * The step from 2131820589 to 2131820606 leaves a gap of sixteen unused values, 2131820590
     * through 2131820605.
     */
    public static final int bottom_sheet_behavior = 2131820606;

    public static final int bottomsheet_action_expand_halfway = 2131820607;

    /**
     * This skips 2131820608. The three character_counter_ fields that follow take 2131820609 to
     * 2131820611 with no gaps between them.
     */
    public static final int character_counter_content_description = 2131820609;

    public static final int character_counter_overflowed_content_description = 2131820610;

    public static final int character_counter_pattern = 2131820611;

    public static final int chip_text = 2131820612;

    public static final int clear_text_end_icon_content_description = 2131820613;

    /**
     * This skips 2131820614 and 2131820615. The seven create_gesture_ fields are consecutive, from
     * 2131820616 to 2131820622.
     */
    public static final int create_gesture_activity = 2131820616;

    public static final int create_gesture_confirm_correct = 2131820617;

    public static final int create_gesture_confirm_error = 2131820618;

    public static final int create_gesture_correct = 2131820619;

    public static final int create_gesture_default = 2131820620;

    public static final int create_gesture_less_error = 2131820621;

    public static final int create_gesture_reset = 2131820622;

    public static final int dialog_user_agreement_refuse = 2131820623;

    /**
     * The step from 2131820623 to 2131820629 leaves five unused values, 2131820624 through
     * 2131820628.
     */
    public static final int error_icon_content_description = 2131820629;

    public static final int exception_btn_text = 2131820630;

    public static final int exception_empty_message = 2131820631;

    public static final int exception_imageload_fail = 2131820632;

    public static final int exception_loading = 2131820633;

    public static final int exception_network_error = 2131820634;

    public static final int exposed_dropdown_menu_content_description = 2131820635;

    public static final int fab_transformation_scrim_behavior = 2131820636;

    public static final int fab_transformation_sheet_behavior = 2131820637;

    /**
     * The seven fgh_ fields run without gaps from 2131820638 to 2131820644.
     */
    public static final int fgh_mask_bottom = 2131820638;

    public static final int fgh_mask_top_pull = 2131820639;

    public static final int fgh_mask_top_release = 2131820640;

    public static final int fgh_text_game_over = 2131820641;

    public static final int fgh_text_loading = 2131820642;

    public static final int fgh_text_loading_failed = 2131820643;

    public static final int fgh_text_loading_finish = 2131820644;

    /**
     * This skips 2131820645 through 2131820648. The four gesture_ fields then take 2131820649 to
     * 2131820652.
     */
    public static final int gesture_correct = 2131820649;

    public static final int gesture_default = 2131820650;

    public static final int gesture_error = 2131820651;

    public static final int gesture_forget_gesture = 2131820652;

    public static final int gif_tag = 2131820653;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820654;

    public static final int icon_content_description = 2131820655;

    /**
     * This skips 2131820656, which sits between icon_content_description and this field.
     */
    public static final int item_view_role_description = 2131820657;

    /**
     * The step from 2131820657 to 2131820664 leaves six unused values. The material_ fields then
     * run consecutively to 2131820678.
     */
    public static final int material_clock_display_divider = 2131820664;

    public static final int material_clock_toggle_content_description = 2131820665;

    public static final int material_hour_selection = 2131820666;

    public static final int material_hour_suffix = 2131820667;

    public static final int material_minute_selection = 2131820668;

    public static final int material_minute_suffix = 2131820669;

    public static final int material_slider_range_end = 2131820670;

    public static final int material_slider_range_start = 2131820671;

    public static final int material_timepicker_am = 2131820672;

    public static final int material_timepicker_clock_mode_description = 2131820673;

    public static final int material_timepicker_hour = 2131820674;

    public static final int material_timepicker_minute = 2131820675;

    public static final int material_timepicker_pm = 2131820676;

    public static final int material_timepicker_select_time = 2131820677;

    public static final int material_timepicker_text_input_mode_description = 2131820678;

    /**
     * The 35 mtrl_ fields run without gaps from 2131820679 to 2131820713. The count of fields and
     * the span of values both come to 35, so no value inside the run is free.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820679;

    public static final int mtrl_chip_close_icon_content_description = 2131820680;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820681;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820682;

    public static final int mtrl_picker_a11y_next_month = 2131820683;

    public static final int mtrl_picker_a11y_prev_month = 2131820684;

    public static final int mtrl_picker_announce_current_selection = 2131820685;

    public static final int mtrl_picker_cancel = 2131820686;

    public static final int mtrl_picker_confirm = 2131820687;

    public static final int mtrl_picker_date_header_selected = 2131820688;

    public static final int mtrl_picker_date_header_title = 2131820689;

    public static final int mtrl_picker_date_header_unselected = 2131820690;

    public static final int mtrl_picker_day_of_week_column_header = 2131820691;

    public static final int mtrl_picker_invalid_format = 2131820692;

    public static final int mtrl_picker_invalid_format_example = 2131820693;

    public static final int mtrl_picker_invalid_format_use = 2131820694;

    public static final int mtrl_picker_invalid_range = 2131820695;

    public static final int mtrl_picker_navigate_to_year_description = 2131820696;

    public static final int mtrl_picker_out_of_range = 2131820697;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820698;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820699;

    public static final int mtrl_picker_range_header_selected = 2131820700;

    public static final int mtrl_picker_range_header_title = 2131820701;

    public static final int mtrl_picker_range_header_unselected = 2131820702;

    public static final int mtrl_picker_save = 2131820703;

    public static final int mtrl_picker_text_input_date_hint = 2131820704;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820705;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820706;

    public static final int mtrl_picker_text_input_day_abbr = 2131820707;

    public static final int mtrl_picker_text_input_month_abbr = 2131820708;

    public static final int mtrl_picker_text_input_year_abbr = 2131820709;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820710;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820711;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820712;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820713;

    /**
     * This skips 2131820714 through 2131820718, five values.
     */
    public static final int password_toggle_content_description = 2131820719;

    public static final int path_password_eye = 2131820720;

    public static final int path_password_eye_mask_strike_through = 2131820721;

    public static final int path_password_eye_mask_visible = 2131820722;

    public static final int path_password_strike_through = 2131820723;

    /**
     * The permission_ fields run consecutively from 2131820724 to 2131820752. Inserting a field
     * inside the run with a new value would break the rising order.
     */
    public static final int permission_camera = 2131820724;

    public static final int permission_camera_content = 2131820725;

    public static final int permission_camera_hair = 2131820726;

    public static final int permission_camera_tips = 2131820727;

    public static final int permission_cancel_user = 2131820728;

    public static final int permission_float = 2131820729;

    public static final int permission_location = 2131820730;

    public static final int permission_name_activity_recognition = 2131820731;

    public static final int permission_name_calendar = 2131820732;

    public static final int permission_name_call_log = 2131820733;

    public static final int permission_name_camera = 2131820734;

    public static final int permission_name_contacts = 2131820735;

    public static final int permission_name_location = 2131820736;

    public static final int permission_name_microphone = 2131820737;

    public static final int permission_name_phone = 2131820738;

    public static final int permission_name_sensors = 2131820739;

    public static final int permission_name_sms = 2131820740;

    public static final int permission_name_storage = 2131820741;

    public static final int permission_notification = 2131820742;

    public static final int permission_phone_state = 2131820743;

    public static final int permission_requesting = 2131820744;

    public static final int permission_storage = 2131820745;

    public static final int permission_storage_cartoon = 2131820746;

    public static final int permission_storage_content = 2131820747;

    public static final int permission_storage_down = 2131820748;

    public static final int permission_storage_face = 2131820749;

    public static final int permission_storage_hair = 2131820750;

    public static final int permission_storage_share = 2131820751;

    public static final int permission_storage_tips = 2131820752;

    /**
     * The 40 picture_ fields take 2131820753 through 2131820792 with no gaps.
     */
    public static final int picture_all_audio = 2131820753;

    public static final int picture_audio = 2131820754;

    public static final int picture_audio_empty = 2131820755;

    public static final int picture_audio_error = 2131820756;

    public static final int picture_camera = 2131820757;

    public static final int picture_camera_roll = 2131820758;

    public static final int picture_cancel = 2131820759;

    public static final int picture_completed = 2131820760;

    public static final int picture_confirm = 2131820761;

    public static final int picture_done = 2131820762;

    public static final int picture_done_front_num = 2131820763;

    public static final int picture_empty = 2131820764;

    public static final int picture_empty_audio_title = 2131820765;

    public static final int picture_empty_title = 2131820766;

    public static final int picture_error = 2131820767;

    public static final int picture_jurisdiction = 2131820768;

    public static final int picture_long_chart = 2131820769;

    public static final int picture_message_max_num = 2131820770;

    public static final int picture_message_video_max_num = 2131820771;

    public static final int picture_min_img_num = 2131820772;

    public static final int picture_min_video_num = 2131820773;

    public static final int picture_pause_audio = 2131820774;

    public static final int picture_photograph = 2131820775;

    public static final int picture_play_audio = 2131820776;

    public static final int picture_please = 2131820777;

    public static final int picture_please_select = 2131820778;

    public static final int picture_preview = 2131820779;

    public static final int picture_prompt = 2131820780;

    public static final int picture_prompt_content = 2131820781;

    public static final int picture_quit_audio = 2131820782;

    public static final int picture_record_video = 2131820783;

    public static final int picture_rule = 2131820784;

    public static final int picture_save_error = 2131820785;

    public static final int picture_save_success = 2131820786;

    public static final int picture_stop_audio = 2131820787;

    public static final int picture_take_picture = 2131820788;

    public static final int picture_tape = 2131820789;

    public static final int picture_video_error = 2131820790;

    public static final int picture_video_toast = 2131820791;

    public static final int picture_warning = 2131820792;

    /**
     * This skips 2131820793, the only free value between the picture_ run and the regular_ run.
     */
    public static final int regular_permission_cancel = 2131820794;

    public static final int regular_permission_location_content = 2131820795;

    public static final int regular_permission_location_tips = 2131820796;

    public static final int regular_permission_location_title = 2131820797;

    public static final int regular_permission_ok = 2131820798;

    /**
     * A blank final, so it is not a constant variable. Its value, 2131820799, comes from the
     * static block. Callers read the field at run time, which triggers class initialization, and
     * the field cannot serve as a switch case label or an annotation value.
     */
    public static final int regular_permission_protocal_content;

    public static final int regular_permission_setting = 2131820800;

    public static final int regular_permission_suspend_content = 2131820801;

    public static final int regular_permission_suspend_tips = 2131820802;

    public static final int regular_permission_suspend_title = 2131820803;

    public static final int regular_policy = 2131820804;

    public static final int regular_protocal = 2131820805;

    public static final int regular_protocal_agree = 2131820806;

    /**
     * A blank final, assigned 2131820807 in the static block. That fits the rising order between
     * 2131820806 above and 2131820808 below, but it is read at run time rather than inlined into
     * callers.
     */
    public static final int regular_protocal_agree_signin;

    public static final int regular_protocal_content = 2131820808;

    public static final int regular_protocal_detain_back = 2131820809;

    public static final int regular_protocal_detain_content = 2131820810;

    public static final int regular_protocal_detain_title = 2131820811;

    /**
     * A blank final, assigned 2131820812 in the static block. That falls between its neighbours
     * 2131820811 and 2131820813.
     */
    public static final int regular_protocal_disagree;

    public static final int regular_protocal_naver = 2131820813;

    /**
     * A blank final, assigned 2131820814 in the static block. Because this value is not inlined,
     * changing it needs only this class recompiled, unlike the literal fields around it.
     */
    public static final int regular_protocal_title;

    public static final int regular_protocal_update = 2131820815;

    public static final int regular_protocal_update_content = 2131820816;

    public static final int regular_user_back = 2131820817;

    public static final int regular_user_continue = 2131820818;

    public static final int regular_user_detain_cancel = 2131820819;

    public static final int regular_user_detain_content = 2131820820;

    public static final int regular_user_detain_ok = 2131820821;

    public static final int regular_user_logoff = 2131820822;

    public static final int regular_user_logoff_content = 2131820823;

    /**
     * This skips 2131820824 through 2131820827 after the regular_user_ fields end at 2131820823.
     */
    public static final int search_menu_title = 2131820828;

    public static final int splash_activity = 2131820829;

    /**
     * The seventeen srl_ fields run without gaps from 2131820830 to 2131820846.
     */
    public static final int srl_component_falsify = 2131820830;

    public static final int srl_content_empty = 2131820831;

    public static final int srl_footer_failed = 2131820832;

    public static final int srl_footer_finish = 2131820833;

    public static final int srl_footer_loading = 2131820834;

    public static final int srl_footer_nothing = 2131820835;

    public static final int srl_footer_pulling = 2131820836;

    public static final int srl_footer_refreshing = 2131820837;

    public static final int srl_footer_release = 2131820838;

    public static final int srl_header_failed = 2131820839;

    public static final int srl_header_finish = 2131820840;

    public static final int srl_header_loading = 2131820841;

    public static final int srl_header_pulling = 2131820842;

    public static final int srl_header_refreshing = 2131820843;

    public static final int srl_header_release = 2131820844;

    public static final int srl_header_secondary = 2131820845;

    public static final int srl_header_update = 2131820846;

    public static final int status_bar_notification_info_overflow = 2131820847;

    /**
     * The 24 camel-case str fields run without gaps from 2131820848 to 2131820871.
     */
    public static final int strNetworkTipsCancelBtn = 2131820848;

    public static final int strNetworkTipsConfirmBtn = 2131820849;

    public static final int strNetworkTipsMessage = 2131820850;

    public static final int strNetworkTipsTitle = 2131820851;

    public static final int strNotificationClickToContinue = 2131820852;

    public static final int strNotificationClickToInstall = 2131820853;

    public static final int strNotificationClickToRetry = 2131820854;

    public static final int strNotificationClickToView = 2131820855;

    public static final int strNotificationDownloadError = 2131820856;

    public static final int strNotificationDownloadSucc = 2131820857;

    public static final int strNotificationDownloading = 2131820858;

    public static final int strNotificationHaveNewVersion = 2131820859;

    public static final int strToastCheckUpgradeError = 2131820860;

    public static final int strToastCheckingUpgrade = 2131820861;

    public static final int strToastYourAreTheLatestVersion = 2131820862;

    public static final int strUpgradeDialogCancelBtn = 2131820863;

    public static final int strUpgradeDialogContinueBtn = 2131820864;

    public static final int strUpgradeDialogFeatureLabel = 2131820865;

    public static final int strUpgradeDialogFileSizeLabel = 2131820866;

    public static final int strUpgradeDialogInstallBtn = 2131820867;

    public static final int strUpgradeDialogRetryBtn = 2131820868;

    public static final int strUpgradeDialogUpdateTimeLabel = 2131820869;

    public static final int strUpgradeDialogUpgradeBtn = 2131820870;

    public static final int strUpgradeDialogVersionLabel = 2131820871;

    /**
     * This skips 2131820872 through 2131820875. From here to the ucrop_ fields, the str_ values
     * leave scattered gaps.
     */
    public static final int str_agreement_select_tips = 2131820876;

    public static final int str_app_exit = 2131820877;

    public static final int str_cancel_login = 2131820881;

    public static final int str_error_login = 2131820885;

    public static final int str_fold_text = 2131820886;

    public static final int str_full_text = 2131820887;

    /**
     * The step from 2131820887 to 2131820901 leaves thirteen unused values, 2131820888 through
     * 2131820900.
     */
    public static final int str_news_content = 2131820901;

    public static final int str_no_wx_install = 2131820903;

    public static final int str_open_permission_store = 2131820904;

    public static final int str_private_policy = 2131820908;

    public static final int str_private_policy2 = 2131820909;

    public static final int str_private_policy_set = 2131820910;

    public static final int str_regular_agree_no = 2131820913;

    public static final int str_regular_agree_sign_in = 2131820914;

    public static final int str_regular_negative_use = 2131820915;

    public static final int str_regular_positive_use = 2131820916;

    public static final int str_user_agreement = 2131820923;

    public static final int str_user_agreement2 = 2131820924;

    /**
     * The step from 2131820924 leaves eleven unused values, 2131820925 through 2131820935. The
     * five ucrop_ fields then take 2131820936 to 2131820940.
     */
    public static final int ucrop_error_input_data_is_absent = 2131820936;

    public static final int ucrop_label_edit_photo = 2131820937;

    public static final int ucrop_label_original = 2131820938;

    public static final int ucrop_menu_crop = 2131820939;

    public static final int ucrop_mutate_exception_hint = 2131820940;

    /**
     * A blank final whose value, 2131820943, is the largest in the class and comes from the static
     * block. It skips 2131820941 and 2131820942.
     */
    public static final int user_agreement_content;

    static {
        // This block runs once, when the class is initialized, and the JVM makes any thread
        // reading these five fields wait until it finishes. Java requires each blank final to be
        // assigned exactly once here, so removing an assignment or repeating one fails
        // compilation.
        regular_permission_protocal_content = 2131820799;
        regular_protocal_agree_signin = 2131820807;
        regular_protocal_disagree = 2131820812;
        regular_protocal_title = 2131820814;
        // None of the five assignments reads another field, so their order in this block does not
        // change any value.
        user_agreement_content = 2131820943;
    }
}
