package com.elvolio.xianying;

public final class R {
/**
 * IDs of animation resources; each int is a key into the packaged resource table, not the
 * animation itself.
 */
public static final class anim {
  public static final int dialog_bottom_down_hide = 2130772015;
  
  public static final int dialog_bottom_down_show = 2130772016;
  
  public static final int dialog_bottom_up_hide = 2130772017;
  
  public static final int dialog_bottom_up_show = 2130772018;
  
  public static final int text_in_anim = 2130772067;
  
  public static final int text_out_anim = 2130772068;
}

/**
 * Attribute IDs; R$styleable.VerificationCodeView holds these same nine values in this same order.
 */
public static final class attr {
  public static final int icv_et_bg_focus = 2130969348;
  
  public static final int icv_et_bg_normal = 2130969349;
  
  public static final int icv_et_divider_drawable = 2130969350;
  
  public static final int icv_et_number = 2130969351;
  
  public static final int icv_et_pwd = 2130969352;
  
  public static final int icv_et_pwd_radius = 2130969353;
  
  public static final int icv_et_text_color = 2130969354;
  
  public static final int icv_et_text_size = 2130969355;
  
  public static final int icv_et_width = 2130969356;
}

/**
 * Colour resource IDs, not ARGB values. An int from here passed where a colour is expected is read
 * as a colour, so resolve it first through Resources or ContextCompat.getColor.
 */
public static final class color {
  public static final int black = 2131099685;
  
  public static final int button_color_4DFF6F00 = 2131099692;
  
  public static final int button_color_FF6F00 = 2131099693;
  
  public static final int color_08C060 = 2131099831;
  
  public static final int color_9e9e9e = 2131099832;
  
  public static final int color_E5E5E5 = 2131099833;
  
  public static final int color_F98501 = 2131099834;
  
  public static final int color_FBF9E8 = 2131099835;
  
  public static final int color_FF5201 = 2131099836;
  
  public static final int color_FFE200 = 2131099837;
  
  public static final int default_window_bg = 2131099843;
  
  public static final int purple_200 = 2131100672;
  
  public static final int purple_500 = 2131100673;
  
  public static final int purple_700 = 2131100674;
  
  public static final int teal_200 = 2131100689;
  
  public static final int teal_700 = 2131100690;
  
  public static final int text_color_999999 = 2131100691;
  
  public static final int text_color_black = 2131100692;
  
  public static final int text_color_deep_black = 2131100693;
  
  public static final int text_color_gray = 2131100694;
  
  public static final int white = 2131100792;
}

/**
 * Dimension resource IDs, not sizes; the pixel value comes only from resolving the ID, for example
 * with getDimensionPixelSize.
 */
public static final class dimen {
  public static final int activity_horizontal_margin = 2131165265;
  
  public static final int activity_vertical_margin = 2131165266;
  
  public static final int dp_3 = 2131165592;
  
  public static final int tab_bar_height = 2131166494;
}

/**
 * Drawable resource IDs. A name is looked up only through the class that declares it; several
 * image names sit in R$mipmap instead, so the same name may not exist here.
 */
public static final class drawable {
  public static final int bg_splash = 2131230942;
  
  public static final int corners_danmu = 2131231149;
  
  public static final int dialog_white_bg = 2131231155;
  
  public static final int emojo_corners = 2131231303;
  
  public static final int home_tab_my = 2131231315;
  
  public static final int home_tab_short_video = 2131231316;
  
  public static final int home_tab_task = 2131231317;
  
  public static final int home_tab_theatre = 2131231318;
  
  public static final int home_tab_video = 2131231319;
  
  public static final int ic_launcher_background = 2131231344;
  
  public static final int ic_launcher_foreground = 2131231345;
  
  public static final int main_nav_menu_colo = 2131231589;
  
  public static final int miui_back_drawable = 2131231600;
  
  public static final int miui_thumb_drawable = 2131231601;
  
  public static final int selector_vip_dialog_agree = 2131231659;
  
  public static final int selector_white_checkbox = 2131231660;
  
  public static final int shape_barrage = 2131231661;
  
  public static final int shape_divider_identifying = 2131231663;
  
  public static final int shape_filter_arrow_bg_gradient = 2131231664;
  
  /**
   * This drawable ID, 2131231665, is a different number from R$attr.icv_et_bg_focus, 2130969348,
   * which is an attribute ID and cannot be drawn.
   */
  public static final int shape_icv_et_bg_focus = 2131231665;
  
  public static final int shape_icv_et_bg_normal = 2131231666;
  
  public static final int shape_input = 2131231667;
  
  public static final int shape_input_content = 2131231668;
  
  public static final int shape_unlock_dialog_bg = 2131231669;
  
  public static final int shape_unlock_dialog_btn = 2131231670;
  
