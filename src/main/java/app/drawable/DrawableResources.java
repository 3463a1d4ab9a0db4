/*
 * Maps names to int values in one final class, with values strictly rising in declaration order
 * from 2131230738 to 2131231399, so no value repeats. Fields given a value on their own line are
 * compile-time constants that the compiler copies into every class that reads them, so changing
 * one means recompiling those readers. Seven fields are blank finals set in the static block at
 * the end; they are not constant expressions, so readers fetch them from this class at run time,
 * and they cannot serve as switch case labels.
 */
package app.drawable;

public final class DrawableResources {
  /**
   * Lowest value in the class; the fields after it step by one for a long run, so 2131230739 is
   * next and 2131230800 closes that run.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;

  public static final int abc_action_bar_item_background_material = 2131230739;

  public static final int abc_btn_borderless_material = 2131230740;

  public static final int abc_btn_check_material = 2131230741;

  public static final int abc_btn_check_material_anim = 2131230742;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;

  public static final int abc_btn_colored_material = 2131230745;

  public static final int abc_btn_default_mtrl_shape = 2131230746;

  public static final int abc_btn_radio_material = 2131230747;

  public static final int abc_btn_radio_material_anim = 2131230748;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;

  public static final int abc_cab_background_internal_bg = 2131230753;

  public static final int abc_cab_background_top_material = 2131230754;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230755;

  public static final int abc_control_background_material = 2131230756;

  public static final int abc_dialog_material_background = 2131230757;

  public static final int abc_edit_text_material = 2131230758;

  public static final int abc_ic_ab_back_material = 2131230759;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;

  public static final int abc_ic_clear_material = 2131230761;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;

  public static final int abc_ic_go_search_api_material = 2131230763;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;

  public static final int abc_ic_menu_overflow_material = 2131230766;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;

  public static final int abc_ic_search_api_material = 2131230770;

  public static final int abc_ic_voice_search_api_material = 2131230771;

  public static final int abc_item_background_holo_dark = 2131230772;

  public static final int abc_item_background_holo_light = 2131230773;

  public static final int abc_list_divider_material = 2131230774;

  public static final int abc_list_divider_mtrl_alpha = 2131230775;

  public static final int abc_list_focused_holo = 2131230776;

  public static final int abc_list_longpressed_holo = 2131230777;

  public static final int abc_list_pressed_holo_dark = 2131230778;

  public static final int abc_list_pressed_holo_light = 2131230779;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230780;

  public static final int abc_list_selector_background_transition_holo_light = 2131230781;

  public static final int abc_list_selector_disabled_holo_dark = 2131230782;

  public static final int abc_list_selector_disabled_holo_light = 2131230783;

  public static final int abc_list_selector_holo_dark = 2131230784;

  public static final int abc_list_selector_holo_light = 2131230785;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;

  public static final int abc_popup_background_mtrl_mult = 2131230787;

  public static final int abc_ratingbar_indicator_material = 2131230788;

  public static final int abc_ratingbar_material = 2131230789;

  public static final int abc_ratingbar_small_material = 2131230790;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230795;

  public static final int abc_seekbar_thumb_material = 2131230796;

  public static final int abc_seekbar_tick_mark_material = 2131230797;

  public static final int abc_seekbar_track_material = 2131230798;

  public static final int abc_spinner_mtrl_am_alpha = 2131230799;

  public static final int abc_spinner_textfield_background_material = 2131230800;

  /**
   * Jumps from 2131230800 to 2131230803, so 2131230801 and 2131230802 belong to no field here.
   */
  public static final int abc_switch_thumb_material = 2131230803;

  public static final int abc_switch_track_mtrl_alpha = 2131230804;

  public static final int abc_tab_indicator_material = 2131230805;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230806;

  public static final int abc_text_cursor_material = 2131230807;

  /**
   * Skips from 2131230807 to 2131230811; the three values between have no field in this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230811;

  public static final int abc_textfield_default_mtrl_alpha = 2131230812;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;

  public static final int abc_textfield_search_material = 2131230815;

  public static final int abc_vector_test = 2131230816;

  /**
   * Resumes at 2131230822 after 2131230816 above, leaving five values unused here.
   */
  public static final int avd_hide_password = 2131230822;

