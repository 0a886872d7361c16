package com.selsavel.ddsq;

public final class R {

    private R() {
    }

    public static final class xml {
        public static int backup_rules = 2132213761;
        public static int bd_file_paths = 2132213762;
        public static int data_extraction_rules = 2132213763;
        public static int net_work = 2132213766;
        public static int pangle_file_paths = 2132213767;

        private xml() {
        }
    }

    public static final class mipmap {
        public static int icon_ali_small = 2131755008;
        public static int icon_banjia = 2131755011;
        public static int icon_close = 2131755015;
        public static int icon_coupon_detail = 2131755016;
        public static int icon_coupon_round = 2131755017;
        public static int icon_default_avatar = 2131755018;
        public static int icon_download_qr = 2131755019;
        public static int icon_edit_address = 2131755020;
        public static int icon_elemo = 2131755021;
        public static int icon_empty = 2131755022;
        public static int icon_error = 2131755023;
        public static int icon_home_bg = 2131755024;
        public static int icon_invite_shape1 = 2131755025;
        public static int icon_invite_shape2 = 2131755026;
        public static int icon_invite_shape3 = 2131755027;
        public static int icon_like_black = 2131755028;
        public static int icon_like_red = 2131755029;
        public static int icon_login_check = 2131755031;
        public static int icon_login_phone = 2131755032;
        public static int icon_login_un_check = 2131755033;
        public static int icon_login_wechat = 2131755034;
        public static int icon_login_weixin = 2131755035;
        public static int icon_login_zfb = 2131755036;
        public static int icon_logo = 2131755037;
        public static int icon_logo_circle = 2131755038;
        public static int icon_main_tab1_black = 2131755039;
        public static int icon_main_tab1_gray = 2131755040;
        public static int icon_main_tab1_red = 2131755041;
        public static int icon_main_tab1_yellow = 2131755042;
        public static int icon_main_tab2_black = 2131755043;
        public static int icon_main_tab2_gray = 2131755044;
        public static int icon_main_tab2_red = 2131755045;
        public static int icon_main_tab2_yellow = 2131755046;
        public static int icon_main_tab3_black = 2131755047;
        public static int icon_main_tab3_gray = 2131755048;
        public static int icon_main_tab3_red = 2131755049;
        public static int icon_main_tab3_yellow = 2131755050;
        public static int icon_mine_red = 2131755051;
        public static int icon_net_error = 2131755052;
        public static int icon_next_red = 2131755054;
        public static int icon_note_left = 2131755055;
        public static int icon_note_right = 2131755056;
        public static int icon_phb = 2131755057;
        public static int icon_pinduoduo = 2131755058;
        public static int icon_play_red = 2131755060;
        public static int icon_play_white = 2131755061;
        public static int icon_qianggou = 2131755062;
        public static int icon_scan = 2131755063;
        public static int icon_scan_photo = 2131755064;
        public static int icon_search = 2131755065;
        public static int icon_search_clear = 2131755066;
        public static int icon_share_qr = 2131755068;
        public static int icon_shop_black = 2131755069;
        public static int icon_sign_dialog_bg = 2131755070;
        public static int icon_sign_dialog_top = 2131755071;
        public static int icon_skudazhe = 2131755072;
        public static int icon_splash_image = 2131755073;
        public static int icon_splash_small_bottom = 2131755074;
        public static int icon_taobao = 2131755075;
        public static int icon_taobao_big = 2131755076;
        public static int icon_taobao_small = 2131755077;
        public static int icon_tb_text = 2131755078;
        public static int icon_tb_text_small = 2131755079;
        public static int icon_tianmao = 2131755080;
        public static int icon_tianmao_small = 2131755081;
        public static int icon_tm_mall = 2131755082;
        public static int icon_tm_mall_small = 2131755083;
        public static int icon_tm_text = 2131755084;
        public static int icon_tm_text_small = 2131755085;
        public static int icon_tmall_circle = 2131755086;
        public static int icon_tmall_shop_circle = 2131755087;
        public static int icon_wechat = 2131755088;
        public static int icon_xianbao = 2131755092;
        public static int pinduoduo = 2131755093;
        public static int taobao = 2131755094;
        public static int tianmao = 2131755095;

