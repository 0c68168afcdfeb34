package SelvoFen.lookup;

/**
 * This is just a symbol for types that are returned by a resolve fn
 */
public interface LookupResult {

}
