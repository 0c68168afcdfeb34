/*
 * Builds app and device identification strings from the Context and system clock: app id, base
 * version, user agent, OS user agent, and a fingerprint holding the base version and current UTC
 * offset in hours. Version values are read from PackageManager on every call. The OS user agent
 * and timezone offset are computed once per instance on first read and cached, so a later timezone
 * or daylight-saving change is not seen by that instance.
 */
package SelvoFen.deviceinfo;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;
import SelvoFen.res.R;
import SelvoFen.text.StringUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AndroidDeviceInfo implements DeviceInfo {
    @Nonnull
    public final Context context;
    /**
     * Cached after the first getOsUserAgent call.
     */
    @Nonnull
    public final Lazy osUserAgent;
    /**
     * Cached after the first getTimezoneOffset call; daylight saving is judged only at that
     * moment.
     */
    @Nonnull
    public final Lazy timezoneOffset;

    final class OsUserAgentInitializer extends Lambda<String> implements Function0<String> {
        OsUserAgentInitializer() {
            super(0);
        }

        @Override
        @Nonnull
        public final String invoke() {
            Context context = AndroidDeviceInfo.this.context;
            AndroidDeviceInfo androidDeviceInfo = AndroidDeviceInfo.this;
            // Fills R.string.os_user_agent_format with the shortened app id and the Android
            // release string.
            String string = context.getString(R.string.os_user_agent_format, androidDeviceInfo.getAppId(), Build.VERSION.RELEASE);
            return string;
        }
    }

    final class TimezoneOffsetInitializer extends Lambda<String> implements Function0<String> {
        TimezoneOffsetInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            AndroidDeviceInfo androidDeviceInfo = AndroidDeviceInfo.this;
            TimeZone timeZone = Calendar.getInstance().getTimeZone();
            // The raw offset excludes daylight saving, so the DST savings are added when now is in
            // daylight time, e.g. 3600000 + 3600000 gives 7200000 ms, shown as "2".
            int rawOffset = timeZone.getRawOffset();
            if (timeZone.inDaylightTime(new Date())) {
                rawOffset += timeZone.getDSTSavings();
            }
            // Pattern "0.##" drops trailing zeros and keeps at most two decimals: 2.0 prints "2",
            // 5.5 prints "5.5", and -2.5 keeps its minus sign.
            return new DecimalFormat("0.##").format(Double.valueOf(androidDeviceInfo.toHours(rawOffset)));
        }
    }

    public AndroidDeviceInfo(@Nonnull Context context) {
        this.context = context;
        // Each initializer reaches the outer instance, and kotlin's lazy runs it on the first
        // getValue call in its default synchronized mode.
        this.timezoneOffset = LazyKt.lazy(new TimezoneOffsetInitializer());
        this.osUserAgent = LazyKt.lazy(new OsUserAgentInitializer());
    }

    public final double toHours(int i) {
        // Fractional hours are kept: 19800000 ms (+5:30) gives 5.5, and -9000000 ms gives -2.5.
        return i / (double) TimeUnit.HOURS.toMillis(1);
    }

    public final String getTimezoneOffset() {
        return (String) this.timezoneOffset.getValue();
    }

    @Override // SelvoFen.deviceinfo.DeviceInfo
    @Nonnull
    public String getAppId() {
        String packageName = this.context.getPackageName();
        // Splits the package name at each dot, e.g. "com.x.y.z.debug" ends as "com.x.y.z", while a
        // three-part name passes through whole; the -1 limit means the "..." marker is never
        // added.
        List<String> parts = StringUtils.split(packageName, new String[]{"."}, false, 0, 6, null);
        // Keeps at most the first four segments of the package name.
        return CollectionsKt.joinToString(parts.size() >= 4 ? CollectionsKt.take(parts, 4) : parts, ".", "", "", -1, "...", null);
    }

    @Override // SelvoFen.deviceinfo.DeviceInfo
    @Nonnull
    public String getBaseVersion() {
        String versionName = getVersionName();
        // Cuts at the first hyphen: "4.12.0-beta" gives "4.12.0", and a name with no hyphen is
        // returned as is.
        if (StringUtils.indexOf(versionName, "-", 0, false, 6, null) != -1) {
            versionName = versionName.substring(0, StringUtils.indexOf(versionName, "-", 0, false, 6, null));
        }
        return versionName;
    }

    @Override // SelvoFen.deviceinfo.DeviceInfo
    @Nonnull
    public String getFingerprint() {
        // Fills FINGERPRINT_FORMAT's two %s slots, e.g. base version "4.12.0" and offset "5.5"
        // give a string that starts "Android-4.12.0&" and holds "pm_fptz=5.5".
        String format = String.format(DeviceInfo.Constants.FINGERPRINT_FORMAT, Arrays.copyOf(new Object[]{getBaseVersion(), getTimezoneOffset()}, 2));
        return format;
    }

    @Override // SelvoFen.deviceinfo.DeviceInfo
    @Nonnull
    public String getOsUserAgent() {
        return (String) this.osUserAgent.getValue();
    }

    @Override // SelvoFen.deviceinfo.DeviceInfo
    @Nonnull
    public String getUserAgent() {
        // Joins PLATFORM_NAME and the base version with a hyphen.
        String format = String.format(DeviceInfo.Constants.USER_AGENT_FORMAT, Arrays.copyOf(new Object[]{DeviceInfo.Constants.PLATFORM_NAME, getBaseVersion()}, 2));
        return format;
    }

    @Override // SelvoFen.deviceinfo.DeviceInfo
    @Nonnull
    public String getVersionName() {
        try {
            // Flag 0 requests no extra package details; only versionName is read.
            String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package makes the checked NameNotFoundException escape as is, not wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original Throwable is thrown unchanged; the RuntimeException return
        // type lets callers write "throw rethrow(e)" and end the path.
        throw (T) thrown;
    }
}
