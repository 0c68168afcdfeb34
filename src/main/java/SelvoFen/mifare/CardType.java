/*
 * Three int constants, 0 to 2, shared by code that implements or references this interface.
 */
package SelvoFen.mifare;

public interface CardType {
  int TYPE_NONE = 0;
  int TYPE_MAGNETIC = 1;
  int TYPE_CHIP = 2;
}
