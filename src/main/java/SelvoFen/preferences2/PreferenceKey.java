/*
 * Wraps a caller-supplied flag name as a storage key, returning it unchanged from getName.
 */
package SelvoFen.preferences2;

import SelvoFen.preferences3.Named;

import org.jetbrains.annotations.NotNull;

public final class PreferenceKey implements Named {

    @NotNull
    public final String name;

    public PreferenceKey(String str) {
        this.name = str;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }
}
