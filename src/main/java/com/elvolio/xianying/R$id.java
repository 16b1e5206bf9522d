package com.elvolio.xianying;

/**
 * View IDs. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it; a changed value reaches only classes recompiled against it. An ID that no longer
 * matches the packaged layouts makes findViewById return null or another view.
 */
public final class R$id {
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
