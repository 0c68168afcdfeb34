/*
 * Holds two mode strings, REPLACE and REMOVE, plus one shared INSTANCE.
 */
package SelvoFen.constants6;

import org.jetbrains.annotations.NotNull;

public final class DialogModes {
  @NotNull
  public static final DialogModes INSTANCE = new DialogModes();
  
  @NotNull
  public static final String MODE_REPLACE = "REPLACE";
  
  @NotNull
  public static final String MODE_REMOVE = "REMOVE";
}
