package com.elvolio.xianying;

/**
 * Style and theme IDs; the attributes they set live in the packaged resources, not here.
 */
public final class R$style {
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
