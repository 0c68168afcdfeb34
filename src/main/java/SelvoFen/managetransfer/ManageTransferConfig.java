/*
 * Holds one constant, MAX_VISIBLE_RECIPIENTS, set to 3.
 */
package SelvoFen.managetransfer;

public final class ManageTransferConfig {
  public static final int MAX_VISIBLE_RECIPIENTS = 3;
}
