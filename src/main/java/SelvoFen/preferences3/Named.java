/*
 * Contract for objects that report a name that is never null.
 */
package SelvoFen.preferences3;

import org.jetbrains.annotations.NotNull;

public interface Named {
    @NotNull
    String getName();
}
