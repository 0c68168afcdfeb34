/*
 * Nests one style resource id as a compile-time constant that callers inline.
 */
package SelvoFen.constants6;

public final class ResourceIds {
  public static final class StyleIds {
    public static final int DIALOG_STYLE = 2131952324;
  }
}
