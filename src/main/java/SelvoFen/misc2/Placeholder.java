/*
 * Empty final class with no members, state or behavior.
 */
package SelvoFen.misc2;

public final class Placeholder {
}
