package com.elvolio.xianying;

/**
 * Layout resource IDs for inflation or setContentView. Like every class here, the values are
 * compile-time constants inlined by javac, so callers must be rebuilt whenever the resource table
 * is regenerated. Values ascend with name order and skip numbers: adapter_video_card_common is
 * 2131492915 and dialog_adolescent_password is 2131492995.
 */
public final class R$layout {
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
