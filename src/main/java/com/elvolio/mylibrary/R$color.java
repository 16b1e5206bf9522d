package com.elvolio.mylibrary;

/**
 * Color ids with the 0x7f06 prefix; 2131099685 is 0x7f060025.
 */
public final class R$color {
  public static final int black = 2131099685;
  
  public static final int white = 2131100792;
}
