/*
 * Declares one shared integer constant, REQUEST_CODE, fixed at 44.
 */
package SelvoFen.accounttransaction;

public interface SplitConstants {
  int REQUEST_CODE = 44;
}
