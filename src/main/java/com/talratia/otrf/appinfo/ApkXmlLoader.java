/*
 * Opens an XML document, named by a path, for a given package as an XmlPullParser. open first runs
 * checkArguments and logs the device environment. When the static debug flag is set, it reads the
 * entry straight out of the installed package archive through the package manager. If that yields
 * nothing, it clears the flag and falls back to the asset manager's XML parser for the same path.
 * Each failure is logged through a prefixed logger and ends in null or false, not in an exception.
 */
package com.talratia.otrf.appinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;

import com.talratia.otrf.text.Strings2;
import com.talratia.otrf.xml.XmlStreamParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParser;

public class ApkXmlLoader {

    /**
     * Shared by every call: open turns it off after a failed archive read, so later calls go
     * straight to the assets until setDebug is called again.
     */
    static boolean debugEnabled = false;


    /**
     * Checks the manager, the resources, the package name and the file name in that order, and
     * logs only the first problem found. Returns false then and true otherwise; empty names fail
     * here.
     */
    public static Boolean checkArguments(PackageManager packageManager, Resources resources, String packageName, String packageFileName) {

        Strings2.Item error = null;
        if (packageManager == null) {
            error = Strings2.NO_PACKAGE_MANAGER;
        }else if (resources == null) {
                error = Strings2.NO_RESOURCES;
        }else if (packageName.isEmpty()) {
         error = Strings2.EMPTY_PACKAGE_NAME;
        }
        else if(packageFileName.isEmpty()) {
            error = Strings2.INVALID_FILE;
        }

        if (error != null) {
            log(error.get());
            return false;
        }
        return true;

    }

    /**
     * Looks the package up to get its installed source path, then returns a parser over the named
     * entry inside that archive, or null at the first step that fails.
     */
    private static XmlPullParser openFromApk(PackageManager packageManager,String packageName ,String packageFileName) {
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            log(Strings2.PACKAGE_NOT_FOUND.get() + packageName);
            return null;
        }
        // Only a source path ending in ".apk" is opened; any other path is logged and gives null.
        String apkPath = packageInfo.applicationInfo.sourceDir;
        if (!apkPath.endsWith(".apk")){
            log(Strings2.INVALID_FILE.get() + apkPath);
            return null;
        }
        log(Strings2.OPENING_APK.get() + apkPath);
        ZipFile zFile;
        try {
            zFile = new ZipFile(apkPath);
        }
        catch (IOException e) {
            log(Strings2.ZIP_OPEN_FAILED.get() + e.getMessage());
            return null;
        }
        // The entry is found only by its exact stored name inside the archive.
        ZipEntry xmlEntry = zFile.getEntry(packageFileName);
        if (xmlEntry == null) {
            log(Strings2.ENTRY_OPEN_FAILED.get() + packageFileName);
            return null;
        }
        InputStream xmlStream = null;
        try {
            xmlStream = zFile.getInputStream(xmlEntry);
        }
        catch (IOException e) {
            log(Strings2.ENTRY_OPEN_FAILED.get() + e.getMessage());
            return null;
        }
        XmlStreamParser pull = new XmlStreamParser();

        pull.load(xmlStream);
        return pull;
    }

    /**
     * Returns null, after logging the message, when the asset manager throws.
     */
    private static XmlPullParser openFromAssets(Resources resources, String path) {
           XmlResourceParser res = null;
            try {
                res = resources.getAssets().openXmlResourceParser(path);
            }
            catch (IOException e) {
                log(Strings2.ASSET_OPEN_FAILED.get() + e.getMessage());
            }
            return res;
        }

    private static void log(String message) {
        Logger2.log(Strings2.LOG_PREFIX.get() +" " + message);
    }


    /**
     * Always returns true; the new state applies from the next open call.
     */
    public static boolean setDebug(boolean debugState) {
        debugEnabled = debugState;
        log(Strings2.DEBUG_SET.get() + debugState);
        return true;
    }

    public static XmlPullParser open(PackageManager packageManager, Resources resources, String packageName, String packageFileName) {
        log(String.format(Strings2.OPEN_FORMAT.get(), packageName, packageFileName));
        if (!checkArguments(packageManager, resources, packageName, packageFileName)) {
           return null;
        }
        log(String.format(Strings2.ENVIRONMENT_FORMAT.get(), debugEnabled, Build.VERSION.SDK_INT, Build.MANUFACTURER.toLowerCase(), Build.MODEL.toLowerCase()));
        // A null from the archive read, whatever its cause, falls through to the asset path below.
        if (debugEnabled) {
            XmlPullParser res = openFromApk(packageManager, packageName, packageFileName);
            if (res != null) { return res;
            }
            debugEnabled = false;
            log(Strings2.DEBUG_RESET.get()+ debugEnabled);

        }
        // Both sources use packageFileName, so the same relative path has to exist in the archive
        // and in the assets.
        return openFromAssets(resources, packageFileName);
    }
}
