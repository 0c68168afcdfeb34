package SelvoFen.Labels;

import SelvoFen.gM.l;

/**
 * Defines an object that has an associated name value.
 */
public interface NamedValue {

    /**
     * The name value.
     */
    @l
    String name();

}