        private mipmap() {
        }
    }

    public static final class menu {
        public static int main_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class font {
        public static int din_bold = 2131296256;

        private font() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int color_e4e4e4 = 2131099709;
        public static int home_color_banner_end = 2131099759;
        public static int home_color_banner_start = 2131099760;
        public static int line_color = 2131099795;
        public static int line_color_gray = 2131099796;
        public static int login_edit_text_bg_color = 2131099797;
        public static int main_tab_select = 2131100210;
        public static int main_tab_selector = 2131100211;
        public static int main_tab_unselect = 2131100212;
        public static int purple_200 = 2131100494;
        public static int purple_500 = 2131100495;
        public static int purple_700 = 2131100496;
        public static int teal_200 = 2131100550;
        public static int teal_700 = 2131100551;
        public static int textColorBlack = 2131100552;
        public static int textColorBlue = 2131100553;
        public static int textColorBlueNew = 2131100554;
        public static int textColorDefault = 2131100555;
        public static int textColorGold = 2131100556;
        public static int textColorGray = 2131100557;
        public static int textColorGreen = 2131100558;
        public static int textColorLight = 2131100559;
        public static int textColorOrange = 2131100560;
        public static int textColorOrangeLight = 2131100561;
        public static int textColorPink = 2131100562;
        public static int textColorRed = 2131100563;
        public static int textColorRedLight = 2131100564;
        public static int textColorRedLightTheme = 2131100565;
        public static int textColorRedTheme = 2131100566;
        public static int textColorWhite = 2131100567;
        public static int textColorYellow = 2131100568;
        public static int theme_color = 2131100569;
        public static int theme_color_blue = 2131100570;
        public static int theme_color_gray = 2131100571;
        public static int theme_color_orange = 2131100572;
        public static int theme_color_red = 2131100573;
        public static int transparent = 2131100583;
        public static int viewBackground = 2131100620;
        public static int white = 2131100621;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_container = 2131558428;
        public static int activity_login = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_manager_home = 2131558431;
        public static int activity_splash = 2131558432;
        public static int coin_home_header = 2131558437;
        public static int fragment_about_us = 2131558460;
        public static int fragment_ad_setting_dialog = 2131558461;
        public static int fragment_add_address = 2131558462;
        public static int fragment_address_home = 2131558463;
        public static int fragment_agreement = 2131558464;
        public static int fragment_agreement_dialog = 2131558465;
        public static int fragment_app_ad_setting = 2131558466;
        public static int fragment_app_info = 2131558467;
        public static int fragment_coin_history = 2131558468;
        public static int fragment_coin_home = 2131558469;
        public static int fragment_destroy_phone = 2131558470;
        public static int fragment_discount_goods = 2131558471;
        public static int fragment_edit_app_ad_setting = 2131558472;
        public static int fragment_favorite_home = 2131558473;
        public static int fragment_feedback = 2131558474;
        public static int fragment_goods_detail = 2131558475;
        public static int fragment_goods_item = 2131558476;
        public static int fragment_goods_share = 2131558477;
        public static int fragment_half_price = 2131558478;
        public static int fragment_home_activity_goods = 2131558479;
        public static int fragment_home_item = 2131558480;
        public static int fragment_hot_recommend = 2131558481;
        public static int fragment_hot_recommend_item = 2131558482;
        public static int fragment_input_invite_dialog = 2131558483;
        public static int fragment_invite_dialog = 2131558484;
        public static int fragment_invite_home = 2131558485;
        public static int fragment_invite_list = 2131558486;
        public static int fragment_live_goods = 2131558487;
        public static int fragment_logout_hint = 2131558488;
        public static int fragment_mine = 2131558489;
        public static int fragment_nine = 2131558490;
        public static int fragment_nine_item = 2131558491;
        public static int fragment_order_home = 2131558492;
        public static int fragment_order_item = 2131558493;
        public static int fragment_pay_goods = 2131558494;
        public static int fragment_pay_order = 2131558495;
        public static int fragment_safety = 2131558496;
        public static int fragment_scan = 2131558497;
        public static int fragment_search_home = 2131558498;
        public static int fragment_search_info = 2131558499;
        public static int fragment_service = 2131558500;
        public static int fragment_setting_home = 2131558501;
        public static int fragment_share_goods = 2131558502;
        public static int fragment_shop_home = 2131558503;
        public static int fragment_task = 2131558504;
        public static int fragment_task_dialog = 2131558505;
        public static int fragment_task_home = 2131558506;
        public static int fragment_task_turntable = 2131558507;
        public static int fragment_task_user = 2131558508;
        public static int fragment_tb_goods = 2131558509;
        public static int fragment_tb_goods_item = 2131558510;
        public static int fragment_update_ali_pay = 2131558511;
        public static int fragment_video_list = 2131558512;
        public static int fragment_vip_home = 2131558513;
        public static int fragment_withdraw = 2131558514;
        public static int fragment_withdraw_audit_dialog = 2131558515;
        public static int fragment_withdraw_home = 2131558516;
        public static int fragment_withdraw_record = 2131558517;
        public static int goods_detail_head = 2131558518;
        public static int home_head = 2131558519;
        public static int home_top_search = 2131558520;
        public static int include_smart_recycler_view = 2131558522;
        public static int item_ad_sort = 2131558523;
        public static int item_address = 2131558524;
        public static int item_all_withdraw_info = 2131558525;
        public static int item_coin_history = 2131558526;
        public static int item_favorite_taobao = 2131558527;
        public static int item_goods_detail_image = 2131558528;
        public static int item_goods_info = 2131558529;
        public static int item_goods_order = 2131558530;
        public static int item_home_banner = 2131558531;
        public static int item_home_button = 2131558532;
        public static int item_home_carousel = 2131558533;
        public static int item_home_carousel_info = 2131558534;
        public static int item_invite_user = 2131558535;
        public static int item_manager_task = 2131558537;
        public static int item_sign_date = 2131558538;
        public static int item_task_home = 2131558539;
        public static int item_task_user = 2131558540;
        public static int item_viewpager_image = 2131558541;
        public static int item_vip_equity = 2131558542;
        public static int item_vip_pay = 2131558543;
        public static int item_withdraw = 2131558544;
        public static int item_withdraw_info = 2131558545;
        public static int layout_empty = 2131558696;
        public static int layout_error = 2131558697;
        public static int layout_fast_login = 2131558698;
        public static int layout_loading = 2131558699;
        public static int layout_loadingview = 2131558700;
        public static int layout_net_error = 2131558701;
        public static int layout_search = 2131558702;
        public static int task_home_head = 2131558828;

        private layout() {
        }
    }

