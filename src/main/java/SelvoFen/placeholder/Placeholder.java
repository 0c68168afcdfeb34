/*
 * Empty final class with no members; nothing in it runs.
 */
package SelvoFen.placeholder;

public final class Placeholder {
}
