package com.google.android.gms.appindexing;

public final class R {

    public static final class attr {
        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int circleCrop = 2130903165;
        public static final int imageAspectRatio = 2130903296;
        public static final int imageAspectRatioAdjust = 2130903297;

        private attr() {
        }
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034157;
        public static final int common_signin_btn_dark_text_default = 2131034158;
        public static final int common_signin_btn_dark_text_disabled = 2131034159;
        public static final int common_signin_btn_dark_text_focused = 2131034160;
        public static final int common_signin_btn_dark_text_pressed = 2131034161;
        public static final int common_signin_btn_default_background = 2131034162;
        public static final int common_signin_btn_light_text_default = 2131034163;
        public static final int common_signin_btn_light_text_disabled = 2131034164;
        public static final int common_signin_btn_light_text_focused = 2131034165;
        public static final int common_signin_btn_light_text_pressed = 2131034166;
        public static final int common_signin_btn_text_dark = 2131034167;
        public static final int common_signin_btn_text_light = 2131034168;

        private color() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131165279;
        public static final int common_ic_googleplayservices = 2131165280;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adjust_height = 2131230751;
        public static final int adjust_width = 2131230752;
        public static final int none = 2131230851;
        public static final int normal = 2131230852;
        public static final int wrap_content = 2131230949;

        private id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296264;

        private integer() {
        }
    }

    public static final class string {
        public static final int accept = 2131689511;
        public static final int auth_google_play_services_client_facebook_display_name = 2131689515;
        public static final int auth_google_play_services_client_google_display_name = 2131689516;
        public static final int common_android_wear_notification_needs_update_text = 2131689520;
        public static final int common_android_wear_update_text = 2131689521;
        public static final int common_android_wear_update_title = 2131689522;
        public static final int common_google_play_services_api_unavailable_text = 2131689523;
        public static final int common_google_play_services_enable_button = 2131689524;
        public static final int common_google_play_services_enable_text = 2131689525;
        public static final int common_google_play_services_enable_title = 2131689526;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131689527;
        public static final int common_google_play_services_install_button = 2131689528;
        public static final int common_google_play_services_install_text_phone = 2131689529;
        public static final int common_google_play_services_install_text_tablet = 2131689530;
        public static final int common_google_play_services_install_title = 2131689531;
        public static final int common_google_play_services_invalid_account_text = 2131689532;
        public static final int common_google_play_services_invalid_account_title = 2131689533;
        public static final int common_google_play_services_needs_enabling_title = 2131689534;
        public static final int common_google_play_services_network_error_text = 2131689535;
        public static final int common_google_play_services_network_error_title = 2131689536;
        public static final int common_google_play_services_notification_needs_update_title = 2131689537;
        public static final int common_google_play_services_notification_ticker = 2131689538;
        public static final int common_google_play_services_sign_in_failed_text = 2131689539;
        public static final int common_google_play_services_sign_in_failed_title = 2131689540;
        public static final int common_google_play_services_unknown_issue = 2131689541;
        public static final int common_google_play_services_unsupported_text = 2131689542;
        public static final int common_google_play_services_unsupported_title = 2131689543;
        public static final int common_google_play_services_update_button = 2131689544;
        public static final int common_google_play_services_update_text = 2131689545;
        public static final int common_google_play_services_update_title = 2131689546;
        public static final int common_google_play_services_updating_text = 2131689547;
        public static final int common_google_play_services_updating_title = 2131689548;
        public static final int common_open_on_phone = 2131689549;
        public static final int create_calendar_message = 2131689550;
        public static final int create_calendar_title = 2131689551;
        public static final int decline = 2131689552;
        public static final int store_picture_message = 2131689573;
        public static final int store_picture_title = 2131689574;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131755346;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                2130903074, 2130903075, 2130903076
        };
        public static final int AdsAttrs_adSize = 0x0;
        public static final int AdsAttrs_adSizes = 0x1;
        public static final int AdsAttrs_adUnitId = 0x2;
        public static final int[] LoadingImageView = {
                2130903165, 2130903296, 2130903297
        };
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
