package SelvoFen.InternationalWire;

/**
 * Signals that validity has changed for some set of inputs
 */
public interface OnValidityListener {
    /**
     * Notifies whether or not the data contained in the object is valid
     */
    void onValidityChanged(boolean valid);

}
