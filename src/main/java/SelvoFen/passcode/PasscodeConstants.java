/*
 * Declares an empty final class with no members.
 */
package SelvoFen.passcode;

public final class PasscodeConstants {
}