  public static final int shape_vip_dialog_bg = 2131231671;
  
  public static final int shape_vip_dialog_btn_pay = 2131231672;
  
  public static final int shape_vip_dialog_item_bg = 2131231673;
  
  public static final int shape_vip_dialog_item_bg_selected = 2131231674;
  
  public static final int shape_vip_dialog_item_desc_bg = 2131231675;
  
  public static final int shape_vip_dialog_item_divider = 2131231676;
}

/**
 * View IDs. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it; a changed value reaches only classes recompiled against it. An ID that no longer
 * matches the packaged layouts makes findViewById return null or another view.
 */
public static final class id {
  /**
   * IDs rise in the same order as the names sort, but with gaps: btn_unlock_by_vip is 2131296396
   * and the next, button_syvelix_ad, is 2131296400. No ID can be derived from a neighbour by
   * arithmetic.
   */
  public static final int btn_cancel = 2131296392;
  
  public static final int btn_ok = 2131296393;
  
  public static final int btn_unlock_by_ad = 2131296394;
  
  public static final int btn_unlock_by_money = 2131296395;
  
  public static final int btn_unlock_by_vip = 2131296396;
  
  public static final int button_syvelix_ad = 2131296400;
  
  public static final int cl_filter = 2131296581;
  
  public static final int container = 2131296593;
  
  public static final int container_et = 2131296594;
  
  public static final int danmaku_container = 2131296613;
  
  public static final int dialognn_img_bg = 2131296631;
  
  public static final int dialognn_text_content = 2131296632;
  
  /**
   * This is a view ID; the layout resource R$layout.djx_drama_reward_dialog_layout is a different
   * number and a different type.
   */
  public static final int djx_dialog_layout = 2131296651;
  
  public static final int djx_drama = 2131296656;
  
  public static final int djx_drama_leave_reward = 2131296688;
  
  public static final int djx_drama_unlock_desc = 2131296700;
  
  public static final int edit_card_id = 2131296895;
  
  public static final int edit_content = 2131296896;
  
  public static final int edit_input = 2131296897;
  
  public static final int edit_input_code = 2131296898;
  
  public static final int edit_input_name = 2131296899;
  
  public static final int edit_input_phone = 2131296900;
  
  public static final int emoji_picker = 2131296905;
  
  public static final int et = 2131296917;
  
  public static final int fl_container = 2131296937;
  
  /**
   * Camel-case and snake-case names coexist, such as historyFlowLayout and history_recyclerview;
   * references must match the case exactly.
   */
  public static final int historyFlowLayout = 2131296963;
  
  public static final int history_recyclerview = 2131296964;
  
  public static final int homeFloatView = 2131296967;
  
  public static final int image1 = 2131296977;
  
  public static final int image2 = 2131296978;
  
  public static final int imageView2 = 2131296980;
  
  public static final int imageView6 = 2131296981;
  
  public static final int imageView7 = 2131296982;
  
  public static final int image_arrow = 2131296983;
  
  public static final int image_arrow1 = 2131296984;
  
  /**
   * Names sort as strings, so image_arrow10 (2131296985) falls between image_arrow1 (2131296984)
   * and image_arrow2 (2131296986). Computing image_arrowN as image_arrow1 + N - 1 picks the wrong
   * view from N = 2 on.
   */
  public static final int image_arrow10 = 2131296985;
  
  public static final int image_arrow2 = 2131296986;
  
  public static final int image_arrow3 = 2131296987;
  
  public static final int image_arrow4 = 2131296988;
  
  public static final int image_arrow5 = 2131296989;
  
  public static final int image_arrow6 = 2131296990;
  
  public static final int image_arrow7 = 2131296991;
  
  public static final int image_arrow8 = 2131296992;
  
  public static final int image_arrow9 = 2131296993;
  
  public static final int image_back = 2131296994;
  
  public static final int image_bg = 2131296995;
  
  public static final int image_caishen = 2131296996;
  
  public static final int image_close = 2131296997;
  
  public static final int image_danmu = 2131296998;
  
  public static final int image_default = 2131296999;
  
  public static final int image_delete_history = 2131297000;
  
  public static final int image_drama_logo = 2131297001;
  
  public static final int image_empty = 2131297002;
  
  public static final int image_finish = 2131297003;
  
  public static final int image_gift = 2131297004;
  
  public static final int image_head = 2131297005;
  
  public static final int image_head_icon = 2131297006;
  
  public static final int image_icon = 2131297007;
  
  public static final int image_input_clear = 2131297008;
  
  public static final int image_input_emoji = 2131297009;
  
  public static final int image_logo = 2131297010;
  
  public static final int image_position_bg = 2131297011;
  
  public static final int image_reward_type = 2131297012;
  
  public static final int image_right_arrow = 2131297013;
  
