/*
 * Holds two empty interfaces: ViewMarker, implemented by ViewBinder, and ViewListener.
 */
package SelvoFen.listcontracts;

public interface ViewContracts {
    interface ViewMarker{}

    interface ViewListener{}
}
