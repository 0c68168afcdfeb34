/*
 * Fixed storage key for the pop-up flag; every instance reports the same name.
 */
package SelvoFen.preferences2;

import SelvoFen.preferences3.Named;

import org.jetbrains.annotations.NotNull;

public final class PopupPreferenceKey implements Named {

    @NotNull
    public final String name = "PRE_MIGRATION_POP_UP";

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }
}
