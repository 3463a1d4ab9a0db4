/*
 * Names int constants in a final class, with values rising in declaration order from 2130837504 to
 * 2130837529 and jumping from 2130837506 to 2130837513. Fields initialized inline are compile-time
 * constants that the compiler copies into the classes that read them, while the four set in the
 * static block are read from this class at run time.
 */
package app.drawable;

public final class AnimationDrawables {
  public static final int design_appbar_state_list_animator = 2130837504;

  /**
   * Blank final given 2130837505 in the static block, so it is not a constant expression and
   * cannot serve as a switch case label in other code.
   */
  public static final int design_fab_hide_motion_spec;

  public static final int design_fab_show_motion_spec;

  public static final int linear_indeterminate_line1_head_interpolator = 2130837513;

  public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;

  public static final int linear_indeterminate_line2_head_interpolator = 2130837515;

  public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;

  public static final int mtrl_btn_state_list_anim = 2130837517;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;

  public static final int mtrl_card_state_list_anim = 2130837519;

  public static final int mtrl_chip_state_list_anim = 2130837520;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;

  public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;

  public static final int mtrl_extended_fab_show_motion_spec = 2130837524;

  public static final int mtrl_extended_fab_state_list_animator = 2130837525;

  public static final int mtrl_fab_hide_motion_spec = 2130837526;

  public static final int mtrl_fab_show_motion_spec = 2130837527;

  /**
   * Gets 2130837528 in the static block, continuing one past 2130837527 above.
   */
  public static final int mtrl_fab_transformation_sheet_collapse_spec;

  public static final int mtrl_fab_transformation_sheet_expand_spec;

  static {
    design_fab_hide_motion_spec = 2130837505;
    design_fab_show_motion_spec = 2130837506;
    mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
    mtrl_fab_transformation_sheet_expand_spec = 2130837529;
  }
}
