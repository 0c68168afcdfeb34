/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.customtabs;

public final class NoOpHolderA {
}
