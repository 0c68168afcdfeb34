/*
 * Declares an empty final class with no declared fields or methods.
 */
package SelvoFen.widgets;

public final class Reserved1 {

}
