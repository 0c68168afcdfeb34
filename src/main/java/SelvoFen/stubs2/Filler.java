/*
 * Defines a final class with no members, so it carries no behaviour.
 */
package SelvoFen.stubs2;

public final class Filler {
}
