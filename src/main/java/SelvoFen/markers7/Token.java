/*
 * An empty final class with no fields or methods, usable only as a type.
 */
package SelvoFen.markers7;

public final class Token {
}
