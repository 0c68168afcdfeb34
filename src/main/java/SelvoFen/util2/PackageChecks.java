/*
 * Asks the PackageManager whether any of the given package names is installed, or whether some
 * activity can handle an intent, and answers with a boolean.
 */
package SelvoFen.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;

import java.util.List;

public class PackageChecks {

    public static boolean isAnyPackageInstalled(
            @NonNull Context ctx,
            @NonNull List<String> paths
    ) {
        boolean isInstalled = false;
        // Null arguments give false despite the @NonNull annotations.
        if (ctx != null && paths != null) {
            PackageManager manager = ctx.getPackageManager();

            // The loop does not stop at the first hit, so every name is queried.
            // NameNotFoundException means that name is absent.
            for (String path : paths) {
                try {
                    manager.getPackageInfo(path, 0);
                    isInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }

        return isInstalled;
    }

    public static boolean hasActivityForIntent(PackageManager pm, Intent intent) {
        boolean hasActivity = false;

        // MATCH_DEFAULT_ONLY keeps only activities declaring CATEGORY_DEFAULT, which are the ones
        // an implicit startActivity can choose.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (list != null && list.size() > 0) {
            hasActivity = true;
        }

        return hasActivity;
    }
}
