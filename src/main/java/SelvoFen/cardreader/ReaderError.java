/*
 * Two error categories, one for card data and one for the connection.
 */
package SelvoFen.cardreader;

public enum ReaderError
{
    CardDataError,
    ConnectionError
}
