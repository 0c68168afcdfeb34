/*
 * Receives the combined outcome of a multi-permission request made through Permission.request.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;

public interface MultiPermissionCallback {

    void onResult(@NotNull MultiplePermissionsResult multiPermissionsResult);

}
