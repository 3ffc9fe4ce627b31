/*
 * Holds a flat table of named integer ids, one public static int per drawable name, which other
 * code reads by field name. No methods act on the values. The fields are not final, so they are
 * not compile-time constants: each read fetches the current value from this class at run time
 * rather than being copied into the caller, and any code may reassign a field, after which later
 * reads see the new number. The values rise with the alphabetical order of the names, and no two
 * are equal.
 */
package com.android.wonderslate.appinapp;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java supplies a
 * default public one, but every field is static, so an instance adds nothing. Class initialization
 * assigns all of these values together, on the first read or write of any field.
 */
public final class DrawableIds {
  
	/**
	 * This first run is consecutive with no gaps: abc_ab_share_pack_mtrl_alpha is 2131230860 and
	 * abc_vector_test ends the run at 2131230938, so 79 names cover exactly 79 values.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230860;
	public static int abc_action_bar_item_background_material = 2131230861;
	public static int abc_btn_borderless_material = 2131230862;
	public static int abc_btn_check_material = 2131230863;
	public static int abc_btn_check_material_anim = 2131230864;
	public static int abc_btn_check_to_on_mtrl_000 = 2131230865;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230866;
	public static int abc_btn_colored_material = 2131230867;
	public static int abc_btn_default_mtrl_shape = 2131230868;
	public static int abc_btn_radio_material = 2131230869;
	public static int abc_btn_radio_material_anim = 2131230870;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230871;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230872;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230873;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230874;
	public static int abc_cab_background_internal_bg = 2131230875;
	public static int abc_cab_background_top_material = 2131230876;
	public static int abc_cab_background_top_mtrl_alpha = 2131230877;
	public static int abc_control_background_material = 2131230878;
	public static int abc_dialog_material_background = 2131230879;
	public static int abc_edit_text_material = 2131230880;
	public static int abc_ic_ab_back_material = 2131230881;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230882;
	public static int abc_ic_clear_material = 2131230883;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230884;
	public static int abc_ic_go_search_api_material = 2131230885;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230886;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230887;
	public static int abc_ic_menu_overflow_material = 2131230888;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230889;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230890;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230891;
	public static int abc_ic_search_api_material = 2131230892;
	public static int abc_ic_voice_search_api_material = 2131230893;
	public static int abc_item_background_holo_dark = 2131230894;
	public static int abc_item_background_holo_light = 2131230895;
	public static int abc_list_divider_material = 2131230896;
	public static int abc_list_divider_mtrl_alpha = 2131230897;
	public static int abc_list_focused_holo = 2131230898;
	public static int abc_list_longpressed_holo = 2131230899;
	public static int abc_list_pressed_holo_dark = 2131230900;
	public static int abc_list_pressed_holo_light = 2131230901;
	public static int abc_list_selector_background_transition_holo_dark = 2131230902;
	public static int abc_list_selector_background_transition_holo_light = 2131230903;
	public static int abc_list_selector_disabled_holo_dark = 2131230904;
	public static int abc_list_selector_disabled_holo_light = 2131230905;
	public static int abc_list_selector_holo_dark = 2131230906;
	public static int abc_list_selector_holo_light = 2131230907;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230908;
	public static int abc_popup_background_mtrl_mult = 2131230909;
	public static int abc_ratingbar_indicator_material = 2131230910;
	public static int abc_ratingbar_material = 2131230911;
	public static int abc_ratingbar_small_material = 2131230912;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230913;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230914;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230915;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230916;
	public static int abc_scrubber_track_mtrl_alpha = 2131230917;
	public static int abc_seekbar_thumb_material = 2131230918;
	public static int abc_seekbar_tick_mark_material = 2131230919;
	public static int abc_seekbar_track_material = 2131230920;
	public static int abc_spinner_mtrl_am_alpha = 2131230921;
	public static int abc_spinner_textfield_background_material = 2131230922;
	public static int abc_star_black_48dp = 2131230923;
	public static int abc_star_half_black_48dp = 2131230924;
	public static int abc_switch_thumb_material = 2131230925;
	public static int abc_switch_track_mtrl_alpha = 2131230926;
	public static int abc_tab_indicator_material = 2131230927;
	public static int abc_tab_indicator_mtrl_alpha = 2131230928;
	public static int abc_text_cursor_material = 2131230929;
	public static int abc_text_select_handle_left_mtrl = 2131230930;
	public static int abc_text_select_handle_middle_mtrl = 2131230931;
	public static int abc_text_select_handle_right_mtrl = 2131230932;
	public static int abc_textfield_activated_mtrl_alpha = 2131230933;
	public static int abc_textfield_default_mtrl_alpha = 2131230934;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230935;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230936;
	public static int abc_textfield_search_material = 2131230937;
	public static int abc_vector_test = 2131230938;
	/**
	 * The sequence jumps here: 2131230958 is 20 above the previous 2131230938. An id therefore
	 * cannot be worked out from its neighbour's value, and each must be read from its own field.
	 */
	public static int avd_hide_password = 2131230958;
	public static int avd_show_password = 2131230959;
	/**
	 * Stands alone between runs, 62 above avd_show_password's 2131230959 and 26 below the next
	 * field's 2131231047.
	 */
	public static int book_cover_placeholder = 2131231021;
	/**
	 * These four are consecutive, 2131231047 to 2131231050. The values then skip 2131231051 to
	 * 2131231054 before the radio group starts at 2131231055.
	 */
	public static int btn_checkbox_checked_mtrl = 2131231047;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231048;
	public static int btn_checkbox_unchecked_mtrl = 2131231049;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231050;
	public static int btn_radio_off_mtrl = 2131231055;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231056;
	public static int btn_radio_on_mtrl = 2131231057;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231058;
	/**
	 * The next 19 fields run without a gap, from 2131231213 to 2131231231, one value per name in
	 * name order.
	 */
	public static int common_full_open_on_phone = 2131231213;
	public static int common_google_signin_btn_icon_dark = 2131231214;
	public static int common_google_signin_btn_icon_dark_focused = 2131231215;
	public static int common_google_signin_btn_icon_dark_normal = 2131231216;
	public static int common_google_signin_btn_icon_dark_normal_background = 2131231217;
	public static int common_google_signin_btn_icon_disabled = 2131231218;
	public static int common_google_signin_btn_icon_light = 2131231219;
	public static int common_google_signin_btn_icon_light_focused = 2131231220;
	public static int common_google_signin_btn_icon_light_normal = 2131231221;
	public static int common_google_signin_btn_icon_light_normal_background = 2131231222;
	public static int common_google_signin_btn_text_dark = 2131231223;
	public static int common_google_signin_btn_text_dark_focused = 2131231224;
	public static int common_google_signin_btn_text_dark_normal = 2131231225;
	public static int common_google_signin_btn_text_dark_normal_background = 2131231226;
	public static int common_google_signin_btn_text_disabled = 2131231227;
	public static int common_google_signin_btn_text_light = 2131231228;
	public static int common_google_signin_btn_text_light_focused = 2131231229;
	public static int common_google_signin_btn_text_light_normal = 2131231230;
	public static int common_google_signin_btn_text_light_normal_background = 2131231231;
	/**
	 * A separate block of five consecutive values, 2131231249 to 2131231253, follows a gap of 17
	 * after 2131231231.
	 */
	public static int design_fab_background = 2131231249;
	public static int design_ic_visibility = 2131231250;
	public static int design_ic_visibility_off = 2131231251;
	public static int design_password_eye = 2131231252;
	public static int design_snackbar_background = 2131231253;
	/**
	 * From here the gaps widen. Two consecutive values, 2131231548 and 2131231549, are followed by
	 * single values at 2131231766 and 2131232069, which are 217 and 303 apart.
	 */
	public static int googleg_disabled_color_18 = 2131231548;
	public static int googleg_standard_color_18 = 2131231549;
	public static int ic_clock_black_24dp = 2131231766;
	public static int ic_keyboard_black_24dp = 2131232069;
	/**
	 * Three consecutive values, 2131232115 to 2131232117, then a gap of 25 before the next run of
	 * four, 2131232143 to 2131232146.
	 */
	public static int ic_m3_chip_check = 2131232115;
	public static int ic_m3_chip_checked_circle = 2131232116;
	public static int ic_m3_chip_close = 2131232117;
	public static int ic_mtrl_checked_circle = 2131232143;
	public static int ic_mtrl_chip_checked_black = 2131232144;
	public static int ic_mtrl_chip_checked_circle = 2131232145;
	public static int ic_mtrl_chip_close_circle = 2131232146;
	/**
	 * A single value, 27 above 2131232146, with the next field 432 higher at 2131232605.
	 */
	public static int ic_no_internet = 2131232173;
	/**
	 * Seven consecutive values, 2131232605 to 2131232611, followed by a gap of five before
	 * 2131232617.
	 */
	public static int m3_popupmenu_background_overlay = 2131232605;
	public static int m3_radiobutton_ripple = 2131232606;
	public static int m3_selection_control_ripple = 2131232607;
	public static int m3_tabs_background = 2131232608;
	public static int m3_tabs_line_indicator = 2131232609;
	public static int m3_tabs_rounded_line_indicator = 2131232610;
	public static int m3_tabs_transparent_background = 2131232611;
	/**
	 * Ten consecutive values, from 2131232617 for the calendar icon to 2131232626 for the up-arrow
	 * icon.
	 */
	public static int material_cursor_drawable = 2131232617;
	public static int material_ic_calendar_black_24dp = 2131232618;
	public static int material_ic_clear_black_24dp = 2131232619;
	public static int material_ic_edit_black_24dp = 2131232620;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131232621;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131232622;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232623;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131232624;
	public static int material_ic_menu_arrow_down_black_24dp = 2131232625;
	public static int material_ic_menu_arrow_up_black_24dp = 2131232626;
	/**
	 * Five consecutive values, 2131232655 to 2131232659. The values then skip three numbers before
	 * 2131232663 and one more before the run 2131232665 to 2131232667.
	 */
	public static int mtrl_dialog_background = 2131232655;
	public static int mtrl_dropdown_arrow = 2131232656;
	public static int mtrl_ic_arrow_drop_down = 2131232657;
	public static int mtrl_ic_arrow_drop_up = 2131232658;
	public static int mtrl_ic_cancel = 2131232659;
	public static int mtrl_ic_error = 2131232663;
	public static int mtrl_navigation_bar_item_background = 2131232665;
	public static int mtrl_popupmenu_background = 2131232666;
	public static int mtrl_popupmenu_background_overlay = 2131232667;
	public static int mtrl_tabs_default_indicator = 2131232680;
	/**
	 * Each value here stands alone: 2131232684 follows 2131232680, and the next field starts at
	 * 2131232687.
	 */
	public static int navigation_empty_icon = 2131232684;
	/**
	 * Grouped as 2131232687, then 2131232689 to 2131232695 with 2131232688 skipped, and 2131232698
	 * to 2131232701 with two numbers skipped.
	 */
	public static int notification_action_background = 2131232687;
	public static int notification_bg = 2131232689;
	public static int notification_bg_low = 2131232690;
	public static int notification_bg_low_normal = 2131232691;
	public static int notification_bg_low_pressed = 2131232692;
	public static int notification_bg_normal = 2131232693;
	public static int notification_bg_normal_pressed = 2131232694;
	public static int notification_icon_background = 2131232695;
	public static int notification_template_icon_bg = 2131232698;
	public static int notification_template_icon_low_bg = 2131232699;
	public static int notification_tile_bg = 2131232700;
	public static int notify_panel_notification_icon_bg = 2131232701;
	/**
	 * A lone value, 10 above 2131232701 and 112 below the next field.
	 */
	public static int payment_success_lib_btn_back = 2131232711;
	/**
	 * Three consecutive values, 2131232823 to 2131232825, keep the same ascending-by-name pattern
	 * as the rest of the table.
	 */
	public static int rzp_loader_circle = 2131232823;
	public static int rzp_logo = 2131232824;
	public static int rzp_name_logo = 2131232825;
	/**
	 * 2131232883 sits 58 above 2131232825 and 14 below the two tooltip values that follow.
	 */
	public static int test_level_drawable = 2131232883;
	/**
	 * Two consecutive values, 2131232897 and 2131232898, one for each of the two frame variants.
	 */
	public static int tooltip_frame_dark = 2131232897;
	public static int tooltip_frame_light = 2131232898;
	/**
	 * The highest value in the table, 2131232912. Fields are looked up only by name, so an added
	 * entry that repeated an existing value would make two names indistinguishable to any code
	 * that compares these ints.
	 */
	public static int view_background_rounded = 2131232912;
}
