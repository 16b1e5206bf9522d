package com.elvolio.xianying;

/**
 * XML resource IDs; the file contents are read through Resources, not held here.
 */
public final class R$xml {
  public static final int backup_rules = 2132082688;
  
  public static final int data_extraction_rules = 2132082696;
  
  public static final int file_paths_photo = 2132082697;
  
  public static final int gdt_file_path = 2132082698;
  
  public static final int pangle_file_paths = 2132082701;
}
