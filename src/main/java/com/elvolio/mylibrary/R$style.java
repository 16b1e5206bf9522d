package com.elvolio.mylibrary;

/**
 * Style ids, usable wherever a style or theme resource is expected.
 */
public final class R$style {
  public static final int AlphaDialog = 2131951619;
  
  public static final int NumberProgressBar_Default = 2131951967;
  
  public static final int TitleBarDefaultStyle = 2131952409;
}
