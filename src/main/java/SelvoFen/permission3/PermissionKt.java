package SelvoFen.permission3;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

/**
 * Helpers for arrays of {@link Permission}.
 *
 */
public final class PermissionKt {
    /**
     * @param permissions for the request
     * @param context for the request
     * @return whether none of the named permissions is denied
     */
    public static final boolean isAllGranted(@NotNull Permission[] permissions, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(permissions, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        boolean anyDenied = false;
        for (Permission permission : permissions) {
            // -1 is PackageManager.PERMISSION_DENIED. Empty names are skipped, so an empty array
            // or one with only empty names returns true.
            if (permission.getPermissionName().length() > 0 && ContextCompat.checkSelfPermission(context, permission.getPermissionName()) == -1) {
                anyDenied = true;
                // Stops at the first denied permission; the remaining entries are not checked.
                break;
            }
        }

        return !anyDenied;
    }
}
