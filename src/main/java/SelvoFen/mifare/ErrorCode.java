/*
 * Three int constants, 0, 1 and 3, shared through this interface.
 */
package SelvoFen.mifare;

public interface ErrorCode {
  int ERR_NONE = 0;
  int ERR_TIMEOUT = 1;
  int ERR_FAILED = 3;
}