    public static final class id {
        public static int aboutUsVersion = 2131361815;
        public static int app_earn = 2131361886;
        public static int app_last_withdraw = 2131361887;
        public static int app_money = 2131361888;
        public static int app_month_withdraw = 2131361889;
        public static int app_point = 2131361890;
        public static int app_task = 2131361891;
        public static int app_today_withdraw = 2131361892;
        public static int app_withdraw = 2131361893;
        public static int bottomGroup = 2131361919;
        public static int bottom_btn_group = 2131361920;
        public static int bt_login = 2131361927;
        public static int btnAddAd = 2131361929;
        public static int btnAddAdHead = 2131361930;
        public static int btnCancel = 2131361931;
        public static int btnClose = 2131361933;
        public static int btnDestroy = 2131361934;
        public static int btnSave = 2131361936;
        public static int btnScanCode = 2131361937;
        public static int btnSearch = 2131361938;
        public static int btnShare = 2131361939;
        public static int btnSubmit = 2131361940;
        public static int btnSwitch = 2131361941;
        public static int canWithdrawPoint = 2131361960;
        public static int coin_group = 2131361985;
        public static int collectTbGroup = 2131361987;
        public static int collectTb_endTime = 2131361988;
        public static int collectTb_icon = 2131361989;
        public static int collectTb_shop = 2131361990;
        public static int collectTb_title = 2131361991;
        public static int collectTb_useCoupon_price = 2131361992;
        public static int container_content = 2131362014;
        public static int dialogBackgroundView = 2131362064;
        public static int diamond_home_bg = 2131362072;
        public static int editAppAdSetting = 2131362096;
        public static int editText = 2131362097;
        public static int editTextAccount = 2131362098;
        public static int editTextName = 2131362099;
        public static int editTextNum = 2131362100;
        public static int editTextUid = 2131362101;
        public static int editText_size = 2131362102;
        public static int edittext = 2131362104;
        public static int etAddress = 2131362111;
        public static int etName = 2131362112;
        public static int etPhone = 2131362113;
        public static int et_code = 2131362114;
        public static int feedbackType1 = 2131362123;
        public static int feedbackType2 = 2131362124;
        public static int getCouponBtn = 2131362152;
        public static int goodsDetailCouponMoney = 2131362157;
        public static int goodsDetailTitle = 2131362158;
        public static int goodsDetail_coin = 2131362159;
        public static int goodsDetail_couponGroup = 2131362160;
        public static int goodsDetail_desc = 2131362161;
        public static int goodsDetail_desc_group = 2131362162;
        public static int goodsDetail_getCouponTime = 2131362163;
        public static int goodsDetail_img_group = 2131362164;
        public static int goodsDetail_itemEndPrice = 2131362165;
        public static int goodsDetail_itemEndPrice_left = 2131362166;
        public static int goodsDetail_itemPrice = 2131362167;
        public static int goodsDetail_itemSale = 2131362168;
        public static int goodsDetail_like = 2131362169;
        public static int goodsDetail_pay = 2131362170;
        public static int goodsDetail_share = 2131362171;
        public static int goodsDetail_shopIcon = 2131362172;
        public static int goodsDetail_shopName = 2131362173;
        public static int goodsDetail_shopType = 2131362174;
        public static int goodsDetail_tkMoney = 2131362175;
        public static int group_view = 2131362183;
        public static int historyRecyclerView = 2131362191;
        public static int homeItemGroup = 2131362194;
        public static int homeItem_image = 2131362195;
        public static int homeItem_price = 2131362196;
        public static int homeItem_return_money = 2131362197;
        public static int homeItem_title = 2131362198;
        public static int hotGroup = 2131362202;
        public static int hotRecyclerView = 2131362203;
        public static int inputClear = 2131362227;
        public static int inputCode = 2131362228;
        public static int itemGroup = 2131362233;
        public static int itemView_phone = 2131362245;
        public static int itemView_wx = 2131362246;
        public static int item_ad_type = 2131362247;
        public static int item_address_1 = 2131362248;
        public static int item_address_2 = 2131362249;
        public static int item_avatar = 2131362250;
        public static int item_btn = 2131362251;
        public static int item_btn_appeal = 2131362252;
        public static int item_btn_cancel = 2131362253;
        public static int item_btn_group = 2131362254;
        public static int item_btn_pay = 2131362255;
        public static int item_btn_receive = 2131362256;
        public static int item_channel = 2131362257;
        public static int item_cid = 2131362258;
        public static int item_close = 2131362259;
        public static int item_content = 2131362260;
        public static int item_coupon = 2131362261;
        public static int item_date = 2131362262;
        public static int item_date_group = 2131362263;
        public static int item_earn = 2131362264;
        public static int item_ecpm = 2131362265;
        public static int item_edit = 2131362266;
        public static int item_group = 2131362267;
        public static int item_icon = 2131362268;
        public static int item_image = 2131362269;
        public static int item_index = 2131362270;
        public static int item_line = 2131362271;
        public static int item_money = 2131362272;
        public static int item_money_month = 2131362273;
        public static int item_name = 2131362274;
        public static int item_nickname = 2131362275;
        public static int item_num = 2131362276;
        public static int item_order = 2131362277;
        public static int item_order_status = 2131362278;
        public static int item_pay_coin = 2131362279;
        public static int item_pay_type = 2131362280;
        public static int item_phone = 2131362281;
        public static int item_play = 2131362282;
        public static int item_point = 2131362283;
        public static int item_price = 2131362284;
        public static int item_real_price = 2131362285;
        public static int item_recyclerView = 2131362286;
        public static int item_return_money = 2131362287;
        public static int item_shop = 2131362288;
        public static int item_status = 2131362289;
        public static int item_status_detail = 2131362290;
        public static int item_tag = 2131362291;
        public static int item_task = 2131362292;
        public static int item_time = 2131362293;
        public static int item_title = 2131362294;
        public static int item_today_ecpm = 2131362295;
        public static int item_today_money = 2131362296;
        public static int item_today_point = 2131362297;
        public static int item_today_task = 2131362298;
        public static int item_today_withdraw = 2131362299;
        public static int item_top = 2131362300;
        public static int item_use_coupon_price = 2131362302;
        public static int item_user = 2131362303;
        public static int item_user_group = 2131362304;
        public static int item_version = 2131362305;
        public static int item_withdraw = 2131362306;
        public static int item_withdraw_month = 2131362307;
        public static int item_withdraw_point = 2131362308;
        public static int item_word = 2131362309;
        public static int ivAddress = 2131362310;
        public static int ivGoodsImage = 2131362313;
        public static int ivUserAvatar = 2131362319;
        public static int line = 2131362928;
        public static int line1 = 2131362929;
        public static int line_top = 2131362931;
        public static int ll_empty = 2131362942;
        public static int ll_error = 2131362943;
        public static int ll_loading = 2131362944;
        public static int ll_net_error = 2131362945;
        public static int loadingView = 2131362958;
        public static int loading_empty = 2131362959;
        public static int loading_empty_text = 2131362960;
        public static int loading_error_img = 2131362961;
        public static int loading_error_tv = 2131362962;
        public static int loading_progress = 2131362963;
        public static int loading_progress_tv = 2131362964;
        public static int loginCode = 2131362968;
        public static int loginGetVerCode = 2131362969;
        public static int loginWeChat = 2131362970;
        public static int loginZfb = 2131362971;
        public static int login_check_iv = 2131362972;
        public static int mainBottomNv = 2131362976;
        public static int main_nav_host_fragment = 2131362977;
        public static int main_tab1 = 2131362978;
        public static int main_tab2 = 2131362979;
        public static int main_tab3 = 2131362980;
        public static int mine_avatar = 2131363028;
        public static int mine_avatar_group = 2131363029;
        public static int mine_coin = 2131363030;
        public static int mine_copy_id = 2131363031;
        public static int mine_id = 2131363032;
        public static int mine_manager = 2131363033;
        public static int mine_message_group = 2131363034;
        public static int mine_nickname = 2131363035;
        public static int mobile_navigation = 2131363037;
        public static int month_active_user = 2131363040;
        public static int month_earn = 2131363041;
        public static int month_money = 2131363043;
        public static int month_point = 2131363048;
        public static int month_task = 2131363049;
        public static int month_user_number = 2131363051;
        public static int orderGroup = 2131363121;
        public static int otherLoginGroup = 2131363122;
        public static int payBtn = 2131363136;
        public static int phoneLoginGroup = 2131363141;
        public static int point_title_group = 2131363143;
        public static int policyCheckBtn = 2131363144;
        public static int recyclerView = 2131363176;
        public static int recyclerView1 = 2131363177;
        public static int recyclerView2 = 2131363178;
        public static int recyclerViewVipEquity = 2131363179;
        public static int recyclerViewVipPay = 2131363180;
        public static int safety_title = 2131363204;
        public static int saveBtn = 2131363206;
        public static int scanGroup = 2131363212;
        public static int searchBtn = 2131363227;
        public static int searchGroup = 2131363228;
        public static int setting_cache = 2131363285;
        public static int setting_version = 2131363286;
        public static int shareApp_qr = 2131363287;
        public static int shareApp_qrImage = 2131363288;
        public static int shareApp_qr_copy = 2131363289;
        public static int shareGroup = 2131363290;
        public static int smartRefreshLayout = 2131363304;
        public static int splashAdContainer = 2131363320;
        public static int tabLayout = 2131363357;
        public static int taskBannerContainer = 2131363372;
        public static int task_point = 2131363373;
        public static int textView = 2131363384;
        public static int titleView = 2131363402;
        public static int titleViews = 2131363413;
        public static int todayPoint = 2131363422;
        public static int today_active_user = 2131363423;
        public static int today_coin_group = 2131363424;
        public static int today_earn = 2131363425;
        public static int today_money = 2131363426;
        public static int today_point = 2131363427;
        public static int today_task = 2131363428;
        public static int today_user_number = 2131363429;
        public static int tvAddress = 2131363458;
        public static int tvCity = 2131363461;
        public static int tvCoin = 2131363462;
        public static int tvCoupon = 2131363463;
        public static int tvCouponPrice = 2131363464;
        public static int tvEditAddress = 2131363465;
        public static int tvFreight = 2131363466;
        public static int tvGoodsName = 2131363467;
        public static int tvOrderCoin = 2131363468;
        public static int tvOrderCreateTime = 2131363469;
        public static int tvOrderNumber = 2131363470;
        public static int tvPrice = 2131363471;
        public static int tvProvince = 2131363472;
        public static int tvShopName = 2131363473;
        public static int tvTodayCoin = 2131363475;
        public static int tvUserName = 2131363476;
        public static int tvVerifyCode = 2131363477;
        public static int tvVipTime = 2131363478;
        public static int tv_agreement = 2131363479;
        public static int tv_ali_phone = 2131363480;
        public static int tv_coin = 2131363489;
        public static int tv_money = 2131363511;
        public static int tv_phone = 2131363516;
        public static int tv_phone_group = 2131363518;
        public static int tv_phone_left = 2131363519;
        public static int tv_phone_type = 2131363520;
        public static int userAdSetting = 2131363544;
        public static int videoContainer = 2131363547;
        public static int viewPager = 2131363552;
        public static int viewPagerIndicator = 2131363553;
        public static int webView = 2131363568;
        public static int withdrawMoney = 2131363572;
        public static int withdrawMoneyGroup = 2131363573;

