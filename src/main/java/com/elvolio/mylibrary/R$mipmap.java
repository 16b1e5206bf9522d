package com.elvolio.mylibrary;

/**
 * Mipmap ids; each names one mipmap resource by file name.
 */
public final class R$mipmap {
  public static final int icon_back_all = 2131689487;
  
  public static final int icon_placeholder = 2131689546;
  
  public static final int icon_web_finish = 2131689563;
  
  public static final int node = 2131689579;
  
  public static final int yuanhuan = 2131689593;
}
