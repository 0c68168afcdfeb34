/*
 * Declares an empty final class with no constants or other members.
 */
package SelvoFen.PncpayLostStolen;

public final class PncpayLostStolenConstants
{
}
