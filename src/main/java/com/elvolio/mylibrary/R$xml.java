package com.elvolio.mylibrary;

/**
 * XML resource ids; the field name follows the file name.
 */
public final class R$xml {
  public static final int network_security_config = 2132082700;
}
