/*
 * Reads the installed app's version name and builds request strings from it: a user-agent of a
 * fixed prefix plus the version, and a fingerprint query string filled with the version and the
 * device's time-zone offset. Both builders ask getAppVersion for the stripped form, which drops
 * everything from the first "-"; getVersionName alone keeps the full name. Any failure to read the
 * version is logged and becomes "UNKNOWN" instead of propagating.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;
import timber.log.Timber;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.Calendar;
import java.util.function.Supplier;

@SourceDebugExtension("SMAP\nAppUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppUtil.kt\ncom/acme/mbl/android/module/util/AppUtil\n+ 2 TimberExtensions.kt\ncom/acme/mbl/android/lib/timber/TimberExtensionsKt\n*L\n1#1,101:1\n19#2:102\n*S KotlinDebug\n*F\n+ 1 AppUtil.kt\ncom/acme/mbl/android/module/util/AppUtil\n*L\n59#1:102\n*E\n")
public final class AppInfo2 {
    /**
     * Same text as the literal getAppVersion returns when the lookup fails.
     */
    @NotNull
    public static final String UNKNOWN_VERSION = "UNKNOWN";
    @NotNull
    public static final AppInfo2 INSTANCE = new AppInfo2();
    @NotNull
    public static final String USER_AGENT_PREFIX = "Acme-Mobile-Android";
    @NotNull
    public static final String PLATFORM_NAME = "Android";
    @NotNull
    public static final String DEVICE_TYPE = "Phone";
    /**
     * The first %s gets the stripped version and the second gets the offset from DateUtils2; every
     * other pm_ parameter stays empty.
     */
    @NotNull
    public static final String FINGERPRINT_FORMAT = "Android-%s&pm_fpsc=&pm_fpsw=&pm_fptz=%s&pm_fpln=&pm_fpjv=&pm_fpco=";

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final String getVersionName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 tells the bridge to use the default, so stripSuffix ends up false and the full
        // version name, suffix included, is returned.
        return getVersionNameDefault(context, false, 2, null);
    }

    @JvmStatic
    @NotNull
    public static final String getUserAgent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // With versionName "5.2.0-beta" this gives the prefix, a hyphen and "5.2.0";
        // getUserAgentWithVersion builds the same string by concatenation.
        String string = String.format("Acme-Mobile-Android-%s", Arrays.copyOf(new Object[]{getAppVersion(context, true)}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        return string;
    }

    @JvmStatic
    @NotNull
    public static final String getUserAgentWithVersion(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String format = "Acme-Mobile-Android-" + getAppVersion(context, true);
        return format;
    }

    @JvmStatic
    @NotNull
    public static final String getFingerprint(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String string = String.format(FINGERPRINT_FORMAT, Arrays.copyOf(new Object[]{getAppVersion(context, true), DateUtils2.formatUtcOffsetHours(Calendar.getInstance().getTimeZone())}, 2));
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        return string;
    }

    // Default-argument bridge: bit 2 of the mask selects the default for stripSuffix.
    public static String getVersionNameDefault(Context context, boolean stripSuffix, int mask, Object marker) {
        // Other bits of the mask and the marker argument are ignored.
        if ((mask & 2) != 0) {
            stripSuffix = false;
        }

        String version = getAppVersion(context, stripSuffix);

        return version;
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final String getAppVersion(@NotNull Context context, boolean stripSuffix) {
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = "UNKNOWN";
        try {
            PackageInfo packageInfo;
            PackageManager packageManager = context.getPackageManager();
            // API 33 added the PackageInfoFlags overload and older releases only have the
            // int-flags one; both branches do the same lookup with no extra flags.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }
            String str = packageInfo.versionName;
            versionName = str;
            // Cuts at the first hyphen only, so "5.2.0-rc-1" becomes "5.2.0"; a name with no
            // hyphen is returned whole.
            if (stripSuffix) {
                Intrinsics.checkNotNull(str);
                versionName = str;
                if (StringsKt.indexOf(str, "-", 0, false) != -1) {
                    String str2 = str.substring(0, StringsKt.indexOf(str, "-", 0, false));
                    Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
                    versionName = str2;
                }
            }
            // A null versionName makes this throw, and the catch below turns that into "UNKNOWN"
            // just like a missing package.
            Intrinsics.checkNotNull(versionName);
        } catch (Exception e) {
            Supplier supplier = () -> formatVersionError(e);
            // Priority 6 is Android's error level, and the message goes out under the tag
            // "AppUtil".
            Timber.tag("AppUtil").log(6, (String) supplier.get());
            versionName = "UNKNOWN";
        }
        return versionName;
    }

    public static final String formatVersionError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "$e");
        // trimIndent removes the shared indentation and the blank first and last lines, which
        // leaves a two-line message.
        return StringsKt.trimIndent("\n                    The exception " + e.getLocalizedMessage() + " was thrown trying\n                    to retrieve ApplicationVersion\n                    ");
    }
}
