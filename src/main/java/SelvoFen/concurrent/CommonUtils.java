/*
 * Two static helpers: one reads the installed app's version code from the package manager, the
 * other builds a locale tag. The tag comes from Locale.toLanguageTag on Lollipop and later, and on
 * older platforms the subtags are joined by hand. A missing package is logged through the shared
 * logger rather than thrown.
 */
package SelvoFen.concurrent;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

/** Utility for common ML Kit logic. */
@KeepForSdk
public class CommonUtils {

    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");

    /**
     * Get the version code of the currently installed application.
     *
     * @param context Application context.
     *
     * @return The App package version or an empty string if the package is not found.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static String getAppVersion(@RecentlyNonNull final Context context) {
        String versionCode = "";
        try {
            final PackageManager packageManager = context.getPackageManager();
            // The int version code is turned into its decimal text, so 42 becomes "42"; flag 0
            // asks for no optional package data.
            versionCode = String.valueOf(
                    packageManager.getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            final GmsLogger logger = LOGGER;
            final String exceptionString = String.valueOf(exception);
            // The capacity adds 48, the exact length of the fixed prefix, to the exception text,
            // so the builder never has to grow.
            logger.e("CommonUtils",
                    new StringBuilder(exceptionString.length() + 48).append(
                                    "Exception thrown when trying to get app version ") .append(
                                    exceptionString) .toString());
        }
        return versionCode;
    }

    @NonNull
    @KeepForSdk
    public static String getLocaleTag(@RecentlyNonNull final Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        // LANGUAGE TAG  = [language subtag] - [region subtag] - [variant subtag]
        final StringBuilder tagBuilder = new StringBuilder(locale.getLanguage());
        // An empty country or variant is skipped, so Locale("en") yields "en" and Locale("en",
        // "US") yields "en-US" with no stray hyphen.
        if (!TextUtils.isEmpty(locale.getCountry())) {
            tagBuilder.append("-").append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            tagBuilder.append("-").append(locale.getVariant());
        }
        return tagBuilder.toString();
    }
}
