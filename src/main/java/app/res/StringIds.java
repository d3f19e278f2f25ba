/*
 * Gives 65 names fixed int values as public static final int constants in one final class with no
 * methods or state, so callers simply read them by name. The values climb from 2131820544 to
 * 2131820909 as the names rise in sort order. Every one is above the largest DrawableIds value,
 * 2131231244, so an int from one table can never equal one from the other. As compile-time
 * constants, they are copied by javac into the classes that read them, so a change needs those
 * classes recompiled.
 */
package app.res;

public final class StringIds
{
	/**
	 * The 39 abc_ constants run without gaps from 2131820544 to 2131820582, so each entry here is
	 * 2131820544 plus its position. For example, abc_font_family_body_1_material at position 8 is
	 * 2131820552.
	 */
	public static final int abc_action_bar_home_description = 2131820544;
	public static final int abc_action_bar_up_description = 2131820545;
	public static final int abc_action_menu_overflow_description = 2131820546;
	public static final int abc_action_mode_done = 2131820547;
	public static final int abc_activity_chooser_view_see_all = 2131820548;
	public static final int abc_activitychooserview_choose_application = 2131820549;
	public static final int abc_capital_off = 2131820550;
	public static final int abc_capital_on = 2131820551;
	public static final int abc_font_family_body_1_material = 2131820552;
	public static final int abc_font_family_body_2_material = 2131820553;
	public static final int abc_font_family_button_material = 2131820554;
	public static final int abc_font_family_caption_material = 2131820555;
	public static final int abc_font_family_display_1_material = 2131820556;
	public static final int abc_font_family_display_2_material = 2131820557;
	public static final int abc_font_family_display_3_material = 2131820558;
	public static final int abc_font_family_display_4_material = 2131820559;
	public static final int abc_font_family_headline_material = 2131820560;
	public static final int abc_font_family_menu_material = 2131820561;
	public static final int abc_font_family_subhead_material = 2131820562;
	public static final int abc_font_family_title_material = 2131820563;
	public static final int abc_menu_alt_shortcut_label = 2131820564;
	public static final int abc_menu_ctrl_shortcut_label = 2131820565;
	public static final int abc_menu_delete_shortcut_label = 2131820566;
	public static final int abc_menu_enter_shortcut_label = 2131820567;
	public static final int abc_menu_function_shortcut_label = 2131820568;
	public static final int abc_menu_meta_shortcut_label = 2131820569;
	public static final int abc_menu_shift_shortcut_label = 2131820570;
	public static final int abc_menu_space_shortcut_label = 2131820571;
	public static final int abc_menu_sym_shortcut_label = 2131820572;
	public static final int abc_prepend_shortcut_label = 2131820573;
	public static final int abc_search_hint = 2131820574;
	public static final int abc_searchview_description_clear = 2131820575;
	public static final int abc_searchview_description_query = 2131820576;
	public static final int abc_searchview_description_search = 2131820577;
	public static final int abc_searchview_description_submit = 2131820578;
	public static final int abc_searchview_description_voice = 2131820579;
	public static final int abc_shareactionprovider_share_with = 2131820580;
	public static final int abc_shareactionprovider_share_with_application = 2131820581;
	public static final int abc_toolbar_collapse_description = 2131820582;
	/**
	 * Values jump from 2131820582 to 2131820820, skipping 237 integers, and then the 24 constants
	 * below run unbroken to 2131820843. Adding one to abc_toolbar_collapse_description therefore
	 * does not reach mr_button_content_description.
	 */
	public static final int mr_button_content_description = 2131820820;
	public static final int mr_cast_button_connected = 2131820821;
	public static final int mr_cast_button_connecting = 2131820822;
	public static final int mr_cast_button_disconnected = 2131820823;
	public static final int mr_cast_dialog_title_view_placeholder = 2131820824;
	public static final int mr_chooser_searching = 2131820825;
	public static final int mr_chooser_title = 2131820826;
	public static final int mr_controller_album_art = 2131820827;
	public static final int mr_controller_casting_screen = 2131820828;
	public static final int mr_controller_close_description = 2131820829;
	public static final int mr_controller_collapse_group = 2131820830;
	public static final int mr_controller_disconnect = 2131820831;
	public static final int mr_controller_expand_group = 2131820832;
	public static final int mr_controller_no_info_available = 2131820833;
	public static final int mr_controller_no_media_selected = 2131820834;
	public static final int mr_controller_pause = 2131820835;
	public static final int mr_controller_play = 2131820836;
	public static final int mr_controller_stop = 2131820837;
	public static final int mr_controller_stop_casting = 2131820838;
	public static final int mr_controller_volume_slider = 2131820839;
	public static final int mr_dialog_device_header = 2131820840;
	public static final int mr_dialog_route_header = 2131820841;
	public static final int mr_system_route_name = 2131820842;
	public static final int mr_user_route_category_name = 2131820843;
	/**
	 * The last two constants come after further jumps, from 2131820843 to 2131820902 and then to
	 * 2131820909. Each stands alone, so neither has a neighbour one value away in this table.
	 */
	public static final int search_menu_title = 2131820902;
	public static final int status_bar_notification_info_overflow = 2131820909;
}
