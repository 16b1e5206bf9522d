package com.elvolio.xianying;

/**
 * Mipmap resource IDs. shape_code_bg and shape_focus_code_bg are mipmaps, while the other shape_*
 * images are in R$drawable, so each name must be read through the class that declares it.
 */
public final class R$mipmap {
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
