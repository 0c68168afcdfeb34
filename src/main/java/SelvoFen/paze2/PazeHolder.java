/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.paze2;

public final class PazeHolder {
}
