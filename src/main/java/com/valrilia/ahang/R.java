package com.valrilia.ahang;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color1 = 2131034163;
        public static final int color2 = 2131034164;
        public static final int color3 = 2131034165;
        public static final int color4 = 2131034166;
        public static final int color5 = 2131034167;
        public static final int color6 = 2131034168;
        public static final int colorAccent = 2131034169;
        public static final int colorBackground1 = 2131034170;
        public static final int colorBanner = 2131034171;
        public static final int colorBanner2 = 2131034172;
        public static final int colorPrimary = 2131034173;
        public static final int colorPrimaryDark = 2131034174;
        public static final int colorfirst = 2131034175;
        public static final int endGradient = 2131034229;
        public static final int flatui_orange = 2131034232;
        public static final int flatui_peter_river = 2131034233;
        public static final int flatui_wet_asphalt = 2131034234;
        public static final int ic_launcher_background = 2131034239;
        public static final int purple_200 = 2131034723;
        public static final int purple_500 = 2131034724;
        public static final int purple_700 = 2131034725;
        public static final int startGradient = 2131034733;
        public static final int teal_200 = 2131034740;
        public static final int teal_700 = 2131034741;
        public static final int white = 2131034747;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int bottom_control_panel = 2131099733;
        public static final int disabled_alpha_material_dark = 2131099797;
        public static final int disabled_alpha_material_light = 2131099798;
        public static final int fab_margin = 2131099799;
        public static final int fading_edge_length = 2131099800;
        public static final int margin_eighteen = 2131099973;
        public static final int margin_fifteen = 2131099974;
        public static final int margin_fourty = 2131099975;
        public static final int margin_from_tray_to_name = 2131099976;
        public static final int margin_one = 2131099977;
        public static final int margin_thirty = 2131099978;
        public static final int margin_twenty = 2131099979;
        public static final int nav_header_height = 2131100214;
        public static final int nav_header_vertical_spacing = 2131100215;
        public static final int normal_size = 2131100216;
        public static final int preview_side_margin = 2131100232;
        public static final int small_text = 2131100233;
        public static final int status_bar_album_art = 2131100234;
        public static final int status_bar_button_info_container_padding_left = 2131100235;
        public static final int text_size_medium = 2131100249;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int baseline_apps_24 = 2131165275;
        public static final int baseline_apps_36 = 2131165276;
        public static final int baseline_apps_black_20 = 2131165277;
        public static final int baseline_cancel_24 = 2131165278;
        public static final int baseline_lock_24 = 2131165279;
        public static final int baseline_network_check_24 = 2131165280;
        public static final int baseline_share_24 = 2131165281;
        public static final int baseline_stars_24 = 2131165282;
        public static final int bg = 2131165283;
        public static final int bg_buttons = 2131165284;
        public static final int bg_buttons2 = 2131165285;
        public static final int bg_rounded = 2131165286;
        public static final int btn_radio_off_mtrl = 2131165291;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131165292;
        public static final int btn_radio_on_mtrl = 2131165293;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131165294;
        public static final int corner_x = 2131165314;
        public static final int cornery = 2131165315;
        public static final int custom_item = 2131165316;
        public static final int custum_dialog_corner = 2131165317;
        public static final int gggg = 2131165323;
        public static final int gggggg = 2131165324;
        public static final int gradient = 2131165327;
        public static final int ic_apps_black_24dp = 2131165328;
        public static final int ic_baseline_network_check_24 = 2131165329;
        public static final int ic_launcher_background = 2131165332;
        public static final int ic_launcher_foreground = 2131165333;
        public static final int ic_music_note_black_24dp = 2131165341;
        public static final int ic_notifications_active_black_24dp = 2131165342;
        public static final int ic_pause_circle_filled_black_24dp = 2131165343;
        public static final int ic_play_circle_filled_black_24dp = 2131165344;
        public static final int ic_repeat_black_24dp = 2131165345;
        public static final int ic_repeat_one_black_24dp = 2131165346;
        public static final int ic_share_black_24dp = 2131165347;
        public static final int ic_shuffle_black_24dp = 2131165348;
        public static final int ic_skip_next_black_24dp = 2131165349;
        public static final int ic_skip_previous_black_24dp = 2131165350;
        public static final int ic_star_active = 2131165351;
        public static final int icon = 2131165352;
        public static final int walp = 2131165400;
        public static final int yellow_seekbar_progress = 2131165401;
        public static final int yellow_seekbar_thumb = 2131165402;

        private drawable() {
        }
    }

    public static final class id {
        public static final int RelativeLayout1 = 2131230727;
        public static final int action_settings = 2131230788;
        public static final int adContainerView = 2131230792;
        public static final int apps = 2131230805;
        public static final int cancelBtn = 2131230832;
        public static final int dialog_msg = 2131230887;
        public static final int doneBtn = 2131230895;
        public static final int id_ic_play = 2131230957;
        public static final int id_layout = 2131230958;
        public static final int id_list_ringtonsa = 2131230959;
        public static final int id_next = 2131230960;
        public static final int id_play = 2131230961;
        public static final int id_prevoise = 2131230962;
        public static final int id_repet = 2131230963;
        public static final int id_ringtone = 2131230964;
        public static final int id_shuffle = 2131230965;
        public static final int id_timetiker = 2131230966;
        public static final int id_total_time = 2131230967;
        public static final int imageView6 = 2131230972;
        public static final int layInter = 2131230983;
        public static final int layMain = 2131230984;
        public static final int linearLayout2 = 2131230993;
        public static final int linearLayout3 = 2131230994;
        public static final int name_played = 2131231054;
        public static final int privacy = 2131231096;
        public static final int progress = 2131231097;
        public static final int progressBar2 = 2131231098;
        public static final int rate = 2131231102;
        public static final int seekBar = 2131231132;
        public static final int share = 2131231136;
        public static final int textView7 = 2131231200;
        public static final int title = 2131231211;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_splash = 2131427357;
        public static final int content_main = 2131427361;
        public static final int custum_dialog_rate_app = 2131427363;
        public static final int row_item = 2131427434;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_first = 2131492864;
        public static final int menu_main = 2131492865;
        public static final int my_menu = 2131492866;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131689499;
        public static final int action_settings = 2131689500;
        public static final int admob_app_id = 2131689501;
        public static final int app_name = 2131689503;
        public static final int btn_quit = 2131689507;
        public static final int btn_rate_us = 2131689508;
        public static final int btn_share = 2131689509;
        public static final int build = 2131689510;
        public static final int button = 2131689511;
        public static final int copyrighit_dev = 2131689536;
        public static final int dev = 2131689537;
        public static final int developer_id_or_name = 2131689538;
        public static final int exit_app = 2131689540;
        public static final int load_ads = 2131689551;
        public static final int loading_splash = 2131689552;
        public static final int more_apps = 2131689588;
        public static final int msg_dialog_exit = 2131689589;
        public static final int next = 2131689629;
        public static final int ok = 2131689640;
        public static final int play_music = 2131689646;
        public static final int play_pause = 2131689647;
        public static final int playbutton = 2131689648;
        public static final int press_again_to_exit = 2131689649;
        public static final int previous = 2131689650;
        public static final int privacy_policy = 2131689651;
        public static final int progress_bar_for_audio = 2131689652;
        public static final int rate_app = 2131689653;
        public static final int rate_us = 2131689654;
        public static final int repeat = 2131689655;
        public static final int ringtone_name = 2131689656;
        public static final int s1 = 2131689657;
        public static final int s2 = 2131689658;
        public static final int s3 = 2131689659;
        public static final int s4 = 2131689660;
        public static final int s5 = 2131689661;
        public static final int s6 = 2131689662;
        public static final int s7 = 2131689663;
        public static final int search_menu_title = 2131689664;
        public static final int seekbar_description = 2131689665;
        public static final int share = 2131689666;
        public static final int share_app = 2131689667;
        public static final int share_text = 2131689668;
        public static final int shareit = 2131689669;
        public static final int shuffle = 2131689670;
        public static final int status_bar_notification_info_overflow = 2131689671;
        public static final int text_rate = 2131689672;
        public static final int title_rate = 2131689673;
        public static final int todo = 2131689674;
        public static final int url_privacy = 2131689675;
        public static final int version_app = 2131689676;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Safa = 2131755614;
        public static final int Theme_Safa_AppBarOverlay = 2131755615;
        public static final int Theme_Safa_NoActionBar = 2131755616;
        public static final int Theme_Safa_PopupOverlay = 2131755617;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
