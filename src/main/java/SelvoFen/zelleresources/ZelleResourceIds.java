/*
 * Groups eight integer resource id constants in a nested class; titleId holds the same value as
 * ResourceIds.StringIds.resourceId.
 */
package SelvoFen.zelleresources;

public final class ZelleResourceIds {

  public static final class ZelleStringIds {

    public static final int titleId = 2131952324;
    public static final int messageId = 2131957146;
    public static final int buttonId = 2131957147;
    public static final int actionId = 2131957148;
    public static final int labelId = 2131957149;
    public static final int footerId = 2131957150;
    public static final int hintId = 2131957151;
    public static final int errorId = 2131957871;
  }

}
