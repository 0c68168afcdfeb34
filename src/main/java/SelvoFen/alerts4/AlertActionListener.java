/*
 * A callback that receives one AlertAction per call.
 */
package SelvoFen.alerts4;

import org.jetbrains.annotations.NotNull;

public interface AlertActionListener {
    void onAlertAction(@NotNull final AlertAction action);
}