  public static final int image_right_logo = 2131297014;
  
  public static final int image_search = 2131297015;
  
  public static final int image_setting = 2131297016;
  
  public static final int image_task = 2131297017;
  
  public static final int image_vip = 2131297018;
  
  public static final int image_withdraw = 2131297019;
  
  public static final int image_zhuiju = 2131297020;
  
  public static final int img_close = 2131297021;
  
  public static final int img_cover = 2131297022;
  
  /**
   * img_v_red_1 to img_v_red_8 are consecutive, 2131297023 to 2131297030, only because no other
   * name sorts between them. An array of the eight constants keeps working if that changes; an
   * offset from img_v_red_1 does not.
   */
  public static final int img_v_red_1 = 2131297023;
  
  public static final int img_v_red_2 = 2131297024;
  
  public static final int img_v_red_3 = 2131297025;
  
  public static final int img_v_red_4 = 2131297026;
  
  public static final int img_v_red_5 = 2131297027;
  
  public static final int img_v_red_6 = 2131297028;
  
  public static final int img_v_red_7 = 2131297029;
  
  public static final int img_v_red_8 = 2131297030;
  
  public static final int item_history = 2131297039;
  
  public static final int iv_unlock_close = 2131297075;
  
  public static final int iv_vip_close = 2131297076;
  
  public static final int launcher_ad = 2131297705;
  
  /**
   * The layout_* names in this class are view IDs, not layout resources. Inflation takes R$layout
   * values, which start at 2131492892, above every ID here (2131296392 to 2131298828).
   */
  public static final int layout_adolescent = 2131297707;
  
  public static final int layout_barrage_bottom = 2131297708;
  
  public static final int layout_bind_wx = 2131297709;
  
  public static final int layout_bottom = 2131297710;
  
  public static final int layout_button = 2131297711;
  
  public static final int layout_button_tip = 2131297712;
  
  public static final int layout_cancel = 2131297713;
  
  public static final int layout_close = 2131297714;
  
  public static final int layout_contact = 2131297715;
  
  public static final int layout_content = 2131297717;
  
  public static final int layout_feedback = 2131297718;
  
  public static final int layout_frame_record = 2131297719;
  
  public static final int layout_history = 2131297720;
  
  public static final int layout_invite = 2131297721;
  
  public static final int layout_item_auto_fee = 2131297722;
  
  public static final int layout_item_permission = 2131297723;
  
  public static final int layout_item_privacy = 2131297724;
  
  public static final int layout_item_sdk = 2131297725;
  
  public static final int layout_item_self = 2131297726;
  
  public static final int layout_item_user_protocol = 2131297727;
  
  public static final int layout_know = 2131297728;
  
  public static final int layout_left = 2131297729;
  
  public static final int layout_left1 = 2131297730;
  
  public static final int layout_left_barrage = 2131297731;
  
  public static final int layout_login = 2131297732;
  
  public static final int layout_no_data = 2131297733;
  
  public static final int layout_no_result = 2131297734;
  
  public static final int layout_no_search_result = 2131297735;
  
  public static final int layout_pay = 2131297736;
  
  public static final int layout_pay_button = 2131297737;
  
  public static final int layout_pay_introduction = 2131297738;
  
  public static final int layout_phone = 2131297739;
  
  public static final int layout_play = 2131297740;
  
  public static final int layout_privacy = 2131297742;
  
  public static final int layout_privacy_setting = 2131297743;
  
  public static final int layout_progress = 2131297744;
  
  public static final int layout_protocol = 2131297745;
  
  public static final int layout_real_name = 2131297746;
  
  public static final int layout_recommend = 2131297747;
  
  public static final int layout_result = 2131297748;
  
  public static final int layout_right = 2131297749;
  
  public static final int layout_right1 = 2131297750;
  
  public static final int layout_right_drama = 2131297751;
  
  public static final int layout_root = 2131297752;
  
  public static final int layout_rules = 2131297753;
  
  public static final int layout_scrollview = 2131297754;
  
  public static final int layout_scrollview_root = 2131297755;
  
  public static final int layout_search = 2131297756;
  
  public static final int layout_search_history = 2131297757;
  
  public static final int layout_search_result = 2131297758;
  
  public static final int layout_select_drama = 2131297759;
  
  public static final int layout_send_code = 2131297760;
  
  public static final int layout_setting = 2131297761;
  
  public static final int layout_share = 2131297762;
  
  public static final int layout_task = 2131297763;
  
  public static final int layout_task_top_version = 2131297764;
  
  public static final int layout_task_top_version1 = 2131297765;
  
  public static final int layout_task_top_version2 = 2131297766;
  
  public static final int layout_tip = 2131297767;
  
  public static final int layout_title = 2131297768;
  
  public static final int layout_top = 2131297769;
  
