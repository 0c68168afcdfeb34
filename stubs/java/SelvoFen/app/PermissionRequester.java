// Stand-in for the vendor messaging SDK's internals: whether the system would still explain a
// denied permission (a denial without "don't ask again").
package SelvoFen.app;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return permission != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
