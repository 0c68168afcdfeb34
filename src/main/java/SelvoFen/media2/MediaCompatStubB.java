/*
 * Declares an empty final class: no fields, no methods, only the default constructor.
 */
package SelvoFen.media2;

public final class MediaCompatStubB {
}
