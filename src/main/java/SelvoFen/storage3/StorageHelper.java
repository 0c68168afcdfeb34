/*
 * An empty final class with no fields or methods.
 */
package SelvoFen.storage3;

public final class StorageHelper {
}
