/*
 * Static checks on a pairing permission, looked up by its permission name: whether the app holds
 * it, and whether the system advises showing a rationale before asking again.
 */
package SelvoFen.pairingpermission;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission.MobileAcceptApiPairingPermissions;

public final class PermissionChecker {
    public static boolean isPermissionGranted(MobileAcceptApiPairingPermissions permissions,
            @NotNull Context context) {
        // Any result other than PERMISSION_GRANTED, that is PERMISSION_DENIED, yields false.
        return context.checkSelfPermission(permissions.getPermissionName())
                == PackageManager.PERMISSION_GRANTED;
    }
    /*
      Returns true if the app has requested this permission previously and the user denied the
      request.
     */

    public static boolean shouldShowRationale(MobileAcceptApiPairingPermissions permissions,
            @NotNull FragmentActivity fragmentActivity) {
        // Takes a FragmentActivity because the rationale query is an Activity method.
        return fragmentActivity.shouldShowRequestPermissionRationale(
                permissions.getPermissionName());
    }
}
