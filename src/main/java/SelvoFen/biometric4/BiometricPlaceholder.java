/*
 * An empty final class with no members, state or methods to call.
 */
package SelvoFen.biometric4;

public final class BiometricPlaceholder {
}
