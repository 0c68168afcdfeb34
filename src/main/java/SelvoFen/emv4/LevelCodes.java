/*
 * Three int constants valued 1, 2 and 3, with no other members.
 */
package SelvoFen.emv4;

public interface LevelCodes {
    int FIRST = 1;
    int SECOND = 2;
    int THIRD = 3;
}
