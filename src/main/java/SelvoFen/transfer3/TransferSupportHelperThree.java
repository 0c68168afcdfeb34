/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.transfer3;

public final class TransferSupportHelperThree {

}
