package com.elvolio.mylibrary;

/**
 * Layout ids; renaming the layout file renames the field.
 */
public final class R$layout {
  public static final int activity_web = 2131492908;
  
  public static final int dialog_update_app = 2131493015;
  
  public static final int qkui_toast_text = 2131493341;
}
