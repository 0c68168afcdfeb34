/*
 * Holds one integer resource id constant inside a nested StringIds class.
 */
package SelvoFen.commonresources;

public final class ResourceIds {

  public static final class StringIds {
    public static final int resourceId = 2131952324;
  }
}
