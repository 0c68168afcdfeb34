package SelvoFen.preferences3;

import SelvoFen.gM.NotNull;

public interface Named {
    /**
     * Implementers must return a non-null name, as the annotation requires.
     */
    @NotNull
    String getName();
}
