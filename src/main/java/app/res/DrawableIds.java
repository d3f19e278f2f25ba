/*
 * Gives 295 names fixed int values through one final class that holds only public static final int
 * constants, so callers read a value by name and no methods, state or call order are involved. The
 * values rise from 2131230726 to 2131231244 as the names rise in ASCII sort order. They run in
 * blocks of consecutive integers with jumps between the blocks. Because each constant is a
 * compile-time constant, javac copies its number into every class that reads it, so a changed
 * value only reaches callers that are recompiled.
 */
package app.res;

/**
 * The class declares no methods or instance fields, so it serves purely as a holder of names.
 * Values strictly increase down the list, so no two names share a number, and a switch over these
 * constants never has two equal case labels.
 */
public final class DrawableIds
{
	/**
	 * First run: the 84 constants from here through abc_vector_test take consecutive values
	 * 2131230726 to 2131230809, one higher per line. Within this run an entry's value is
	 * 2131230726 plus its position, so abc_ic_menu_copy_mtrl_am_alpha at position 24 is 2131230726
	 * + 24 = 2131230750. Inserting or removing a name inside the run without renumbering the
	 * entries after it would break that one-step spacing.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
	public static final int abc_action_bar_item_background_material = 2131230727;
	public static final int abc_btn_borderless_material = 2131230728;
	public static final int abc_btn_check_material = 2131230729;
	/**
	 * The suffix digits 000 and 015 do not show up in the values; the two names sort next to each
	 * other, so they simply sit one apart, at 2131230730 and 2131230731.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
	public static final int abc_btn_colored_material = 2131230732;
	public static final int abc_btn_default_mtrl_shape = 2131230733;
	public static final int abc_btn_radio_material = 2131230734;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
	public static final int abc_cab_background_internal_bg = 2131230739;
	public static final int abc_cab_background_top_material = 2131230740;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
	public static final int abc_control_background_material = 2131230742;
	public static final int abc_dialog_material_background = 2131230743;
	public static final int abc_edit_text_material = 2131230744;
	public static final int abc_ic_ab_back_material = 2131230745;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
	public static final int abc_ic_clear_material = 2131230747;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
	public static final int abc_ic_go_search_api_material = 2131230749;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
	public static final int abc_ic_menu_overflow_material = 2131230752;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
	public static final int abc_ic_search_api_material = 2131230756;
	public static final int abc_ic_star_black_16dp = 2131230757;
	public static final int abc_ic_star_black_36dp = 2131230758;
	public static final int abc_ic_star_black_48dp = 2131230759;
	public static final int abc_ic_star_half_black_16dp = 2131230760;
	public static final int abc_ic_star_half_black_36dp = 2131230761;
	public static final int abc_ic_star_half_black_48dp = 2131230762;
	public static final int abc_ic_voice_search_api_material = 2131230763;
	public static final int abc_item_background_holo_dark = 2131230764;
	public static final int abc_item_background_holo_light = 2131230765;
	public static final int abc_list_divider_material = 2131230766;
	public static final int abc_list_divider_mtrl_alpha = 2131230767;
	public static final int abc_list_focused_holo = 2131230768;
	public static final int abc_list_longpressed_holo = 2131230769;
	public static final int abc_list_pressed_holo_dark = 2131230770;
	public static final int abc_list_pressed_holo_light = 2131230771;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
	public static final int abc_list_selector_background_transition_holo_light = 2131230773;
	public static final int abc_list_selector_disabled_holo_dark = 2131230774;
	public static final int abc_list_selector_disabled_holo_light = 2131230775;
	public static final int abc_list_selector_holo_dark = 2131230776;
	public static final int abc_list_selector_holo_light = 2131230777;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
	public static final int abc_popup_background_mtrl_mult = 2131230779;
	public static final int abc_ratingbar_indicator_material = 2131230780;
	public static final int abc_ratingbar_material = 2131230781;
	public static final int abc_ratingbar_small_material = 2131230782;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
	public static final int abc_seekbar_thumb_material = 2131230788;
	public static final int abc_seekbar_tick_mark_material = 2131230789;
	public static final int abc_seekbar_track_material = 2131230790;
	public static final int abc_spinner_mtrl_am_alpha = 2131230791;
	public static final int abc_spinner_textfield_background_material = 2131230792;
	public static final int abc_switch_thumb_material = 2131230793;
	public static final int abc_switch_track_mtrl_alpha = 2131230794;
	public static final int abc_tab_indicator_material = 2131230795;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
	public static final int abc_text_cursor_material = 2131230797;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
	public static final int abc_textfield_default_mtrl_alpha = 2131230805;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
	public static final int abc_textfield_search_material = 2131230808;
	public static final int abc_vector_test = 2131230809;
	/**
	 * Values jump here from 2131230809 to 2131230917, skipping 107 integers that no constant in
	 * this table uses. Stepping from one constant to the next by adding one is only correct inside
	 * a run, never across a jump like this.
	 */
	public static final int ic_audiotrack_dark = 2131230917;
	public static final int ic_audiotrack_light = 2131230918;
	/**
	 * Another jump, from 2131230918 to 2131230929, skips ten values. Each dark/light pair still
	 * differs by exactly one, with dark first because "dark" sorts before "light".
	 */
	public static final int ic_dialog_close_dark = 2131230929;
	public static final int ic_dialog_close_light = 2131230930;
	/**
	 * After five skipped values, the 32 group constants form one unbroken run from 2131230936 to
	 * 2131230967. ic_group_collapse_NN equals 2131230936 + NN, so ic_group_collapse_07 is
	 * 2131230936 + 7 = 2131230943. Code that picks a frame by adding an offset to _00 must keep NN
	 * between 0 and 15; an offset of 16 already gives ic_group_expand_00.
	 */
	public static final int ic_group_collapse_00 = 2131230936;
	public static final int ic_group_collapse_01 = 2131230937;
	public static final int ic_group_collapse_02 = 2131230938;
	public static final int ic_group_collapse_03 = 2131230939;
	public static final int ic_group_collapse_04 = 2131230940;
	public static final int ic_group_collapse_05 = 2131230941;
	public static final int ic_group_collapse_06 = 2131230942;
	public static final int ic_group_collapse_07 = 2131230943;
	public static final int ic_group_collapse_08 = 2131230944;
	public static final int ic_group_collapse_09 = 2131230945;
	public static final int ic_group_collapse_10 = 2131230946;
	public static final int ic_group_collapse_11 = 2131230947;
	public static final int ic_group_collapse_12 = 2131230948;
	public static final int ic_group_collapse_13 = 2131230949;
	public static final int ic_group_collapse_14 = 2131230950;
	public static final int ic_group_collapse_15 = 2131230951;
	/**
	 * The expand frames continue the same run with base 2131230952, so ic_group_expand_NN equals
	 * 2131230952 + NN and ic_group_expand_15 is 2131230952 + 15 = 2131230967. An offset of 16 from
	 * here lands on 2131230968, a value no constant in this table uses, inside the four-value jump
	 * before 2131230972.
	 */
	public static final int ic_group_expand_00 = 2131230952;
	public static final int ic_group_expand_01 = 2131230953;
	public static final int ic_group_expand_02 = 2131230954;
	public static final int ic_group_expand_03 = 2131230955;
	public static final int ic_group_expand_04 = 2131230956;
	public static final int ic_group_expand_05 = 2131230957;
	public static final int ic_group_expand_06 = 2131230958;
	public static final int ic_group_expand_07 = 2131230959;
	public static final int ic_group_expand_08 = 2131230960;
	public static final int ic_group_expand_09 = 2131230961;
	public static final int ic_group_expand_10 = 2131230962;
	public static final int ic_group_expand_11 = 2131230963;
	public static final int ic_group_expand_12 = 2131230964;
	public static final int ic_group_expand_13 = 2131230965;
	public static final int ic_group_expand_14 = 2131230966;
	public static final int ic_group_expand_15 = 2131230967;
	/**
	 * The six media constants occupy 2131230972 to 2131230977 and alternate dark and light. Dark
	 * comes first and holds the even value in each pair, for example pause_dark 2131230972 and
	 * pause_light 2131230973.
	 */
	public static final int ic_media_pause_dark = 2131230972;
	public static final int ic_media_pause_light = 2131230973;
	public static final int ic_media_play_dark = 2131230974;
	public static final int ic_media_play_light = 2131230975;
	public static final int ic_media_stop_dark = 2131230976;
	public static final int ic_media_stop_light = 2131230977;
	/**
	 * The connected and connecting frames form one gapless run of 124 values, 2131230980 to
	 * 2131231103, interleaving dark and light. ic_mr_button_connected_NN_dark is 2131230980 + 2·NN
	 * and its _light partner is one higher; for NN = 10 that gives 2131231000 and 2131231001.
	 * Frame numbers go from 00 to 30, so NN = 31 would give 2131231042, which is
	 * ic_mr_button_connecting_00_dark.
	 */
	public static final int ic_mr_button_connected_00_dark = 2131230980;
	public static final int ic_mr_button_connected_00_light = 2131230981;
	public static final int ic_mr_button_connected_01_dark = 2131230982;
	public static final int ic_mr_button_connected_01_light = 2131230983;
	public static final int ic_mr_button_connected_02_dark = 2131230984;
	public static final int ic_mr_button_connected_02_light = 2131230985;
	public static final int ic_mr_button_connected_03_dark = 2131230986;
	public static final int ic_mr_button_connected_03_light = 2131230987;
	public static final int ic_mr_button_connected_04_dark = 2131230988;
	public static final int ic_mr_button_connected_04_light = 2131230989;
	public static final int ic_mr_button_connected_05_dark = 2131230990;
	public static final int ic_mr_button_connected_05_light = 2131230991;
	public static final int ic_mr_button_connected_06_dark = 2131230992;
	public static final int ic_mr_button_connected_06_light = 2131230993;
	public static final int ic_mr_button_connected_07_dark = 2131230994;
	public static final int ic_mr_button_connected_07_light = 2131230995;
	public static final int ic_mr_button_connected_08_dark = 2131230996;
	public static final int ic_mr_button_connected_08_light = 2131230997;
	public static final int ic_mr_button_connected_09_dark = 2131230998;
	public static final int ic_mr_button_connected_09_light = 2131230999;
	public static final int ic_mr_button_connected_10_dark = 2131231000;
	public static final int ic_mr_button_connected_10_light = 2131231001;
	public static final int ic_mr_button_connected_11_dark = 2131231002;
	public static final int ic_mr_button_connected_11_light = 2131231003;
	public static final int ic_mr_button_connected_12_dark = 2131231004;
	public static final int ic_mr_button_connected_12_light = 2131231005;
	public static final int ic_mr_button_connected_13_dark = 2131231006;
	public static final int ic_mr_button_connected_13_light = 2131231007;
	public static final int ic_mr_button_connected_14_dark = 2131231008;
	public static final int ic_mr_button_connected_14_light = 2131231009;
	public static final int ic_mr_button_connected_15_dark = 2131231010;
	public static final int ic_mr_button_connected_15_light = 2131231011;
	public static final int ic_mr_button_connected_16_dark = 2131231012;
	public static final int ic_mr_button_connected_16_light = 2131231013;
	public static final int ic_mr_button_connected_17_dark = 2131231014;
	public static final int ic_mr_button_connected_17_light = 2131231015;
	public static final int ic_mr_button_connected_18_dark = 2131231016;
	public static final int ic_mr_button_connected_18_light = 2131231017;
	public static final int ic_mr_button_connected_19_dark = 2131231018;
	public static final int ic_mr_button_connected_19_light = 2131231019;
	public static final int ic_mr_button_connected_20_dark = 2131231020;
	public static final int ic_mr_button_connected_20_light = 2131231021;
	public static final int ic_mr_button_connected_21_dark = 2131231022;
	public static final int ic_mr_button_connected_21_light = 2131231023;
	public static final int ic_mr_button_connected_22_dark = 2131231024;
	public static final int ic_mr_button_connected_22_light = 2131231025;
	public static final int ic_mr_button_connected_23_dark = 2131231026;
	public static final int ic_mr_button_connected_23_light = 2131231027;
	public static final int ic_mr_button_connected_24_dark = 2131231028;
	public static final int ic_mr_button_connected_24_light = 2131231029;
	public static final int ic_mr_button_connected_25_dark = 2131231030;
	public static final int ic_mr_button_connected_25_light = 2131231031;
	public static final int ic_mr_button_connected_26_dark = 2131231032;
	public static final int ic_mr_button_connected_26_light = 2131231033;
	public static final int ic_mr_button_connected_27_dark = 2131231034;
	public static final int ic_mr_button_connected_27_light = 2131231035;
	public static final int ic_mr_button_connected_28_dark = 2131231036;
	public static final int ic_mr_button_connected_28_light = 2131231037;
	public static final int ic_mr_button_connected_29_dark = 2131231038;
	public static final int ic_mr_button_connected_29_light = 2131231039;
	public static final int ic_mr_button_connected_30_dark = 2131231040;
	public static final int ic_mr_button_connected_30_light = 2131231041;
	/**
	 * The connecting frames repeat that layout with base 2131231042:
	 * ic_mr_button_connecting_NN_dark is 2131231042 + 2·NN and _light adds one, so NN = 30 gives
	 * 2131231102 and 2131231103. No gap separates the two runs, so moving from a connected frame
	 * to the connecting frame with the same NN and theme is always an offset of 62.
	 */
	public static final int ic_mr_button_connecting_00_dark = 2131231042;
	public static final int ic_mr_button_connecting_00_light = 2131231043;
	public static final int ic_mr_button_connecting_01_dark = 2131231044;
	public static final int ic_mr_button_connecting_01_light = 2131231045;
	public static final int ic_mr_button_connecting_02_dark = 2131231046;
	public static final int ic_mr_button_connecting_02_light = 2131231047;
	public static final int ic_mr_button_connecting_03_dark = 2131231048;
	public static final int ic_mr_button_connecting_03_light = 2131231049;
	public static final int ic_mr_button_connecting_04_dark = 2131231050;
	public static final int ic_mr_button_connecting_04_light = 2131231051;
	public static final int ic_mr_button_connecting_05_dark = 2131231052;
	public static final int ic_mr_button_connecting_05_light = 2131231053;
	public static final int ic_mr_button_connecting_06_dark = 2131231054;
	public static final int ic_mr_button_connecting_06_light = 2131231055;
	public static final int ic_mr_button_connecting_07_dark = 2131231056;
	public static final int ic_mr_button_connecting_07_light = 2131231057;
	public static final int ic_mr_button_connecting_08_dark = 2131231058;
	public static final int ic_mr_button_connecting_08_light = 2131231059;
	public static final int ic_mr_button_connecting_09_dark = 2131231060;
	public static final int ic_mr_button_connecting_09_light = 2131231061;
	public static final int ic_mr_button_connecting_10_dark = 2131231062;
	public static final int ic_mr_button_connecting_10_light = 2131231063;
	public static final int ic_mr_button_connecting_11_dark = 2131231064;
	public static final int ic_mr_button_connecting_11_light = 2131231065;
	public static final int ic_mr_button_connecting_12_dark = 2131231066;
	public static final int ic_mr_button_connecting_12_light = 2131231067;
	public static final int ic_mr_button_connecting_13_dark = 2131231068;
	public static final int ic_mr_button_connecting_13_light = 2131231069;
	public static final int ic_mr_button_connecting_14_dark = 2131231070;
	public static final int ic_mr_button_connecting_14_light = 2131231071;
	public static final int ic_mr_button_connecting_15_dark = 2131231072;
	public static final int ic_mr_button_connecting_15_light = 2131231073;
	public static final int ic_mr_button_connecting_16_dark = 2131231074;
	public static final int ic_mr_button_connecting_16_light = 2131231075;
	public static final int ic_mr_button_connecting_17_dark = 2131231076;
	public static final int ic_mr_button_connecting_17_light = 2131231077;
	public static final int ic_mr_button_connecting_18_dark = 2131231078;
	public static final int ic_mr_button_connecting_18_light = 2131231079;
	public static final int ic_mr_button_connecting_19_dark = 2131231080;
	public static final int ic_mr_button_connecting_19_light = 2131231081;
	public static final int ic_mr_button_connecting_20_dark = 2131231082;
	public static final int ic_mr_button_connecting_20_light = 2131231083;
	public static final int ic_mr_button_connecting_21_dark = 2131231084;
	public static final int ic_mr_button_connecting_21_light = 2131231085;
	public static final int ic_mr_button_connecting_22_dark = 2131231086;
	public static final int ic_mr_button_connecting_22_light = 2131231087;
	public static final int ic_mr_button_connecting_23_dark = 2131231088;
	public static final int ic_mr_button_connecting_23_light = 2131231089;
	public static final int ic_mr_button_connecting_24_dark = 2131231090;
	public static final int ic_mr_button_connecting_24_light = 2131231091;
	public static final int ic_mr_button_connecting_25_dark = 2131231092;
	public static final int ic_mr_button_connecting_25_light = 2131231093;
	public static final int ic_mr_button_connecting_26_dark = 2131231094;
	public static final int ic_mr_button_connecting_26_light = 2131231095;
	public static final int ic_mr_button_connecting_27_dark = 2131231096;
	public static final int ic_mr_button_connecting_27_light = 2131231097;
	public static final int ic_mr_button_connecting_28_dark = 2131231098;
	public static final int ic_mr_button_connecting_28_light = 2131231099;
	public static final int ic_mr_button_connecting_29_dark = 2131231100;
	public static final int ic_mr_button_connecting_29_light = 2131231101;
	public static final int ic_mr_button_connecting_30_dark = 2131231102;
	public static final int ic_mr_button_connecting_30_light = 2131231103;
	/**
	 * The disabled, disconnected and grey constants carry on from the connecting frames without a
	 * gap, from 2131231104 to 2131231108. ic_mr_button_grey is the last value before a jump that
	 * skips 32 values.
	 */
	public static final int ic_mr_button_disabled_dark = 2131231104;
	public static final int ic_mr_button_disabled_light = 2131231105;
	public static final int ic_mr_button_disconnected_dark = 2131231106;
	public static final int ic_mr_button_disconnected_light = 2131231107;
	public static final int ic_mr_button_grey = 2131231108;
	/**
	 * The six volume-type constants take 2131231141 to 2131231146 in name order. The speaker_group
	 * pair therefore sits between speaker_dark and speaker_light, because "speaker_dark" sorts
	 * before "speaker_group" and "speaker_group" sorts before "speaker_light". Code must not
	 * assume the dark and light forms of one item are adjacent here: speaker_dark (2131231141) and
	 * speaker_light (2131231144) are three apart.
	 */
	public static final int ic_vol_type_speaker_dark = 2131231141;
	public static final int ic_vol_type_speaker_group_dark = 2131231142;
	public static final int ic_vol_type_speaker_group_light = 2131231143;
	public static final int ic_vol_type_speaker_light = 2131231144;
	public static final int ic_vol_type_tv_dark = 2131231145;
	public static final int ic_vol_type_tv_light = 2131231146;
	/**
	 * After two skipped values, twenty constants run without a gap from 2131231149 to 2131231168.
	 * The unsuffixed mr_group_collapse (2131231159) and mr_group_expand (2131231160) share no
	 * offset with the numbered ic_group frames above, so frame arithmetic on those does not reach
	 * these.
	 */
	public static final int mr_button_connected_dark = 2131231149;
	public static final int mr_button_connected_light = 2131231150;
	public static final int mr_button_connecting_dark = 2131231151;
	public static final int mr_button_connecting_light = 2131231152;
	public static final int mr_button_dark = 2131231153;
	public static final int mr_button_light = 2131231154;
	public static final int mr_dialog_close_dark = 2131231155;
	public static final int mr_dialog_close_light = 2131231156;
	public static final int mr_dialog_material_background_dark = 2131231157;
	public static final int mr_dialog_material_background_light = 2131231158;
	public static final int mr_group_collapse = 2131231159;
	public static final int mr_group_expand = 2131231160;
	public static final int mr_media_pause_dark = 2131231161;
	public static final int mr_media_pause_light = 2131231162;
	public static final int mr_media_play_dark = 2131231163;
	public static final int mr_media_play_light = 2131231164;
	public static final int mr_media_stop_dark = 2131231165;
	public static final int mr_media_stop_light = 2131231166;
	public static final int mr_vol_type_audiotrack_dark = 2131231167;
	public static final int mr_vol_type_audiotrack_light = 2131231168;
	/**
	 * Twelve constants fill 2131231174 to 2131231185 after five skipped values. Name sorting puts
	 * notification_bg (2131231175) before its longer forms, since a name that is a prefix of
	 * another sorts first. notify_panel_notification_icon_bg comes last because "notify" sorts
	 * after "notification".
	 */
	public static final int notification_action_background = 2131231174;
	public static final int notification_bg = 2131231175;
	public static final int notification_bg_low = 2131231176;
	public static final int notification_bg_low_normal = 2131231177;
	public static final int notification_bg_low_pressed = 2131231178;
	public static final int notification_bg_normal = 2131231179;
	public static final int notification_bg_normal_pressed = 2131231180;
	public static final int notification_icon_background = 2131231181;
	public static final int notification_template_icon_bg = 2131231182;
	public static final int notification_template_icon_low_bg = 2131231183;
	public static final int notification_tile_bg = 2131231184;
	public static final int notify_panel_notification_icon_bg = 2131231185;
	/**
	 * A 57-value jump leads to the two tooltip constants at 2131231243 and 2131231244, the largest
	 * values in this table. A new name that sorts after tooltip_frame_light would have to go above
	 * 2131231244 for the ascending order to hold.
	 */
	public static final int tooltip_frame_dark = 2131231243;
	public static final int tooltip_frame_light = 2131231244;
}
