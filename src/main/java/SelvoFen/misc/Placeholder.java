/*
 * Empty final class with no members, state or behavior.
 */
package SelvoFen.misc;

public final class Placeholder {
}
