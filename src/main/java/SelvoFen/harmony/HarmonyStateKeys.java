package SelvoFen.harmony;

import org.jetbrains.annotations.NotNull;

/**
 * Keys used for stored states
 */
public final class HarmonyStateKeys {
    /**
     * Key for a state
     */
    @NotNull
    public final static String STATE = "state";
    /**
     * Key for no state
     */
    @NotNull
    public final static String NO_STATE = "no-state";
}