  public static final int avd_show_password = 2131230823;

  /**
   * Jumps from 2131230823 to 2131230861, a step of 38.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230861;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230862;

  public static final int btn_checkbox_unchecked_mtrl = 2131230863;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230864;

  /**
   * Steps from 2131230864 to 2131230868, so the sequence is ascending but not contiguous, and code
   * must not assume that neighbouring fields hold consecutive values.
   */
  public static final int btn_radio_off_mtrl = 2131230868;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230869;

  public static final int btn_radio_on_mtrl = 2131230870;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230871;

  /**
   * Step of 16 from 2131230871.
   */
  public static final int design_bottom_navigation_item_background = 2131230887;

  public static final int design_fab_background = 2131230888;

  public static final int design_ic_visibility = 2131230889;

  public static final int design_ic_visibility_off = 2131230890;

  /**
   * Blank final, assigned 2131230891 in the static block, which fits between its neighbours
   * 2131230890 and 2131230892, so the ascending order holds across both ways of assigning.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 2131230892;

  /**
   * Jumps from 2131230892 to 2131231003, a step of 111.
   */
  public static final int ic_clock_black_24dp = 2131231003;

  public static final int ic_keyboard_black_24dp = 2131231055;

  /**
   * Jumps from 2131231055 to 2131231098; the next three fields then run consecutively to
   * 2131231101.
   */
  public static final int ic_mtrl_checked_circle = 2131231098;

  public static final int ic_mtrl_chip_checked_black = 2131231099;

  public static final int ic_mtrl_chip_checked_circle = 2131231100;

  public static final int ic_mtrl_chip_close_circle = 2131231101;

  /**
   * Jumps from 2131231101 to 2131231225.
   */
  public static final int material_cursor_drawable = 2131231225;

  /**
   * Set to 2131231226 in the static block while the next field, 2131231227, is an inline constant,
   * so neighbouring fields can differ in whether callers copy their value or read it at run time.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 2131231227;

  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231229;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231230;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231231;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231232;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231233;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231234;

  public static final int mtrl_dialog_background = 2131231237;

  /**
   * This and the next field get 2131231238 and 2131231239 in the static block, filling the run
   * between 2131231237 and 2131231240.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 2131231240;

  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 2131231242;

  public static final int mtrl_popupmenu_background = 2131231243;

  public static final int mtrl_popupmenu_background_dark = 2131231244;

  public static final int mtrl_tabs_default_indicator = 2131231245;

  /**
   * Gets 2131231246 in the static block; the next value used is 2131231248, so 2131231247 has no
   * field.
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 2131231248;

  public static final int notification_bg = 2131231249;

  public static final int notification_bg_low = 2131231250;

  public static final int notification_bg_low_normal = 2131231251;

  public static final int notification_bg_low_pressed = 2131231252;

  public static final int notification_bg_normal = 2131231253;

  public static final int notification_bg_normal_pressed = 2131231254;

  public static final int notification_icon_background = 2131231255;

  public static final int notification_template_icon_bg = 2131231256;

  public static final int notification_template_icon_low_bg = 2131231257;

  public static final int notification_tile_bg = 2131231258;

  public static final int notify_panel_notification_icon_bg = 2131231259;

  /**
   * Steps from 2131231259 to 2131231397; the last three fields then run consecutively to the class
   * maximum 2131231399.
   */
  public static final int test_custom_background = 2131231397;

  public static final int tooltip_frame_dark = 2131231398;

  public static final int tooltip_frame_light = 2131231399;

  static {
    design_password_eye = 2131230891;
    material_ic_calendar_black_24dp = 2131231226;
    material_ic_edit_black_24dp = 2131231228;
    mtrl_dropdown_arrow = 2131231238;
    mtrl_ic_arrow_drop_down = 2131231239;
    mtrl_ic_cancel = 2131231241;
    navigation_empty_icon = 2131231246;
  }
}
