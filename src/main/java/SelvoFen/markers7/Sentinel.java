/*
 * An empty final class with no members; only its type is meaningful.
 */
package SelvoFen.markers7;

public final class Sentinel {
}
