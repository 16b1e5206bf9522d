package com.elvolio.mylibrary;

/**
 * Drawable ids; 2131230846 is 0x7f08007e, type 0x08.
 */
public final class R$drawable {
  public static final int bar_arrows_left_black = 2131230846;
  
  public static final int bar_arrows_left_white = 2131230847;
  
  public static final int bar_drawable_placeholder = 2131230848;
  
  public static final int shape_bg_round = 2131231662;
}
