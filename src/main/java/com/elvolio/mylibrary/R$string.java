package com.elvolio.mylibrary;

/**
 * String id; resolve it through Resources, never display the int.
 */
public final class R$string {
  public static final int bar_string_placeholder = 2131886137;
}
