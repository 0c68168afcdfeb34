/*
 * Checked exception that carries only an optional message, passed straight to Exception.
 */
package SelvoFen.eventhub;

import org.jetbrains.annotations.Nullable;

public final class StoreException extends Exception {
    public StoreException(@Nullable String str) {
        super(str);
    }
}
