/*
 * Holds five required strings for AppInfo: app name and version, OS name and version, and
 * language. It compares, hashes and prints them by value. The constructor checks each argument in
 * declaration order and throws NullPointerException naming the first null one. Once an object is
 * built every field is non-null, so equals and hashCode need no null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.NonNull;

abstract class $AutoValue_AppInfo extends AppInfo {

    private final String appName;

    private final String appVersion;

    private final String OSName;

    private final String OSVersion;

    private final String language;

    public $AutoValue_AppInfo(String appName, String appVersion, String OSName, String OSVersion, String language) {
        // The checks run in order, so if appName and language are both null the message reports
        // appName.
        if (appName == null) {
            throw new NullPointerException("Null appName");
        }
        this.appName = appName;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        if (OSName == null) {
            throw new NullPointerException("Null OSName");
        }
        this.OSName = OSName;
        if (OSVersion == null) {
            throw new NullPointerException("Null OSVersion");
        }
        this.OSVersion = OSVersion;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
    }

    @NonNull
    @Override
    public String getAppName() {
        return appName;
    }

    @NonNull
    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @NonNull
    @Override
    public String getOSName() {
        return OSName;
    }

    @NonNull
    @Override
    public String getOSVersion() {
        return OSVersion;
    }

    @NonNull
    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        return "AppInfo{"
                + "appName=" + appName + ", "
                + "appVersion=" + appVersion + ", "
                + "OSName=" + OSName + ", "
                + "OSVersion=" + OSVersion + ", "
                + "language=" + language
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read only through its getters, so any AppInfo with the same five
        // strings is equal, whatever its concrete class.
        if (o instanceof AppInfo) {
            AppInfo that = (AppInfo) o;
            return (this.appName.equals(that.getAppName()))
                    && (this.appVersion.equals(that.getAppVersion()))
                    && (this.OSName.equals(that.getOSName()))
                    && (this.OSVersion.equals(that.getOSVersion()))
                    && (this.language.equals(that.getLanguage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, so field order
        // matters. Swapping the app and OS version strings usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= appName.hashCode();
        h$ *= 1000003;
        h$ ^= appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= OSName.hashCode();
        h$ *= 1000003;
        h$ ^= OSVersion.hashCode();
        h$ *= 1000003;
        h$ ^= language.hashCode();
        return h$;
    }

}
