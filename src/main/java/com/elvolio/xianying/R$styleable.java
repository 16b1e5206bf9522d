package com.elvolio.xianying;

/**
 * Holds the nine R$attr.icv_et_* IDs in ascending order; each constant below is a position in this
 * array.
 */
public final class R$styleable {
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
