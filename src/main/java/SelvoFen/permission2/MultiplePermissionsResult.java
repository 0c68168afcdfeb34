/*
 * Holds the outcome of a multi-permission request; RequestResultCallback builds it and passes it
 * to MultiPermissionCallback.onResult.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultiplePermissionsResult {

    /**
     * The caller works this out from counts, not from these lists, so it is set independently of
     * them.
     */
    public final boolean allGranted;
    @NotNull
    public final List<Permission> denied;
    @NotNull
    public final List<Permission> granted;

    public MultiplePermissionsResult(boolean allGranted, @NotNull List<? extends Permission> granted, @NotNull List<? extends Permission> denied) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(denied, "denied");
        this.allGranted = allGranted;
        // The lists are stored as passed, with no copy; the casts only drop the wildcard.
        this.granted = (List<Permission>) granted;
        this.denied = (List<Permission>) denied;
    }

    public final boolean isAllGranted() {
        return this.allGranted;
    }

    @NotNull
    public final List<Permission> getDenied() {
        return this.denied;
    }

    @NotNull
    public final List<Permission> getGranted() {
        return this.granted;
    }

}
