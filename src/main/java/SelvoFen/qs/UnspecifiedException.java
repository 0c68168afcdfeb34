/*
 * Empty checked throwable outside Exception, so only catches of Throwable see it.
 */
package SelvoFen.qs;

public class UnspecifiedException extends Throwable {
}