  public static final int layout_user = 2131297770;
  
  public static final int layout_user_icon = 2131297771;
  
  public static final int layout_user_id = 2131297772;
  
  public static final int layout_user_info = 2131297773;
  
  public static final int layout_user_nick_name = 2131297774;
  
  public static final int layout_withdraw = 2131297775;
  
  public static final int layout_withdraw_record = 2131297776;
  
  public static final int layout_zhui = 2131297777;
  
  public static final int layout_zhuiju = 2131297778;
  
  public static final int nav_host_fragment_activity_main = 2131297886;
  
  public static final int nav_view = 2131297887;
  
  public static final int navigation_history = 2131297895;
  
  public static final int navigation_my = 2131297896;
  
  public static final int navigation_recommend = 2131297897;
  
  public static final int navigation_short_play = 2131297898;
  
  public static final int navigation_task = 2131297899;
  
  /**
   * Names are referenced exactly as spelled here; any other spelling names no constant and does
   * not compile.
   */
  public static final int privacy_switch_buton = 2131297950;
  
  public static final int pure_switch_buton = 2131297957;
  
  public static final int pure_switch_over = 2131297958;
  
  public static final int rb_vip_agree = 2131297963;
  
  public static final int recommendFlowLayout = 2131297964;
  
  public static final int recycle_data = 2131297966;
  
  public static final int recycle_filter_container = 2131297967;
  
  /**
   * recyclerView (2131297968) and recyclerview (2131297969) differ only in case and are distinct
   * IDs; a view tagged with one is not found by the other.
   */
  public static final int recyclerView = 2131297968;
  
  public static final int recyclerview = 2131297969;
  
  public static final int recyclerview_withdraw_person = 2131297970;
  
  public static final int refreshLayout = 2131297971;
  
  public static final int root = 2131297980;
  
  public static final int root_layout = 2131297982;
  
  public static final int rv_vip_goods = 2131297991;
  
  public static final int scrollView = 2131298001;
  
  public static final int scrollerLayout = 2131298003;
  
  public static final int search_recyclerview = 2131298012;
  
  public static final int search_title_recyclerview = 2131298014;
  
  public static final int slide_layout = 2131298030;
  
  public static final int task_recyclerView = 2131298085;
  
  public static final int text = 2131298086;
  
  public static final int text_account_key = 2131298096;
  
  public static final int text_account_value = 2131298097;
  
  public static final int text_adolescent = 2131298098;
  
  public static final int text_adolescent_status = 2131298099;
  
  public static final int text_amount = 2131298100;
  
  public static final int text_amount_unit = 2131298101;
  
  public static final int text_base = 2131298102;
  
  public static final int text_bind = 2131298103;
  
  public static final int text_bottom_tip = 2131298104;
  
  public static final int text_button = 2131298105;
  
  public static final int text_button_progress = 2131298106;
  
  public static final int text_button_progress_bg = 2131298107;
  
  public static final int text_cancel = 2131298108;
  
  public static final int text_clear = 2131298109;
  
  public static final int text_confirm = 2131298110;
  
  public static final int text_content = 2131298111;
  
  public static final int text_content1 = 2131298112;
  
  public static final int text_content2 = 2131298113;
  
  public static final int text_continue = 2131298114;
  
  public static final int text_default_search_hint = 2131298115;
  
  public static final int text_delete = 2131298116;
  
  public static final int text_desc = 2131298117;
  
  public static final int text_drama_index = 2131298118;
  
  public static final int text_drama_title = 2131298119;
  
  public static final int text_env = 2131298120;
  
  public static final int text_expire_tip = 2131298121;
  
  public static final int text_fill_invite_code = 2131298122;
  
  public static final int text_finish = 2131298123;
  
  public static final int text_float_tip = 2131298124;
  
  public static final int text_guess_like = 2131298125;
  
  public static final int text_history_more = 2131298126;
  
  public static final int text_history_title = 2131298127;
  
  public static final int text_index = 2131298128;
  
  public static final int text_index_tip = 2131298129;
  
  /**
   * Another gap: text_index_tip is 2131298129 and text_introduction1 is 2131298133.
   */
  public static final int text_introduction1 = 2131298133;
  
  public static final int text_introduction2 = 2131298134;
  
  public static final int text_introduction3 = 2131298135;
  
  public static final int text_introduction_sub_title = 2131298136;
  
  public static final int text_introduction_title = 2131298137;
  
  public static final int text_invite_code = 2131298138;
  
  public static final int text_login_out = 2131298139;
  
  public static final int text_logoff = 2131298140;
  
  public static final int text_lottery = 2131298141;
  
  public static final int text_money = 2131298142;
  
  public static final int text_money_unit = 2131298143;
  
  public static final int text_month_withdrawal = 2131298144;
  