        private id() {
        }
    }

    public static final class drawable {
        public static int bottom_dialog_white_15_bg = 2131230853;
        public static int imaginary_line_shape = 2131230930;
        public static int imaginary_white_line_shape = 2131230931;
        public static int login_btn_selector = 2131231136;
        public static int main_tab_mine = 2131231148;
        public static int main_tab_shop = 2131231149;
        public static int main_tab_task = 2131231150;
        public static int shop_yellow_background = 2131231321;
        public static int splash_background = 2131231363;
        public static int tab_item_black_shape = 2131231364;
        public static int tab_item_red_shape = 2131231365;
        public static int tab_item_white_shape = 2131231366;
        public static int title_background = 2131231368;
        public static int vip_pay_tag_shape = 2131231438;
        public static int withdraw_home_bg = 2131231439;

        private drawable() {
        }
    }

    public static final class string {
        public static int agreement_dialog_content = 2132017179;
        public static int app_name = 2132017181;
        public static int copyright = 2132017217;
        public static int csj_app_banner_id = 2132017218;
        public static int csj_app_full_video_id = 2132017219;
        public static int csj_app_id = 2132017220;
        public static int csj_app_splash_ad_id = 2132017221;
        public static int csj_app_splash_id = 2132017222;
        public static int csj_app_video_id = 2132017223;
        public static int destroy_account_agreement = 2132017227;
        public static int gdt_app_id = 2132017233;
        public static int gdt_app_task_video_id = 2132017234;
        public static int hello_blank_fragment = 2132017235;
        public static int main_tab1 = 2132017288;
        public static int main_tab2 = 2132017289;
        public static int main_tab3 = 2132017290;
        public static int net_error = 2132017450;
        public static int press_again_to_exit = 2132017468;
        public static int tx_wechat_appId = 2132017957;
        public static int tx_wechat_appSecret = 2132017958;
        public static int withdraw_hint = 2132018016;

        private string() {
        }
    }

    public static final class style {
        public static int AppOpenTheme = 2132082698;
        public static int BottomNavigationTheme = 2132082976;
        public static int BottomSheetDialogTheme = 2132082977;
        public static int BottomSheetStyle = 2132082978;
        public static int DialogFullScreen = 2132082993;
        public static int Theme_SaveMoney = 2132083364;
        public static int line_gray = 2132083866;
        public static int line_gray_horizontal_left16 = 2132083867;
        public static int mine_cardView = 2132083868;
        public static int mine_itemLayout = 2132083869;
        public static int setting_itemLayout = 2132083872;
        public static int task_week_title = 2132083874;

        private style() {
        }
    }

    public static final class navigation {
        public static int main_navigation = 2131820544;

        private navigation() {
        }
    }
}
