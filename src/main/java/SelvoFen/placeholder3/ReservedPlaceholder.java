/*
 * An empty final class with no fields or methods, only the implicit constructor.
 */
package SelvoFen.placeholder3;

public final class ReservedPlaceholder {

}