  public static final int text_month_withdrawal_key = 2131298145;
  
  public static final int text_month_withdrawal_unit = 2131298146;
  
  public static final int text_name = 2131298147;
  
  public static final int text_next = 2131298148;
  
  public static final int text_nick_name = 2131298149;
  
  public static final int text_no_result_message = 2131298150;
  
  public static final int text_phone_status = 2131298151;
  
  public static final int text_position_title = 2131298152;
  
  public static final int text_price = 2131298153;
  
  public static final int text_privacy = 2131298154;
  
  public static final int text_protocol = 2131298155;
  
  public static final int text_pure_sub_title = 2131298156;
  
  public static final int text_pure_title = 2131298157;
  
  public static final int text_real_name_status = 2131298158;
  
  public static final int text_recommend = 2131298159;
  
  public static final int text_recommend_title = 2131298160;
  
  public static final int text_reward_type = 2131298161;
  
  public static final int text_right_text = 2131298162;
  
  public static final int text_rules = 2131298163;
  
  public static final int text_search = 2131298164;
  
  public static final int text_search_history_title = 2131298165;
  
  public static final int text_select_drama_tip = 2131298166;
  
  public static final int text_send_code = 2131298167;
  
  public static final int text_share = 2131298168;
  
  public static final int text_status = 2131298169;
  
  public static final int text_sub_title = 2131298170;
  
  public static final int text_task = 2131298171;
  
  public static final int text_task_button = 2131298172;
  
  public static final int text_task_days = 2131298173;
  
  public static final int text_time = 2131298174;
  
  public static final int text_tip = 2131298175;
  
  public static final int text_tip1 = 2131298176;
  
  public static final int text_tip2 = 2131298177;
  
  public static final int text_tip_value = 2131298178;
  
  public static final int text_tips = 2131298179;
  
  public static final int text_title = 2131298180;
  
  public static final int text_title1 = 2131298181;
  
  public static final int text_total_withdrawal = 2131298182;
  
  public static final int text_total_withdrawal_key = 2131298183;
  
  public static final int text_total_withdrawal_unit = 2131298184;
  
  public static final int text_user_id = 2131298185;
  
  public static final int text_version = 2131298186;
  
  public static final int text_vip_time = 2131298187;
  
  public static final int text_withdraw_button = 2131298188;
  
  public static final int text_withdraw_money = 2131298189;
  
  public static final int text_withdraw_person = 2131298190;
  
  public static final int text_withdraw_person_tip = 2131298191;
  
  public static final int text_wx_status = 2131298192;
  
  public static final int text_zhuiju = 2131298193;
  
  public static final int title_bar = 2131298203;
  
  public static final int tv_filter_key = 2131298745;
  
  public static final int tv_index = 2131298747;
  
  public static final int tv_item_vip_desc = 2131298748;
  
  public static final int tv_item_vip_money = 2131298749;
  
  public static final int tv_item_vip_name = 2131298750;
  
  public static final int tv_sub_title = 2131298765;
  
  public static final int tv_title = 2131298771;
  
  public static final int tv_vip_agree_info = 2131298774;
  
  public static final int tv_vip_btn_pay = 2131298775;
  
  public static final int verification_code = 2131298794;
  
  public static final int view_left_line_bottom = 2131298800;
  
  public static final int view_left_line_top = 2131298801;
  
  public static final int view_line = 2131298802;
  
  public static final int view_line1 = 2131298803;
  
  public static final int view_line_bottom = 2131298804;
  
  public static final int webview_rule = 2131298819;
  
  public static final int wheelSurfView2 = 2131298821;
  
  public static final int wx_load = 2131298828;
}

/**
 * Layout resource IDs for inflation or setContentView. Like every class here, the values are
 * compile-time constants inlined by javac, so callers must be rebuilt whenever the resource table
 * is regenerated. Values ascend with name order and skip numbers: adapter_video_card_common is
 * 2131492915 and dialog_adolescent_password is 2131492995.
 */
public static final class layout {
  public static final int activity_adolescent_setting = 2131492892;
  
  public static final int activity_eggs = 2131492894;
  
  public static final int activity_history = 2131492896;
  
  public static final int activity_launcher = 2131492897;
  
  public static final int activity_main = 2131492898;
  
  public static final int activity_pay = 2131492899;
  
  public static final int activity_privacy_setting = 2131492901;
  
  public static final int activity_search = 2131492904;
  
  public static final int activity_setting = 2131492905;
  
  public static final int activity_user_info = 2131492907;
  
  public static final int activity_withdraw = 2131492909;
  
  public static final int activity_withdraw_log = 2131492910;
  
  public static final int activity_wx_entry = 2131492911;
  
  public static final int adapter_fliter_keys = 2131492912;
  
  public static final int adapter_home_history = 2131492913;
  
