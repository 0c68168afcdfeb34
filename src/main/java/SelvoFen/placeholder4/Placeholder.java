/*
 * Declares an empty final class with no members of its own.
 */
package SelvoFen.placeholder4;

public final class Placeholder {
}
