/*
 * Declares int identifiers for string resources as static final fields, one per name. The names
 * are sorted, the values rise in the same order, and no value repeats. All but two are set in
 * their declarations, which makes them compile-time constants that callers copy into their own
 * class files, so changing one here has no effect on callers until they are rebuilt.
 * regular_policy and regular_protocal are blank finals filled in the static block, so every read
 * of them goes through this class at runtime.
 */
package app.regular;

/** @noinspection ALL*///android自动生成，无需改动
public final class ResourceIds { 
	/**
	 * The abc_ entries take every value from 0x7f11000e to 0x7f110028, one step per name, with no
	 * gaps.
	 */
	public static final int abc_action_bar_home_description= 0x7f11000e;
	public static final int abc_action_bar_up_description= 0x7f11000f;
	public static final int abc_action_menu_overflow_description= 0x7f110010;
	public static final int abc_action_mode_done= 0x7f110011;
	public static final int abc_activity_chooser_view_see_all= 0x7f110012;
	public static final int abc_activitychooserview_choose_application= 0x7f110013;
	public static final int abc_capital_off= 0x7f110014;
	public static final int abc_capital_on= 0x7f110015;
	public static final int abc_menu_alt_shortcut_label= 0x7f110016;
	public static final int abc_menu_ctrl_shortcut_label= 0x7f110017;
	public static final int abc_menu_delete_shortcut_label= 0x7f110018;
	public static final int abc_menu_enter_shortcut_label= 0x7f110019;
	public static final int abc_menu_function_shortcut_label= 0x7f11001a;
	public static final int abc_menu_meta_shortcut_label= 0x7f11001b;
	public static final int abc_menu_shift_shortcut_label= 0x7f11001c;
	public static final int abc_menu_space_shortcut_label= 0x7f11001d;
	public static final int abc_menu_sym_shortcut_label= 0x7f11001e;
	public static final int abc_prepend_shortcut_label= 0x7f11001f;
	public static final int abc_search_hint= 0x7f110020;
	public static final int abc_searchview_description_clear= 0x7f110021;
	public static final int abc_searchview_description_query= 0x7f110022;
	public static final int abc_searchview_description_search= 0x7f110023;
	public static final int abc_searchview_description_submit= 0x7f110024;
	public static final int abc_searchview_description_voice= 0x7f110025;
	public static final int abc_shareactionprovider_share_with= 0x7f110026;
	public static final int abc_shareactionprovider_share_with_application= 0x7f110027;
	public static final int abc_toolbar_collapse_description= 0x7f110028;
	/**
	 * The sequence breaks here: 0x7f110029 is not used before app_name. Gaps occur again wherever
	 * neighbouring values differ by more than one, for example from 0x7f11002d to 0x7f11003e.
	 */
	public static final int app_name= 0x7f11002a;
	public static final int appbar_scrolling_view_behavior= 0x7f11002d;
	public static final int bottom_sheet_behavior= 0x7f11003e;
	public static final int character_counter_content_description= 0x7f110041;
	public static final int character_counter_overflowed_content_description= 0x7f110042;
	public static final int character_counter_pattern= 0x7f110043;
	public static final int chip_text= 0x7f110044;
	public static final int clear_text_end_icon_content_description= 0x7f110045;
	public static final int error_icon_content_description= 0x7f110055;
	public static final int exposed_dropdown_menu_content_description= 0x7f11005b;
	public static final int fab_transformation_scrim_behavior= 0x7f11005c;
	public static final int fab_transformation_sheet_behavior= 0x7f11005d;
	public static final int hide_bottom_view_on_scroll_behavior= 0x7f11006e;
	public static final int icon_content_description= 0x7f11006f;
	/**
	 * The mtrl_ entries run from 0x7f110087 to 0x7f1100a9, and 0x7f110089 is the only value
	 * skipped in that range.
	 */
	public static final int mtrl_badge_numberless_content_description= 0x7f110087;
	public static final int mtrl_chip_close_icon_content_description= 0x7f110088;
	public static final int mtrl_exceed_max_badge_number_suffix= 0x7f11008a;
	public static final int mtrl_picker_a11y_next_month= 0x7f11008b;
	public static final int mtrl_picker_a11y_prev_month= 0x7f11008c;
	public static final int mtrl_picker_announce_current_selection= 0x7f11008d;
	public static final int mtrl_picker_cancel= 0x7f11008e;
	public static final int mtrl_picker_confirm= 0x7f11008f;
	public static final int mtrl_picker_date_header_selected= 0x7f110090;
	public static final int mtrl_picker_date_header_title= 0x7f110091;
	public static final int mtrl_picker_date_header_unselected= 0x7f110092;
	public static final int mtrl_picker_day_of_week_column_header= 0x7f110093;
	public static final int mtrl_picker_invalid_format= 0x7f110094;
	public static final int mtrl_picker_invalid_format_example= 0x7f110095;
	public static final int mtrl_picker_invalid_format_use= 0x7f110096;
	public static final int mtrl_picker_invalid_range= 0x7f110097;
	public static final int mtrl_picker_navigate_to_year_description= 0x7f110098;
	public static final int mtrl_picker_out_of_range= 0x7f110099;
	public static final int mtrl_picker_range_header_only_end_selected= 0x7f11009a;
	public static final int mtrl_picker_range_header_only_start_selected= 0x7f11009b;
	public static final int mtrl_picker_range_header_selected= 0x7f11009c;
	public static final int mtrl_picker_range_header_title= 0x7f11009d;
	public static final int mtrl_picker_range_header_unselected= 0x7f11009e;
	public static final int mtrl_picker_save= 0x7f11009f;
	public static final int mtrl_picker_text_input_date_hint= 0x7f1100a0;
	public static final int mtrl_picker_text_input_date_range_end_hint= 0x7f1100a1;
	public static final int mtrl_picker_text_input_date_range_start_hint= 0x7f1100a2;
	public static final int mtrl_picker_text_input_day_abbr= 0x7f1100a3;
	public static final int mtrl_picker_text_input_month_abbr= 0x7f1100a4;
	public static final int mtrl_picker_text_input_year_abbr= 0x7f1100a5;
	public static final int mtrl_picker_toggle_to_calendar_input_mode= 0x7f1100a6;
	public static final int mtrl_picker_toggle_to_day_selection= 0x7f1100a7;
	public static final int mtrl_picker_toggle_to_text_input_mode= 0x7f1100a8;
	public static final int mtrl_picker_toggle_to_year_selection= 0x7f1100a9;
	/**
	 * The password and path entries that follow are contiguous, from 0x7f1100af to 0x7f1100b3.
	 */
	public static final int password_toggle_content_description= 0x7f1100af;
	public static final int path_password_eye= 0x7f1100b0;
	public static final int path_password_eye_mask_strike_through= 0x7f1100b1;
	public static final int path_password_eye_mask_visible= 0x7f1100b2;
	public static final int path_password_strike_through= 0x7f1100b3;
	/**
	 * No name takes 0x7f1100ff, so the value jumps from regular_permission_ok to
	 * regular_permission_setting. The order must not be read as a dense numbering.
	 */
	public static final int regular_permission_cancel= 0x7f1100fa;
	public static final int regular_permission_location_content= 0x7f1100fb;
	public static final int regular_permission_location_tips= 0x7f1100fc;
	public static final int regular_permission_location_title= 0x7f1100fd;
	public static final int regular_permission_ok= 0x7f1100fe;
	public static final int regular_permission_setting= 0x7f110100;
	public static final int regular_permission_suspend_content= 0x7f110101;
	public static final int regular_permission_suspend_tips= 0x7f110102;
	public static final int regular_permission_suspend_title= 0x7f110103;
	/**
	 * No value is given here. Java requires each blank static final to be assigned exactly once in
	 * a static initialiser, and the block below does so. Because the field is not a constant
	 * expression, it cannot be used as a switch case label, unlike the fields around it.
	 */
	public static final int regular_policy;
	public static final int regular_protocal;
	/**
	 * From here the regular_protocal_ entries run without gaps to 0x7f110110, and the
	 * regular_user_ entries continue to 0x7f110117, directly after the two values set in the
	 * static block.
	 */
	public static final int regular_protocal_agree= 0x7f110106;
	public static final int regular_protocal_agree_signin= 0x7f110107;
	public static final int regular_protocal_content= 0x7f110108;
	public static final int regular_protocal_detain_back= 0x7f110109;
	public static final int regular_protocal_detain_content= 0x7f11010a;
	public static final int regular_protocal_detain_title= 0x7f11010b;
	public static final int regular_protocal_disagree= 0x7f11010c;
	public static final int regular_protocal_naver= 0x7f11010d;
	public static final int regular_protocal_title= 0x7f11010e;
	public static final int regular_protocal_update= 0x7f11010f;
	public static final int regular_protocal_update_content= 0x7f110110;
	public static final int regular_user_back= 0x7f110111;
	public static final int regular_user_continue= 0x7f110112;
	public static final int regular_user_detain_cancel= 0x7f110113;
	public static final int regular_user_detain_content= 0x7f110114;
	public static final int regular_user_detain_ok= 0x7f110115;
	public static final int regular_user_logoff= 0x7f110116;
	public static final int regular_user_logoff_content= 0x7f110117;
	/**
	 * After the regular_user_ run, the values jump to 0x7f11011c and then to 0x7f11012f.
	 */
	public static final int search_menu_title= 0x7f11011c;
	public static final int status_bar_notification_info_overflow= 0x7f11012f;
	/**
	 * The str_regular_ entries take 0x7f110171 through 0x7f110174 with no gaps.
	 */
	public static final int str_regular_agree_no= 0x7f110171;
	public static final int str_regular_agree_sign_in= 0x7f110172;
	public static final int str_regular_negative_use= 0x7f110173;
	public static final int str_regular_positive_use= 0x7f110174;

	static {
		// These two values, 0x7f110104 and 0x7f110105, fill the space between
		// regular_permission_suspend_title and regular_protocal_agree, so the ascending order
		// holds across all fields. They are assigned when the class is initialised, before
		// ordinary reads from other classes.
		regular_policy= 0x7f110104;
		regular_protocal= 0x7f110105;
	}
}
