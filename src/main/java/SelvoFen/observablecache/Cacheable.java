/*
 * Marker type with no members; it bounds what a cache may hold.
 */
package SelvoFen.observablecache;

public interface Cacheable {
}
