/*
 * Declares FtuHelper, an empty final class with no fields or methods.
 */
package SelvoFen.securityquestions;

public final class FtuHelper {
}
