/*
 * An empty final class declaring no members and carrying no behaviour.
 */
package SelvoFen.reserved;

public final class Reserved {
}
