package com.elvolio.xianying;

/**
 * IDs of animation resources; each int is a key into the packaged resource table, not the
 * animation itself.
 */
public final class R$anim {
  public static final int dialog_bottom_down_hide = 2130772015;
  
  public static final int dialog_bottom_down_show = 2130772016;
  
  public static final int dialog_bottom_up_hide = 2130772017;
  
  public static final int dialog_bottom_up_show = 2130772018;
  
  public static final int text_in_anim = 2130772067;
  
  public static final int text_out_anim = 2130772068;
}
