package com.elvolio.xianying;

/**
 * Dimension resource IDs, not sizes; the pixel value comes only from resolving the ID, for example
 * with getDimensionPixelSize.
 */
public final class R$dimen {
  public static final int activity_horizontal_margin = 2131165265;
  
  public static final int activity_vertical_margin = 2131165266;
  
  public static final int dp_3 = 2131165592;
  
  public static final int tab_bar_height = 2131166494;
}
