/*
 * Receives status and message reports, each an int code plus optional string.
 */
package SelvoFen.bottomsheet;

import org.jetbrains.annotations.Nullable;

public interface CardEventListener {

    void reportStatus(int what, @Nullable String value);

    void reportMessage(int what, @Nullable String value);
}
