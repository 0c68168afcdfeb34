/*
 * Receives GRANTED or DENIED for a request made through a single Permission's request.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;

public interface PermissionCallback {

    void onStatusResult(@NotNull PermissionStatus status);
}
