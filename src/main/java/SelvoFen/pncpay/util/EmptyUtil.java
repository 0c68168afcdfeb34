/*
 * Declares a final class with no fields or methods.
 */
package SelvoFen.pncpay.util;

public final class EmptyUtil {
}
