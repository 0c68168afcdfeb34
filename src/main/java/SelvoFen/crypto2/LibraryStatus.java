/*
 * Two states telling whether the library is activated.
 */
package SelvoFen.crypto2;

public enum LibraryStatus {
    TT_LIBRARY_ACTIVATED,
    TT_LIBRARY_NOT_ACTIVATED
}
