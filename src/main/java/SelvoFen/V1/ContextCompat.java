package SelvoFen.V1;

/** androidx.core.content.ContextCompat as the code names it here; the short names come from SelvoFen.V1.d. */
public class ContextCompat extends SelvoFen.V1.d {
    protected ContextCompat() {
    }
}
