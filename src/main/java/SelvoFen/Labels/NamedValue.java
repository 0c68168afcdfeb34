package SelvoFen.Labels;

import org.jetbrains.annotations.NotNull;

/**
 * Defines an object that has an associated name value.
 */
public interface NamedValue {

    /**
     * The name value.
     */
    @NotNull
    String name();

}