  public static final int adapter_pay = 2131492914;
  
  public static final int adapter_video_card_common = 2131492915;
  
  public static final int dialog_adolescent_password = 2131492995;
  
  /**
   * Names are used exactly as spelled here, as with dialog_argeement and adapter_fliter_keys; any
   * other spelling names no constant and does not compile.
   */
  public static final int dialog_argeement = 2131492996;
  
  public static final int dialog_barrage_input = 2131492997;
  
  public static final int dialog_bind_phone = 2131492998;
  
  public static final int dialog_change_input_content = 2131492999;
  
  public static final int dialog_confirm = 2131493000;
  
  public static final int dialog_home_login = 2131493001;
  
  public static final int dialog_home_reward = 2131493002;
  
  public static final int dialog_invite_code = 2131493003;
  
  public static final int dialog_invite_video_retain = 2131493004;
  
  public static final int dialog_lottery = 2131493006;
  
  public static final int dialog_net_load = 2131493007;
  
  public static final int dialog_pocket_money = 2131493008;
  
  public static final int dialog_real_name = 2131493009;
  
  public static final int dialog_recommend_drama = 2131493010;
  
  public static final int dialog_task_guide = 2131493011;
  
  public static final int dialog_task_tip = 2131493012;
  
  public static final int dialog_unlock = 2131493013;
  
  public static final int dialog_unlock_syvelix_video = 2131493014;
  
  public static final int dialog_vip = 2131493016;
  
  public static final int dialog_withdraw_not_enough = 2131493017;
  
  public static final int dialog_withdraw_success = 2131493018;
  
  public static final int dialog_wx_login = 2131493019;
  
  /**
   * This is the layout resource; R$id.djx_dialog_layout (2131296651) is a view ID, and passing it
   * to an inflater fails the layout lookup.
   */
  public static final int djx_drama_reward_dialog_layout = 2131493029;
  
  public static final int drama_activity_detail = 2131493078;
  
  public static final int fragment_my = 2131493081;
  
  public static final int fragment_recommend = 2131493083;
  
  public static final int fragment_short_play = 2131493084;
  
  public static final int fragment_small_video = 2131493085;
  
  public static final int fragment_task = 2131493086;
  
  public static final int item_challenge_task = 2131493094;
  
  public static final int item_collect_history = 2131493095;
  
  public static final int item_invite_icon = 2131493097;
  
  public static final int item_pocket_money_adapter = 2131493098;
  
  public static final int item_search_history = 2131493105;
  
  public static final int item_search_result = 2131493106;
  
  public static final int item_search_title_key = 2131493107;
  
  public static final int item_vip_good = 2131493109;
  
  public static final int item_withdraw_adapter = 2131493110;
  
  public static final int item_withdraw_log = 2131493111;
  
  public static final int item_withdraw_record = 2131493112;
  
  public static final int layout_drama_detail_over = 2131493267;
  
  public static final int layout_drama_flow_over = 2131493268;
  
  public static final int layout_identifying_code = 2131493269;
  
  public static final int layout_syvelix_video_float = 2131493270;
  
  public static final int layout_uri_proxy = 2131493271;
  
  public static final int mfr_message_layout = 2131493292;
  
  public static final int view_float_task = 2131493514;
  
  public static final int view_top_task = 2131493515;
}

/**
 * Mipmap resource IDs. shape_code_bg and shape_focus_code_bg are mipmaps, while the other shape_*
 * images are in R$drawable, so each name must be read through the class that declares it.
 */
public static final class mipmap {
  /**
   * ic_launcher is declared here, but ic_launcher_background and ic_launcher_foreground are in
   * R$drawable with their own numbers.
   */
  public static final int ic_launcher = 2131689475;
  
  public static final int ic_lock_ad = 2131689476;
  
  public static final int ic_lock_arrow = 2131689477;
  
  public static final int ic_lock_close = 2131689478;
  
  public static final int ic_lock_money = 2131689479;
  
  /**
   * Values skip numbers: ic_lock_vip is 2131689480 and the next entry, ic_vip_agree_no, is
   * 2131689483, so no icon ID can be computed from another.
   */
  public static final int ic_lock_vip = 2131689480;
  
  public static final int ic_vip_agree_no = 2131689483;
  
  public static final int ic_vip_agree_yes = 2131689484;
  
  public static final int icon_adolescent = 2131689485;
  
  public static final int icon_back = 2131689486;
  
  public static final int icon_barrage_checked = 2131689488;
  
  public static final int icon_barrage_unchecked = 2131689489;
  
  /**
   * The icon_challegne_* and icon_withdarw_* prefixes differ from icon_challenge_task_bg and
   * icon_withdraw_*, and icon_menu_my_nu and icon_menu_theatre_no end differently. Searches and
   * references have to use each name exactly as it stands.
   */
  public static final int icon_challegne_invite = 2131689490;
  
