package SelvoFen.appversion2;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageVersion {

    /**
     * Returns 0 when the package is not installed; the lookup error is only printed.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo("com.usdk.apiservice", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;

    }

}
