/*
 * Declares a final class with no fields or methods.
 */
package SelvoFen.featureflags;

public final class EmptyFeatureHolder {
}
