/*
 * Declares an empty abstract type that has no members and cannot be instantiated directly.
 */
package SelvoFen.dI;

public abstract class a {
}
