/*
 * A ViewMarker whose constructor accepts a ViewListener and stores nothing.
 */
package SelvoFen.listcontracts;

public class ViewBinder implements ViewContracts.ViewMarker {
    public ViewBinder(ViewContracts.ViewListener sender) {}
}
