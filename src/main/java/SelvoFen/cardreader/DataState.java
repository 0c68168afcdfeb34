/*
 * Progress of card data decoding; ReaderSession posts each change to its callback handler.
 */
package SelvoFen.cardreader;

public enum DataState
{
    DataNotReady,
    DataReady,
    DataError
}
