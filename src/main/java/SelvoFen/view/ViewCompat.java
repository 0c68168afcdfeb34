package SelvoFen.view;

/** androidx.core.view.ViewCompat as the code names it here; the short names come from SelvoFen.V2.v0. */
public class ViewCompat extends SelvoFen.V2.v0 {
    protected ViewCompat() {
    }
}
