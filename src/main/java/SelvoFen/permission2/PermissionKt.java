/*
 * Checks, without requesting anything, whether every permission in an array is currently held.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;

@SourceDebugExtension({ "SMAP\nPermission.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/PermissionKt\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,139:1\n12474#2,2:140\n*S KotlinDebug\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/PermissionKt\n*L\n25#1:140,2\n*E\n"})
public final class PermissionKt {

    // Stops at the first permission whose check returns -1, which is
    // PackageManager.PERMISSION_DENIED, and an empty array returns true. Example: on API 29,
    // [WRITE_STORAGE, LOCATION] skips WRITE_STORAGE, so the result depends only on the LOCATION
    // check.
    public static final boolean areAllGranted(@NotNull Permission[] permissions, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(permissions, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        boolean anyDenied = false;
        Permission[] allPermissions = permissions;
        int count = permissions.length;

        for (int index = 0; index < count; ++index) {
            Permission element = allPermissions[index];
            // Permissions with an empty name are skipped.
            if (element.getPermissionName().length() > 0 && ContextCompat.checkSelfPermission(context, element.getPermissionName()) == -1) {
                anyDenied = true;
                break;
            }
        }

        return !anyDenied;
    }
}
