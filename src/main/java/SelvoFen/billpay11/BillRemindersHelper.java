/*
 * Declares an empty final class in this package, with no members.
 */
package SelvoFen.billpay11;

public final class BillRemindersHelper {
}
