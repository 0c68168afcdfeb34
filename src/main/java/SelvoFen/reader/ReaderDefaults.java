/*
 * Declares no members; SwipeDecoder takes an array of it as its length table.
 */
package SelvoFen.reader;

public final class ReaderDefaults {

}
