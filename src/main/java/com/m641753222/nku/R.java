package com.m641753222.nku;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int font = 2130771968;

		public static final int fontProviderAuthority = 2130771969;

		public static final int fontProviderCerts = 2130771970;

		public static final int fontProviderFetchStrategy = 2130771971;

		public static final int fontProviderFetchTimeout = 2130771972;

		public static final int fontProviderPackage = 2130771973;

		public static final int fontProviderQuery = 2130771974;

		public static final int fontStyle = 2130771975;

		public static final int fontWeight = 2130771976;

	}








	public static final class bool {
		private bool() {
		}

		public static final int abc_action_bar_embed_tabs = 2130837504;

	}






	public static final class color {
		private color() {
		}

		public static final int emui_color_gray_1 = 2130903040;

		public static final int emui_color_gray_10 = 2130903041;

		public static final int emui_color_gray_7 = 2130903042;

		public static final int notification_action_color_filter = 2130903043;

		public static final int notification_icon_bg_color = 2130903044;

		public static final int notification_material_background_media_default_color = 2130903045;

		public static final int primary_text_default_material_dark = 2130903046;

		public static final int ripple_material_light = 2130903047;

		public static final int secondary_text_default_material_dark = 2130903048;

		public static final int secondary_text_default_material_light = 2130903049;

		public static final int upsdk_blue_text_007dff = 2130903050;

		public static final int upsdk_category_button_select_pressed = 2130903051;

		public static final int upsdk_white = 2130903052;

	}






	public static final class dimen {
		private dimen() {
		}

		public static final int compat_button_inset_horizontal_material = 2130968576;

		public static final int compat_button_inset_vertical_material = 2130968577;

		public static final int compat_button_padding_horizontal_material = 2130968578;

		public static final int compat_button_padding_vertical_material = 2130968579;

		public static final int compat_control_corner_material = 2130968580;

		public static final int emui_master_body_2 = 2130968581;

		public static final int emui_master_subtitle = 2130968582;

		public static final int margin_l = 2130968583;

		public static final int margin_m = 2130968584;

		public static final int margin_xs = 2130968585;

		public static final int notification_action_icon_size = 2130968586;

		public static final int notification_action_text_size = 2130968587;

		public static final int notification_big_circle_margin = 2130968588;

		public static final int notification_content_margin_start = 2130968589;

		public static final int notification_large_icon_height = 2130968590;

		public static final int notification_large_icon_width = 2130968591;

		public static final int notification_main_column_padding_top = 2130968592;

		public static final int notification_media_narrow_margin = 2130968593;

		public static final int notification_right_icon_size = 2130968594;

		public static final int notification_right_side_padding_top = 2130968595;

		public static final int notification_small_icon_background_padding = 2130968596;

		public static final int notification_small_icon_size_as_large = 2130968597;

		public static final int notification_subtext_size = 2130968598;

		public static final int notification_top_pad = 2130968599;

		public static final int notification_top_pad_large_text = 2130968600;

	}






	public static final class drawable {
		private drawable() {
		}

		public static final int aliyun_float_window_close = 2131034112;

		public static final int aliyun_float_window_play = 2131034113;

		public static final int aliyun_player_danmu_close = 2131034114;

		public static final int aliyun_player_danmu_open = 2131034115;

		public static final int aliyunvod_back = 2131034116;

		public static final int aliyunvod_close_icon = 2131034117;

		public static final int aliyunvod_fastforward = 2131034118;

		public static final int aliyunvod_group = 2131034119;

		public static final int aliyunvod_pause = 2131034120;

		public static final int aliyunvod_play = 2131034121;

		public static final int aliyunvod_player_brightness = 2131034122;

		public static final int aliyunvod_player_slider_thumb = 2131034123;

		public static final int aliyunvod_player_volume = 2131034124;

		public static final int aliyunvod_rectangle = 2131034125;

		public static final int aliyunvod_screen_lock = 2131034126;

		public static final int aliyunvod_screen_small = 2131034127;

		public static final int aliyunvod_screen_unlock = 2131034128;

		public static final int aliyunvod_seekbar_slider_selector = 2131034129;

		public static final int aliyunvod_seekbar_style = 2131034130;

		public static final int aliyunvod_slider = 2131034131;

		public static final int aliyunvodplayer_screen_lock = 2131034132;

		public static final int notification_action_background = 2131034133;

		public static final int notification_bg = 2131034134;

		public static final int notification_bg_low = 2131034135;

		public static final int notification_bg_low_normal = 2131034136;

		public static final int notification_bg_low_pressed = 2131034137;

		public static final int notification_bg_normal = 2131034138;

		public static final int notification_bg_normal_pressed = 2131034139;

		public static final int notification_icon_background = 2131034140;

		public static final int notification_template_icon_bg = 2131034141;

		public static final int notification_template_icon_low_bg = 2131034142;

		public static final int notification_tile_bg = 2131034143;

		public static final int notify_panel_notification_icon_bg = 2131034144;

		public static final int stat_sys_third_app_notify = 2131034145;

		public static final int upsdk_btn_emphasis_normal_layer = 2131034146;

		public static final int upsdk_cancel_bg = 2131034147;

		public static final int upsdk_cancel_normal = 2131034148;

		public static final int upsdk_cancel_pressed_bg = 2131034149;

		public static final int upsdk_third_download_bg = 2131034150;

		public static final int upsdk_update_all_button = 2131034151;

		public static final int uz_copyright = 2131034152;

		public static final int uz_icon = 2131034153;

		public static final int uz_pull_down_refresh_arrow = 2131034154;

		public static final int uz_splash_bg = 2131034155;

	}






	public static final class id {
		private id() {
		}

		public static final int action = 2131099648;

		public static final int action0 = 2131099649;

		public static final int action_container = 2131099650;

		public static final int action_divider = 2131099651;

		public static final int action_image = 2131099652;

		public static final int action_text = 2131099653;

		public static final int actions = 2131099654;

		public static final int allsize_textview = 2131099655;

		public static final int appsize_textview = 2131099656;

		public static final int async = 2131099657;

		public static final int backBtn = 2131099658;

		public static final int blocking = 2131099659;

		public static final int brightnessIcon = 2131099660;

		public static final int brightnessSeekbar = 2131099661;

		public static final int cancel_action = 2131099662;

		public static final int cancel_bg = 2131099663;

		public static final int cancel_imageview = 2131099664;

		public static final int chronometer = 2131099665;

		public static final int content_layout = 2131099666;

		public static final int content_textview = 2131099667;

		public static final int currentTimeLabel = 2131099668;

		public static final int danmuBtn = 2131099669;

		public static final int definationLabel = 2131099670;

		public static final int definationPanel = 2131099671;

		public static final int definitionTxt = 2131099672;

		public static final int definitionTxt1 = 2131099673;

		public static final int divider = 2131099674;

		public static final int downloadBtn = 2131099675;

		public static final int download_info_progress = 2131099676;

		public static final int enable_service_text = 2131099677;

		public static final int end_padder = 2131099678;

		public static final int fastForwordBtn = 2131099679;

		public static final int footerView = 2131099680;

		public static final int forever = 2131099681;

		public static final int fullScreenBtn = 2131099682;

		public static final int headerView = 2131099683;

		public static final int hms_message_text = 2131099684;

		public static final int hms_progress_bar = 2131099685;

		public static final int hms_progress_text = 2131099686;

		public static final int icon = 2131099687;

		public static final int icon_group = 2131099688;

		public static final int info = 2131099689;

		public static final int italic = 2131099690;

		public static final int layout_pop_qualitycontain = 2131099691;

		public static final int line1 = 2131099692;

		public static final int line3 = 2131099693;

		public static final int lockScreenBtn = 2131099694;

		public static final int media_actions = 2131099695;

		public static final int menuBtn = 2131099696;

		public static final int name_layout = 2131099697;

		public static final int name_textview = 2131099698;

		public static final int normal = 2131099699;

		public static final int notification_background = 2131099700;

		public static final int notification_main_column = 2131099701;

		public static final int notification_main_column_container = 2131099702;

		public static final int openFloatWindow = 2131099703;

		public static final int playBtn = 2131099704;

		public static final int push_big_bigtext_defaultView = 2131099705;

		public static final int push_big_bigview_defaultView = 2131099706;

		public static final int push_big_defaultView = 2131099707;

		public static final int push_big_notification = 2131099708;

		public static final int push_big_notification_content = 2131099709;

		public static final int push_big_notification_date = 2131099710;

		public static final int push_big_notification_icon = 2131099711;

		public static final int push_big_notification_icon2 = 2131099712;

		public static final int push_big_notification_title = 2131099713;

		public static final int push_big_pic_default_Content = 2131099714;

		public static final int push_big_text_notification_area = 2131099715;

		public static final int push_pure_bigview_banner = 2131099716;

		public static final int push_pure_bigview_expanded = 2131099717;

		public static final int qualityContainer = 2131099718;

		public static final int right_icon = 2131099719;

		public static final int right_side = 2131099720;

		public static final int scroll_layout = 2131099721;

		public static final int seekBar = 2131099722;

		public static final int settingPanel = 2131099723;

		public static final int shape_id = 2131099724;

		public static final int size_layout = 2131099725;

		public static final int speedContainer = 2131099726;

		public static final int speedLabel = 2131099727;

		public static final int speedPanel = 2131099728;

		public static final int status_bar_latest_event_content = 2131099729;

		public static final int surface = 2131099730;

		public static final int text = 2131099731;

		public static final int text2 = 2131099732;

		public static final int third_app_dl_progress_text = 2131099733;

		public static final int third_app_dl_progressbar = 2131099734;

		public static final int third_app_warn_text = 2131099735;

		public static final int time = 2131099736;

		public static final int title = 2131099737;

		public static final int totalTimeLabel = 2131099738;

		public static final int version_layout = 2131099739;

		public static final int version_textview = 2131099740;

		public static final int videoTitle = 2131099741;

		public static final int volumeIcon = 2131099742;

		public static final int volumeSeekbar = 2131099743;

	}






	public static final class integer {
		private integer() {
		}

		public static final int cancel_button_image_alpha = 2131165184;

		public static final int status_bar_notification_info_maxnum = 2131165185;

	}






	public static final class layout {
		private layout() {
		}

		public static final int activity_endisable_service = 2131230720;

		public static final int aliyun_difination_popwin_layout = 2131230721;

		public static final int aliyun_media_controller_layout = 2131230722;

		public static final int hms_download_progress = 2131230723;

		public static final int md_nim_call_view = 2131230724;

		public static final int notification_action = 2131230725;

		public static final int notification_action_tombstone = 2131230726;

		public static final int notification_media_action = 2131230727;

		public static final int notification_media_cancel_action = 2131230728;

		public static final int notification_template_big_media = 2131230729;

		public static final int notification_template_big_media_custom = 2131230730;

		public static final int notification_template_big_media_narrow = 2131230731;

		public static final int notification_template_big_media_narrow_custom = 2131230732;

		public static final int notification_template_custom_big = 2131230733;

		public static final int notification_template_icon_group = 2131230734;

		public static final int notification_template_lines_media = 2131230735;

		public static final int notification_template_media = 2131230736;

		public static final int notification_template_media_custom = 2131230737;

		public static final int notification_template_part_chronometer = 2131230738;

		public static final int notification_template_part_time = 2131230739;

		public static final int push_expandable_big_image_notification = 2131230740;

		public static final int push_expandable_big_text_notification = 2131230741;

		public static final int push_pure_pic_notification = 2131230742;

		public static final int upsdk_app_dl_progress_dialog = 2131230743;

		public static final int upsdk_ota_update_view = 2131230744;

	}






	public static final class string {
		private string() {
		}

		public static final int app_name = 2131296256;

		public static final int back = 2131296257;

		public static final int cancel = 2131296258;

		public static final int confirm = 2131296259;

		public static final int hms_abort = 2131296260;

		public static final int hms_abort_message = 2131296261;

		public static final int hms_base_google = 2131296262;

		public static final int hms_base_vmall = 2131296263;

		public static final int hms_bindfaildlg_message = 2131296264;

		public static final int hms_bindfaildlg_title = 2131296265;

		public static final int hms_cancel = 2131296266;

		public static final int hms_check_failure = 2131296267;

		public static final int hms_check_no_update = 2131296268;

		public static final int hms_checking = 2131296269;

		public static final int hms_confirm = 2131296270;

		public static final int hms_download_failure = 2131296271;

		public static final int hms_download_no_space = 2131296272;

		public static final int hms_download_retry = 2131296273;

		public static final int hms_downloading = 2131296274;

		public static final int hms_downloading_loading = 2131296275;

		public static final int hms_downloading_new = 2131296276;

		public static final int hms_gamebox_name = 2131296277;

		public static final int hms_install = 2131296278;

		public static final int hms_install_message = 2131296279;

		public static final int hms_push_channel = 2131296280;

		public static final int hms_push_google = 2131296281;

		public static final int hms_push_vmall = 2131296282;

		public static final int hms_retry = 2131296283;

		public static final int hms_update = 2131296284;

		public static final int hms_update_continue = 2131296285;

		public static final int hms_update_message = 2131296286;

		public static final int hms_update_message_new = 2131296287;

		public static final int hms_update_nettype = 2131296288;

		public static final int hms_update_title = 2131296289;

		public static final int nim_status_bar_audio_message = 2131296290;

		public static final int nim_status_bar_custom_message = 2131296291;

		public static final int nim_status_bar_file_message = 2131296292;

		public static final int nim_status_bar_hidden_msg_content = 2131296293;

		public static final int nim_status_bar_image_message = 2131296294;

		public static final int nim_status_bar_location_message = 2131296295;

		public static final int nim_status_bar_multi_messages_incoming = 2131296296;

		public static final int nim_status_bar_notification_message = 2131296297;

		public static final int nim_status_bar_ticker_text = 2131296298;

		public static final int nim_status_bar_unsupported_message = 2131296299;

		public static final int nim_status_bar_video_message = 2131296300;

		public static final int prompt = 2131296301;

		public static final int push_cat_body = 2131296302;

		public static final int push_cat_head = 2131296303;

		public static final int status_bar_notification_info_overflow = 2131296304;

		public static final int system_default_channel = 2131296305;

		public static final int upsdk_app_dl_installing = 2131296306;

		public static final int upsdk_app_download_info_new = 2131296307;

		public static final int upsdk_app_size = 2131296308;

		public static final int upsdk_app_version = 2131296309;

		public static final int upsdk_cancel = 2131296310;

		public static final int upsdk_checking_update_prompt = 2131296311;

		public static final int upsdk_choice_update = 2131296312;

		public static final int upsdk_connect_server_fail_prompt_toast = 2131296313;

		public static final int upsdk_detail = 2131296314;

		public static final int upsdk_getting_message_fail_prompt_toast = 2131296315;

		public static final int upsdk_install = 2131296316;

		public static final int upsdk_no_available_network_prompt_toast = 2131296317;

		public static final int upsdk_ota_app_name = 2131296318;

		public static final int upsdk_ota_cancel = 2131296319;

		public static final int upsdk_ota_force_cancel_new = 2131296320;

		public static final int upsdk_ota_notify_updatebtn = 2131296321;

		public static final int upsdk_ota_title = 2131296322;

		public static final int upsdk_storage_utils = 2131296323;

		public static final int upsdk_store_url = 2131296324;

		public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131296325;

		public static final int upsdk_third_app_dl_install_failed = 2131296326;

		public static final int upsdk_third_app_dl_sure_cancel_download = 2131296327;

		public static final int upsdk_update_check_no_new_version = 2131296328;

		public static final int upsdk_updating = 2131296329;

	}






	public static final class style {
		private style() {
		}

		public static final int AppTheme = 2131361792;

		public static final int TextAppearance_Compat_Notification = 2131361793;

		public static final int TextAppearance_Compat_Notification_Info = 2131361794;

		public static final int TextAppearance_Compat_Notification_Info_Media = 2131361795;

		public static final int TextAppearance_Compat_Notification_Line2 = 2131361796;

		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131361797;

		public static final int TextAppearance_Compat_Notification_Media = 2131361798;

		public static final int TextAppearance_Compat_Notification_Time = 2131361799;

		public static final int TextAppearance_Compat_Notification_Time_Media = 2131361800;

		public static final int TextAppearance_Compat_Notification_Title = 2131361801;

		public static final int TextAppearance_Compat_Notification_Title_Media = 2131361802;

		public static final int Widget_Compat_NotificationActionContainer = 2131361803;

		public static final int Widget_Compat_NotificationActionText = 2131361804;

		public static final int upsdkDlDialog = 2131361805;

	}






	public static final class styleable {
		private styleable() {
		}

		public static final int[] FontFamily = { 2130771969,2130771970,2130771971,2130771972,2130771973,2130771974 };

		public static final int[] FontFamilyFont = { 2130771968,2130771975,2130771976 };

		public static final int FontFamilyFont_font = 0;

		public static final int FontFamilyFont_fontStyle = 1;

		public static final int FontFamilyFont_fontWeight = 2;

		public static final int FontFamily_fontProviderAuthority = 0;

		public static final int FontFamily_fontProviderCerts = 1;

		public static final int FontFamily_fontProviderFetchStrategy = 2;

		public static final int FontFamily_fontProviderFetchTimeout = 3;

		public static final int FontFamily_fontProviderPackage = 4;

		public static final int FontFamily_fontProviderQuery = 5;
	}
}
