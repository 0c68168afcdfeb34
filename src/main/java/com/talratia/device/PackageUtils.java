package com.talratia.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.talratia.taz.strings.StringTable;
import com.talratia.monitor.web.PackageEntries;
import com.talratia.monitor.web.PackageEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PackageUtils extends BaseUtility {

    /**
     * Last-modified time, in milliseconds, of the package's source file. It is 0 for null
     * arguments, an unknown package, or a file whose time cannot be read.
     */
    public static long getModifiedTime(Context context, String packageName) {

        long modifiedTime = 0;

        if (context == null || packageName == null) {
            return modifiedTime;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            modifiedTime = new File(applicationInfo.sourceDir).lastModified();
        } catch (Exception e) {
            Log2.log(StringTable.PACKAGE_LOOKUP_ERROR.value() + e.getMessage());
        }

        return modifiedTime;
    }

    /**
     * True if the secure setting holds a positive value; always false from API 26 on.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return false;
        }

        // A missing setting defaults to 0 and so counts as disabled.
        return (Settings.Secure.getInt(context.getContentResolver(),
                StringTable.SECURE_SETTING_NAME.value(), 0) > 0);
    }

    /**
     * Never null: a null context or any lookup error gives an empty array. With ignoreSystemApps,
     * packages flagged FLAG_SYSTEM are left out.
     */
    public static String[] getInstalledPackageNames(Context context, boolean ignoreSystemApps) {
        if (context == null) {
            return new String[0];
        }

        String[] packageNames = new String[0];

        try {
            // Get a list of all the APK's installed on the device.
            final List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            final List<String> result = new ArrayList<>(packages.size());
            for (final PackageInfo pack : packages) {
                if (ignoreSystemApps && (pack.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    continue;
                }
                result.add(pack.packageName);
            }
            packageNames = result.toArray(new String[result.size()]);;
        } catch (Exception e) {
            Log2.log(StringTable.PACKAGE_LOOKUP_ERROR.value() + e.getMessage());
        }

        return packageNames;
    }

    /**
     * Unlike getInstalledPackageNames, this has no null check or catch, so exceptions reach the
     * caller.
     */
    public static String[] getAllPackageNames(Context context) {

        // Get a list of all the APK's installed on the device.
        final List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        final List<String> result = new ArrayList<>(packages.size());
        for (final PackageInfo pack : packages) {
            result.add(pack.packageName);
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Returns null, not an empty array, when nothing is loaded, so callers must check for null.
     */
    public static PackageEntry[] getEntries(Context context) {
        ArrayList<PackageEntry> entries =
                PackageEntries.load(context, StringTable.PACKAGE_ENTRIES_SOURCE.value());

        int count = entries.size();

        PackageEntry[] array = null;
        if (count > 0) {
            array = new PackageEntry[count];
            entries.toArray(array);
        }
        return array;
    }
}