  public static final int icon_challegne_rules = 2131689491;
  
  public static final int icon_challegne_setting = 2131689492;
  
  public static final int icon_challegne_withdraw = 2131689493;
  
  public static final int icon_challenge_task_bg = 2131689494;
  
  public static final int icon_default_head = 2131689495;
  
  public static final int icon_detail_danmu_bg = 2131689496;
  
  public static final int icon_detail_drama_arrow = 2131689497;
  
  public static final int icon_detail_drama_love = 2131689498;
  
  public static final int icon_detail_drama_select = 2131689499;
  
  public static final int icon_detail_drama_select_bg = 2131689500;
  
  public static final int icon_dialog_close = 2131689501;
  
  public static final int icon_dialog_not_enough = 2131689502;
  
  public static final int icon_dialog_not_enough_check = 2131689503;
  
  public static final int icon_dialog_wx_login = 2131689504;
  
  public static final int icon_float_task_logo = 2131689505;
  
  public static final int icon_flow_money_tip = 2131689506;
  
  public static final int icon_flow_next_index = 2131689507;
  
  public static final int icon_flow_zhuiju = 2131689508;
  
  public static final int icon_flow_zhuiju_checked = 2131689509;
  
  public static final int icon_history_no_data = 2131689510;
  
  public static final int icon_history_play = 2131689511;
  
  public static final int icon_history_zhuiju = 2131689512;
  
  public static final int icon_home_login_bg = 2131689513;
  
  public static final int icon_home_reward_dialog_bg = 2131689514;
  
  public static final int icon_home_search = 2131689515;
  
  public static final int icon_syvelix_unlock_drama_bg = 2131689516;
  
  public static final int icon_syvelix_video_float_gift = 2131689517;
  
  public static final int icon_input_emoji = 2131689518;
  
  public static final int icon_input_invite_code = 2131689519;
  
  public static final int icon_launcher_activity = 2131689520;
  
  public static final int icon_lottery_caishen = 2131689521;
  
  public static final int icon_lottery_node_unenable = 2131689522;
  
  public static final int icon_menu_my = 2131689523;
  
  public static final int icon_menu_my_nu = 2131689524;
  
  public static final int icon_menu_recommend = 2131689525;
  
  public static final int icon_menu_recommend_nu = 2131689526;
  
  public static final int icon_menu_theatre = 2131689527;
  
  public static final int icon_menu_theatre_no = 2131689528;
  
  public static final int icon_my_feedback = 2131689529;
  
  public static final int icon_my_history = 2131689530;
  
  public static final int icon_my_right_arrow = 2131689531;
  
  public static final int icon_my_setting = 2131689532;
  
  public static final int icon_my_tab_default_bg = 2131689533;
  
  public static final int icon_my_user = 2131689534;
  
  public static final int icon_my_vip1 = 2131689535;
  
  public static final int icon_my_vip2 = 2131689536;
  
  public static final int icon_my_vip3 = 2131689537;
  
  public static final int icon_my_vip_bh = 2131689538;
  
  public static final int icon_my_vip_button = 2131689539;
  
  public static final int icon_my_withdraw = 2131689540;
  
  public static final int icon_my_xufei = 2131689541;
  
  public static final int icon_page_task_logo = 2131689542;
  
  public static final int icon_page_withdraw_logo = 2131689543;
  
  public static final int icon_pay_button_logo = 2131689544;
  
  public static final int icon_pay_vip_logo = 2131689545;
  
  public static final int icon_right_arrow = 2131689547;
  
  public static final int icon_search_delete = 2131689548;
  
  public static final int icon_search_empty = 2131689549;
  
  public static final int icon_search_input_clear = 2131689550;
  
  public static final int icon_setting_contact = 2131689551;
  
  public static final int icon_setting_feedback = 2131689552;
  
  public static final int icon_setting_logo = 2131689553;
  
  public static final int icon_setting_privacy = 2131689554;
  
  public static final int icon_setting_user_info = 2131689555;
  
  public static final int icon_short_video_checked = 2131689556;
  
  public static final int icon_short_video_unchecked = 2131689557;
  
  public static final int icon_splash_bottom = 2131689558;
  
  public static final int icon_splash_center = 2131689559;
  
  public static final int icon_task_item_logo = 2131689560;
  
  public static final int icon_vip_date_bg = 2131689561;
  
  public static final int icon_vip_logo = 2131689562;
  
  public static final int icon_white_back_arrow = 2131689564;
  
  public static final int icon_withdarw_dialog_bg = 2131689565;
  
  public static final int icon_withdarw_dialog_title = 2131689566;
  
  public static final int icon_withdarw_dialog_wx_logo = 2131689567;
  
