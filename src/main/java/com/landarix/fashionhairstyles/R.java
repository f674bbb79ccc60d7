package com.landarix.fashionhairstyles;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int CatagoryItemName = 2130903040;
        public static int groomingText = 2130903041;
    }

    public static final class color {
        private color() {}

        public static int ash_color = 2131099677;
        public static int background_white_black = 2131099682;
        public static int black = 2131099683;
        public static int ic_launcher_background = 2131099770;
        public static int main_color = 2131100185;
        public static int red = 2131100408;
        public static int white = 2131100425;
    }

    public static final class drawable {
        private drawable() {}

        public static int about = 2131230840;
        public static int ads_border = 2131230843;
        public static int arrow_back = 2131230844;
        public static int button_bac_color = 2131230855;
        public static int button_circle = 2131230856;
        public static int catagory_ic = 2131230857;
        public static int categories_c = 2131230858;
        public static int combo_g = 2131230859;
        public static int copywrite_info = 2131230879;
        public static int dark_mode = 2131230880;
        public static int dwn_ic = 2131230892;
        public static int error = 2131230893;
        public static int fashion_quotes = 2131230894;
        public static int favorite_c = 2131230895;
        public static int favorite_ic = 2131230896;
        public static int favorite_ic_b = 2131230897;
        public static int feedback = 2131230898;
        public static int genera_ic = 2131230899;
        public static int grooming_c = 2131230904;
        public static int hair_style_ic = 2131230905;
        public static int health_fitness = 2131230906;
        public static int home = 2131230907;
        public static int home_c = 2131230908;
        public static int home_ic = 2131230909;
        public static int hustle_hacks = 2131230910;
        public static int ic_launcher_background = 2131230915;
        public static int ic_launcher_foreground = 2131230916;
        public static int loading_img = 2131230926;
        public static int loading_img2 = 2131230927;
        public static int main_back = 2131230940;
        public static int menu_bar_img = 2131230951;
        public static int menu_ic = 2131230952;
        public static int more_c = 2131230953;
        public static int movie_app_ic = 2131230954;
        public static int my_favourites = 2131230992;
        public static int nav_circle_bac = 2131230993;
        public static int not_now_redious = 2131230995;
        public static int personality_development_g = 2131231008;
        public static int photo_pose = 2131231009;
        public static int privacy_policy = 2131231010;
        public static int quete_m_ic = 2131231011;
        public static int rate = 2131231012;
        public static int rating_redious = 2131231013;
        public static int redious_no_int = 2131231014;
        public static int s1 = 2131231015;
        public static int s2 = 2131231016;
        public static int s3 = 2131231017;
        public static int share = 2131231018;
        public static int styling_guides_g = 2131231019;
        public static int white_bac = 2131231023;
        public static int white_circle = 2131231024;
    }

    public static final class font {
        private font() {}

        public static int poppins_regular = 2131296256;
    }

    public static final class id {
        private id() {}

        public static int AnimationView = 2131361793;
        public static int about = 2131361807;
        public static int animationFavorite = 2131361876;
        public static int animationShare = 2131361877;
        public static int animationView = 2131361878;
        public static int b_cat_lay = 2131361889;
        public static int b_fav_lay = 2131361890;
        public static int b_genera_lay = 2131361891;
        public static int b_home_lay = 2131361892;
        public static int b_moreApps_lay = 2131361893;
        public static int back_arrow = 2131361894;
        public static int btn_Casual = 2131361915;
        public static int btn_Formal = 2131361916;
        public static int btn_later = 2131361917;
        public static int btn_party = 2131361918;
        public static int btn_popular = 2131361919;
        public static int btn_rate = 2131361920;
        public static int btn_shoes = 2131361921;
        public static int btn_summer = 2131361922;
        public static int btn_trendy = 2131361923;
        public static int btn_tshirt = 2131361924;
        public static int btn_watches = 2131361925;
        public static int btn_winter = 2131361926;
        public static int caption = 2131361932;
        public static int card_root = 2131361933;
        public static int cat_img = 2131361935;
        public static int catagory_RecyclerView = 2131361936;
        public static int catagory_text = 2131361937;
        public static int categoryName = 2131361938;
        public static int download = 2131361996;
        public static int download_rel = 2131361997;
        public static int drawer_lay = 2131362006;
        public static int dwn_rel = 2131362008;
        public static int fav_image = 2131362027;
        public static int fav_img = 2131362028;
        public static int fav_recycleView = 2131362029;
        public static int fav_text = 2131362030;
        public static int favorite = 2131362031;
        public static int feedback = 2131362032;
        public static int fireAnimationView = 2131362037;
        public static int frame_lay = 2131362048;
        public static int frame_layout = 2131362049;
        public static int genera_img = 2131362052;
        public static int hair_style = 2131362062;
        public static int home = 2131362067;
        public static int home_img = 2131362069;
        public static int imageP = 2131362079;
        public static int image_slider = 2131362080;
        public static int image_view = 2131362081;
        public static int img_card = 2131362082;
        public static int img_cat = 2131362083;
        public static int img_view = 2131362084;
        public static int lay_catagory = 2131362096;
        public static int lay_favorite = 2131362097;
        public static int lay_genera = 2131362098;
        public static int lay_home = 2131362099;
        public static int lay_more_apps = 2131362100;
        public static int lay_movie = 2131362101;
        public static int listView = 2131362112;
        public static int mAdView = 2131362116;
        public static int material_toolbar = 2131362140;
        public static int moreApp_img = 2131362154;
        public static int my_template = 2131362180;
        public static int nav_about = 2131362182;
        public static int nav_card = 2131362183;
        public static int nav_copyRight = 2131362185;
        public static int nav_download = 2131362186;
        public static int nav_favorite = 2131362187;
        public static int nav_feedback = 2131362188;
        public static int nav_home = 2131362189;
        public static int nav_privacy = 2131362191;
        public static int nav_rate = 2131362192;
        public static int nav_share = 2131362193;
        public static int navigationBar = 2131362194;
        public static int navigationView = 2131362195;
        public static int new_addedRecyclerView = 2131362206;
        public static int new_viewall = 2131362207;
        public static int no = 2131362208;
        public static int photoView = 2131362254;
        public static int privacy = 2131362260;
        public static int progressBar = 2131362261;
        public static int rate = 2131362265;
        public static int rate_us = 2131362266;
        public static int recycleDownload = 2131362270;
        public static int recycleFavorite = 2131362271;
        public static int recyclerView = 2131362272;
        public static int refresh_btn = 2131362273;
        public static int rel_no_fav_text = 2131362274;
        public static int share = 2131362310;
        public static int text_view = 2131362375;
        public static int tv_appName = 2131362400;
        public static int tv_catagoryName = 2131362401;
        public static int tv_download = 2131362402;
        public static int tv_viewall = 2131362403;
        public static int viewImagCard = 2131362410;
        public static int view_img_card = 2131362411;
        public static int vpgr = 2131362421;
        public static int webView = 2131362422;
        public static int yes = 2131362433;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 2131558428;
        public static int activity_catagory = 2131558429;
        public static int activity_catagory_image_list = 2131558430;
        public static int activity_catagory_img_list = 2131558431;
        public static int activity_download = 2131558432;
        public static int activity_download_file_view = 2131558433;
        public static int activity_favotrite = 2131558434;
        public static int activity_file_img_view = 2131558435;
        public static int activity_glooming_sub_category = 2131558436;
        public static int activity_grooming_catagory = 2131558437;
        public static int activity_main = 2131558438;
        public static int activity_more_apps = 2131558439;
        public static int activity_new_add_all_img = 2131558440;
        public static int activity_privecy_policy = 2131558441;
        public static int activity_view_image = 2131558442;
        public static int back_press = 2131558444;
        public static int catagory_lay = 2131558447;
        public static int fav_lay = 2131558464;
        public static int fav_no_item = 2131558465;
        public static int favorite_item_image = 2131558466;
        public static int fragment_catagory_fr = 2131558467;
        public static int fragment_fav_fr = 2131558468;
        public static int fragment_glooming = 2131558469;
        public static int fragment_home_fr = 2131558470;
        public static int fragment_more_fr = 2131558471;
        public static int grooming_item = 2131558474;
        public static int item_native_ads = 2131558476;
        public static int layout_side_menu = 2131558477;
        public static int list_view_item = 2131558478;
        public static int nav_lay = 2131558530;
        public static int new_added_img_view = 2131558531;
        public static int no_internet = 2131558532;
        public static int rating_layout = 2131558550;
        public static int sample_img = 2131558551;
        public static int slidingimages_layout = 2131558555;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav = 2131689472;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class raw {
        private raw() {}

        public static int exit = 2131886081;
        public static int fav = 2131886082;
        public static int favorie = 2131886083;
        public static int fire = 2131886084;
        public static int fire2 = 2131886085;
        public static int loading = 2131886087;
        public static int no_int = 2131886088;
        public static int rating = 2131886089;
        public static int share = 2131886090;
        public static int swip_l = 2131886091;
    }

    public static final class string {
        private string() {}

        public static int app_id = 2131951644;
        public static int app_name = 2131951645;
        public static int bannar_ads = 2131951647;
        public static int closeDraw = 2131951658;
        public static int gcm_defaultSenderId = 2131951688;
        public static int google_api_key = 2131951689;
        public static int google_app_id = 2131951690;
        public static int google_crash_reporting_api_key = 2131951691;
        public static int google_storage_bucket = 2131951692;
        public static int interstitial_adsUnitId = 2131951695;
        public static int openDraw = 2131951819;
        public static int project_id = 2131951828;
        public static int rateText = 2131951829;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_MeansFashion = 2132017272;
        public static int Theme_MeansFashion = 2132017784;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int paths = 2132148228;
    }
}
