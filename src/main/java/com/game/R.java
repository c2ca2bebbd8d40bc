package com.game;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int NotificationTitleTest = 2131427328;
        public static final int app_name = 2131427358;
        public static final int common_google_play_services_enable_button = 2131427384;
        public static final int common_google_play_services_enable_text = 2131427385;
        public static final int common_google_play_services_enable_title = 2131427386;
        public static final int common_google_play_services_install_button = 2131427387;
        public static final int common_google_play_services_install_text = 2131427388;
        public static final int common_google_play_services_install_title = 2131427389;
        public static final int common_google_play_services_notification_channel_name = 2131427390;
        public static final int common_google_play_services_notification_ticker = 2131427391;
        public static final int common_google_play_services_unknown_issue = 2131427392;
        public static final int common_google_play_services_unsupported_text = 2131427393;
        public static final int common_google_play_services_update_button = 2131427394;
        public static final int common_google_play_services_update_text = 2131427395;
        public static final int common_google_play_services_update_title = 2131427396;
        public static final int common_google_play_services_updating_text = 2131427397;
        public static final int common_google_play_services_wear_update_text = 2131427398;
        public static final int common_open_on_phone = 2131427399;
        public static final int common_signin_button_text = 2131427400;
        public static final int common_signin_button_text_long = 2131427401;
        public static final int fcm_fallback_notification_channel_label = 2131427403;
        public static final int push500238 = 2131427415;
        public static final int push500239 = 2131427416;
        public static final int push500240 = 2131427417;
        public static final int push500241 = 2131427418;
        public static final int push500250 = 2131427419;
        public static final int status_bar_notification_info_overflow = 2131427439;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131493113;
        public static final int TextAppearance_Compat_Notification_Info = 2131493114;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131493115;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493116;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493117;
        public static final int TextAppearance_Compat_Notification_Media = 2131493118;
        public static final int TextAppearance_Compat_Notification_Time = 2131493119;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131493120;
        public static final int TextAppearance_Compat_Notification_Title = 2131493121;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131493122;
        public static final int Widget_Compat_NotificationActionContainer = 2131493229;
        public static final int Widget_Compat_NotificationActionText = 2131493230;

        private style() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296288;
        public static final int notification_action_tombstone = 2131296289;
        public static final int notification_media_action = 2131296290;
        public static final int notification_media_cancel_action = 2131296291;
        public static final int notification_template_big_media = 2131296292;
        public static final int notification_template_big_media_custom = 2131296293;
        public static final int notification_template_big_media_narrow = 2131296294;
        public static final int notification_template_big_media_narrow_custom = 2131296295;
        public static final int notification_template_custom_big = 2131296296;
        public static final int notification_template_icon_group = 2131296297;
        public static final int notification_template_lines_media = 2131296298;
        public static final int notification_template_media = 2131296299;
        public static final int notification_template_media_custom = 2131296300;
        public static final int notification_template_part_chronometer = 2131296301;
        public static final int notification_template_part_time = 2131296302;

        private layout() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;

        private integer() {
        }
    }

    public static final class id {
        public static final int action0 = 2131165190;
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int adjust_height = 2131165211;
        public static final int adjust_width = 2131165212;
        public static final int async = 2131165217;
        public static final int auto = 2131165218;
        public static final int blocking = 2131165221;
        public static final int cancel_action = 2131165228;
        public static final int chronometer = 2131165232;
        public static final int dark = 2131165248;
        public static final int end_padder = 2131165257;
        public static final int forever = 2131165260;
        public static final int icon = 2131165263;
        public static final int icon_group = 2131165264;
        public static final int icon_only = 2131165265;
        public static final int info = 2131165268;
        public static final int italic = 2131165270;
        public static final int light = 2131165273;
        public static final int line1 = 2131165274;
        public static final int line3 = 2131165275;
        public static final int media_actions = 2131165278;
        public static final int none = 2131165284;
        public static final int normal = 2131165285;
        public static final int notification_background = 2131165287;
        public static final int notification_main_column = 2131165288;
        public static final int notification_main_column_container = 2131165289;
        public static final int right_icon = 2131165305;
        public static final int right_side = 2131165306;
        public static final int standard = 2131165333;
        public static final int status_bar_latest_event_content = 2131165335;
        public static final int text = 2131165340;
        public static final int text2 = 2131165341;
        public static final int time = 2131165346;
        public static final int title = 2131165348;
        public static final int wide = 2131165357;

        private id() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131099754;
        public static final int common_google_signin_btn_icon_dark = 2131099755;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099756;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099757;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131099758;
        public static final int common_google_signin_btn_icon_disabled = 2131099759;
        public static final int common_google_signin_btn_icon_light = 2131099760;
        public static final int common_google_signin_btn_icon_light_focused = 2131099761;
        public static final int common_google_signin_btn_icon_light_normal = 2131099762;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131099763;
        public static final int common_google_signin_btn_text_dark = 2131099764;
        public static final int common_google_signin_btn_text_dark_focused = 2131099765;
        public static final int common_google_signin_btn_text_dark_normal = 2131099766;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131099767;
        public static final int common_google_signin_btn_text_disabled = 2131099768;
        public static final int common_google_signin_btn_text_light = 2131099769;
        public static final int common_google_signin_btn_text_light_focused = 2131099770;
        public static final int common_google_signin_btn_text_light_normal = 2131099771;
        public static final int common_google_signin_btn_text_light_normal_background = 2131099772;
        public static final int googleg_disabled_color_18 = 2131099773;
        public static final int googleg_standard_color_18 = 2131099774;
        public static final int notification_action_background = 2131099776;
        public static final int notification_bg = 2131099777;
        public static final int notification_bg_low = 2131099778;
        public static final int notification_bg_low_normal = 2131099779;
        public static final int notification_bg_low_pressed = 2131099780;
        public static final int notification_bg_normal = 2131099781;
        public static final int notification_bg_normal_pressed = 2131099782;
        public static final int notification_icon_background = 2131099783;
        public static final int notification_template_icon_bg = 2131099784;
        public static final int notification_template_icon_low_bg = 2131099785;
        public static final int notification_tile_bg = 2131099786;
        public static final int notify_panel_notification_icon_bg = 2131099787;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034205;
        public static final int compat_button_inset_vertical_material = 2131034206;
        public static final int compat_button_padding_horizontal_material = 2131034207;
        public static final int compat_button_padding_vertical_material = 2131034208;
        public static final int compat_control_corner_material = 2131034209;
        public static final int notification_action_icon_size = 2131034219;
        public static final int notification_action_text_size = 2131034220;
        public static final int notification_big_circle_margin = 2131034221;
        public static final int notification_content_margin_start = 2131034222;
        public static final int notification_large_icon_height = 2131034223;
        public static final int notification_large_icon_width = 2131034224;
        public static final int notification_main_column_padding_top = 2131034225;
        public static final int notification_media_narrow_margin = 2131034226;
        public static final int notification_right_icon_size = 2131034227;
        public static final int notification_right_side_padding_top = 2131034228;
        public static final int notification_small_icon_background_padding = 2131034229;
        public static final int notification_small_icon_size_as_large = 2131034230;
        public static final int notification_subtext_size = 2131034231;
        public static final int notification_top_pad = 2131034232;
        public static final int notification_top_pad_large_text = 2131034233;

        private dimen() {
        }
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130968635;
        public static final int common_google_signin_btn_text_dark_default = 2130968636;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968637;
        public static final int common_google_signin_btn_text_dark_focused = 2130968638;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968639;
        public static final int common_google_signin_btn_text_light = 2130968640;
        public static final int common_google_signin_btn_text_light_default = 2130968641;
        public static final int common_google_signin_btn_text_light_disabled = 2130968642;
        public static final int common_google_signin_btn_text_light_focused = 2130968643;
        public static final int common_google_signin_btn_text_light_pressed = 2130968644;
        public static final int common_google_signin_btn_tint = 2130968645;
        public static final int notification_action_color_filter = 2130968667;
        public static final int notification_icon_bg_color = 2130968668;
        public static final int notification_material_background_media_default_color = 2130968669;
        public static final int primary_text_default_material_dark = 2130968674;
        public static final int ripple_material_light = 2130968679;
        public static final int secondary_text_default_material_dark = 2130968680;
        public static final int secondary_text_default_material_light = 2130968681;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class attr {
        public static final int buttonSize = 2130837567;
        public static final int circleCrop = 2130837580;
        public static final int colorScheme = 2130837595;
        public static final int font = 2130837641;
        public static final int fontProviderAuthority = 2130837643;
        public static final int fontProviderCerts = 2130837644;
        public static final int fontProviderFetchStrategy = 2130837645;
        public static final int fontProviderFetchTimeout = 2130837646;
        public static final int fontProviderPackage = 2130837647;
        public static final int fontProviderQuery = 2130837648;
        public static final int fontStyle = 2130837649;
        public static final int fontWeight = 2130837650;
        public static final int imageAspectRatio = 2130837661;
        public static final int imageAspectRatioAdjust = 2130837662;
        public static final int scopeUris = 2130837709;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

        private styleable() {
        }
    }
}