  public static final int icon_withdraw_expire_tip = 2131689568;
  
  public static final int icon_withdraw_log_empty = 2131689569;
  
  public static final int icon_withdraw_login_checked = 2131689570;
  
  public static final int icon_withdraw_login_tip = 2131689571;
  
  public static final int icon_withdraw_login_unchecked = 2131689572;
  
  public static final int icon_withdraw_record_red_packet = 2131689573;
  
  public static final int icon_withdraw_record_task = 2131689574;
  
  public static final int iphone = 2131689575;
  
  public static final int liwu = 2131689578;
  
  public static final int shape_code_bg = 2131689580;
  
  public static final int shape_focus_code_bg = 2131689581;
  
  public static final int superplayer_loading_image = 2131689582;
  
  /**
   * Each state is a separate ID, for example tab_my_checked 2131689583 and tab_my_unchecked
   * 2131689584; anything switching between states has to name both.
   */
  public static final int tab_my_checked = 2131689583;
  
  public static final int tab_my_unchecked = 2131689584;
  
  public static final int tab_short_video_checked = 2131689585;
  
  public static final int tab_short_video_unchecked = 2131689586;
  
  public static final int tab_task_checked = 2131689587;
  
  public static final int tab_task_unchecked = 2131689588;
  
  public static final int tab_theater_checked = 2131689589;
  
  public static final int tab_theater_unchecked = 2131689590;
  
  public static final int tab_video_checked = 2131689591;
  
  public static final int tab_video_unchecked = 2131689592;
}

/**
 * String resource IDs. The text, including the values behind the *_id names, is read at runtime
 * with getString and is not stored in this class.
 */
public static final class string {
  public static final int app_name = 2131886135;
  
  public static final int challenge_media_id = 2131886153;
  
  public static final int csj_app_id = 2131886382;
  
  public static final int csj_site_id = 2131886383;
  
  public static final int red_packet_media_id = 2131886750;
  
  public static final int reward_media_id = 2131886751;
  
  public static final int splash_media_id = 2131886772;
  
  public static final int str_withdraw_protocol_tip = 2131886791;
  
  public static final int str_withdraw_protocol_tip1 = 2131886792;
  
  public static final int str_withdraw_protocol_tip2 = 2131886793;
  
  public static final int title_history = 2131886800;
  
  public static final int title_my = 2131886801;
  
  public static final int title_recommend = 2131886802;
  
  public static final int title_short_play = 2131886803;
  
  public static final int title_task = 2131886804;
  
  public static final int welcome_use_app = 2131887014;
  
  public static final int wx_app_id = 2131887015;
}

/**
 * Style and theme IDs; the attributes they set live in the packaged resources, not here.
 */
public static final class style {
  public static final int AlphaDialog = 2131951619;
  
  public static final int AppSplashTheme = 2131951629;
  
  public static final int CustomStyle = 2131951929;
  
  public static final int DialogBottomPopup = 2131951933;
  
  public static final int DimAlphaDialog = 2131951935;
  
  public static final int MainTheme = 2131951946;
  
  public static final int SwitchButtonStyle = 2131952066;
  
  public static final int Theme_Jokooer = 2131952220;
  
  public static final int WhiteRoundDialog = 2131952412;
  
  public static final int media_BottomDialog = 2131952817;
}

/**
 * Holds the nine R$attr.icv_et_* IDs in ascending order; each constant below is a position in this
 * array.
 */
public static final class styleable {
  public static final int[] VerificationCodeView = new int[] { 
      2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 
      2130969356 };
  
  /**
   * This is an index, not an ID. VerificationCodeView_icv_et_number = 3 picks 2130969351, which
   * equals R$attr.icv_et_number; reordering the array without these indices shifts every read.
   */
  public static final int VerificationCodeView_icv_et_bg_focus = 0;
  
  public static final int VerificationCodeView_icv_et_bg_normal = 1;
  
  public static final int VerificationCodeView_icv_et_divider_drawable = 2;
  
  public static final int VerificationCodeView_icv_et_number = 3;
  
  public static final int VerificationCodeView_icv_et_pwd = 4;
  
  public static final int VerificationCodeView_icv_et_pwd_radius = 5;
  
  public static final int VerificationCodeView_icv_et_text_color = 6;
  
  public static final int VerificationCodeView_icv_et_text_size = 7;
  
  public static final int VerificationCodeView_icv_et_width = 8;
}

/**
 * XML resource IDs; the file contents are read through Resources, not held here.
 */
public static final class xml {
  public static final int backup_rules = 2132082688;
  
  public static final int data_extraction_rules = 2132082696;
  
  public static final int file_paths_photo = 2132082697;
  
  public static final int gdt_file_path = 2132082698;
  
  public static final int pangle_file_paths = 2132082701;
}
}
