package com.elvolio.xianying;

/**
 * Attribute IDs; R$styleable.VerificationCodeView holds these same nine values in this same order.
 */
public final class R$attr {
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
