/*
 * Two int constants, 0 and 1, shared through this interface.
 */
package SelvoFen.mifare;

public interface AuthFlags {
  int AUTH_NONE = 0;
  int AUTH_REQUIRED = 1;
}
