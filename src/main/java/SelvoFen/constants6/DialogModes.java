package SelvoFen.constants6;

import SelvoFen.gM.l;

/**
 * Holds only constants. INSTANCE is the single shared object, and callers match the exact
 * uppercase text.
 */
public final class DialogModes {
  @l
  public static final DialogModes INSTANCE = new DialogModes();
  
  @l
  public static final String MODE_REPLACE = "REPLACE";
  
  @l
  public static final String MODE_REMOVE = "REMOVE";
}
