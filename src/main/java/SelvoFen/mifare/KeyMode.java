/*
 * Holds two int constants, 0 and 1, for code referencing this interface.
 */
package SelvoFen.mifare;

public interface KeyMode {
  int MODE_SYNC = 0;
  int MODE_ASYNC = 1;
}
