/*
 * Maps a risk-signal name to the list of field names that go with it, and holds the string
 * constants for signal names, install fields and app fields. getRequiredFields compares the key
 * exactly against two signal names, mrst.any and malware.any, and returns a fixed ordered list for
 * each and an empty list otherwise. Each group of constants sits twice: in a source-only
 * annotation interface used to mark strings, and in a nested holder class reached through VALUES,
 * which getRequiredFields reads. The two copies must be kept identical by hand.
 */
package SelvoFen.riskfields;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/**
 * Stateless, so callers share the single INSTANCE.
 */
public final class RiskFieldRequirements {
    @NotNull
    public static final RiskFieldRequirements INSTANCE = new RiskFieldRequirements();

    /**
     * Returns the field names reported for the given risk signal, or an empty list
     * for signals without extra fields.
     */
    @NotNull
    public final List<String> getRequiredFields(@Nullable String riskKey) {
        // Intrinsics.areEqual accepts null, so a null key matches neither branch and yields the
        // empty list. Matching is exact and case-sensitive, and "MRST.ANY" also gives an empty
        // list.
        if (Intrinsics.areEqual(riskKey, SignalNames.VALUES.MRST_ANY)) {
            // Six install fields in this fixed order. Four entries are string literals equal to
            // InstallFieldNames constants, so renaming a constant does not change this list unless
            // the literal is edited too.
            return CollectionsKt.listOf("app_name", "install_time", "package_name", "app_version", InstallFieldNames.VALUES.INSTALL_PATH, InstallFieldNames.VALUES.INSTALL_ORIGIN_PLAYSTORE);
        }
        // "malware.any" gives [name, removal_cookie, type, package_name, app_name]. A related name
        // such as "malware.sms_stealers" does not match and gives an empty list.
        return Intrinsics.areEqual(riskKey, SignalNames.VALUES.MALWARE_ANY) ? CollectionsKt.listOf("name", "removal_cookie", "type", "package_name", "app_name") : CollectionsKt.emptyList();
    }

    /**
     * With SOURCE retention this annotation is dropped at compile time. It only marks String
     * parameters or types as install field names and has no runtime effect.
     */
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.PROPERTY, kotlin.annotation.AnnotationTarget.TYPE, kotlin.annotation.AnnotationTarget.TYPE_PARAMETER, kotlin.annotation.AnnotationTarget.VALUE_PARAMETER})
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
    public @interface InstallFieldNames {
        // Fields in an annotation interface are implicitly static final. Each value here is
        // repeated in InstallFieldNameValues.
        @NotNull
        public static final String APP_NAME = "app_name";
        @NotNull
        public static final String APP_VERSION = "app_version";
        @NotNull
        public static final String INSTALL_ORIGIN_PLAYSTORE = "install_origin_playstore";
        @NotNull
        public static final String INSTALL_PATH = "install_path";
        @NotNull
        public static final String INSTALL_TIME = "install_time";
        @NotNull
        public static final String PACKAGE_NAME = "package_name";
        // Points at the holder singleton so code can reach the names through one object, as
        // getRequiredFields does for INSTALL_PATH and INSTALL_ORIGIN_PLAYSTORE.
        @NotNull
        public static final InstallFieldNameValues VALUES = InstallFieldNameValues.INSTANCE;

        // Mirrors the annotation's constants one for one. An edit made in only one copy lets the
        // two disagree.
        public static final class InstallFieldNameValues {
            @NotNull
            public static final String APP_NAME = "app_name";
            @NotNull
            public static final String APP_VERSION = "app_version";
            @NotNull
            public static final String INSTALL_ORIGIN_PLAYSTORE = "install_origin_playstore";
            @NotNull
            public static final String INSTALL_PATH = "install_path";
            @NotNull
            public static final String INSTALL_TIME = "install_time";
            @NotNull
            public static final String PACKAGE_NAME = "package_name";
            public static final InstallFieldNameValues INSTANCE = new InstallFieldNameValues();
        }
    }

    /**
     * Same pattern as InstallFieldNames, applied to risk-signal keys.
     */
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.PROPERTY, kotlin.annotation.AnnotationTarget.TYPE, kotlin.annotation.AnnotationTarget.TYPE_PARAMETER, kotlin.annotation.AnnotationTarget.VALUE_PARAMETER})
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
    public @interface SignalNames {
        @NotNull
        public static final String DEVICE_CURRENT_OS_VERSION = "device.current_os_version";
        @NotNull
        public static final String DEVICE_EMULATOR = "device.emulator";
        @NotNull
        public static final String DEVICE_HAS_PENDING_OS_UPDATE = "device.has_pending_os_update";
        @NotNull
        public static final String DEVICE_TIMEZONE = "device.timezone";
        @NotNull
        public static final String FACE_DOWN = "face.down";
        @NotNull
        public static final String LINE_CARRIER = "line.carrier";
        @NotNull
        public static final String LOCATION_LAT = "location.lat";
        @NotNull
        public static final String LOCATION_LONG = "location.long";
        @NotNull
        public static final String LOCATION_SIM = "location.sim";
        // Of all the signal names, only this one and MRST_ANY produce a non-empty list in
        // getRequiredFields. Every other signal gets the empty list.
        @NotNull
        public static final String MALWARE_ANY = "malware.any";
        @NotNull
        public static final String MALWARE_SMS_STEALERS = "malware.sms_stealers";
        @NotNull
        public static final String MRST_ANY = "mrst.any";
        @NotNull
        public static final String NETWORK_WIFI = "network.wifi";
        @NotNull
        public static final String OS_ROOTED = "os.rooted";
        @NotNull
        public static final String OS_ROOTED_HIDERS = "os.rooted.hiders";
        @NotNull
        public static final String OS_VER_UP_TO_DATE = "os.ver_up_to_date";
        @NotNull
        public static final String PLAT_ANDROID_APPRESTRICT = "plat.android.apprestrict";
        @NotNull
        public static final String PLAT_TYPE = "plat.type";
        @NotNull
        public static final String SIM_ICCID = "sim.iccid";
        @NotNull
        public static final String SIM_IMSI = "sim.imsi";
        @NotNull
        public static final String TAS_CONFIG_UPDATE = "tas.config_update";
        @NotNull
        public static final String TOTAL_RISK_GENERIC = "total.risk.generic";
        @NotNull
        public static final String VIRTUAL_ENV = "virtual.env";
        // The holder reached here supplies the MALWARE_ANY and MRST_ANY values compared in
        // getRequiredFields.
        @NotNull
        public static final SignalNameValues VALUES = SignalNameValues.INSTANCE;

        // Mirror of the signal constants above. The values compared in getRequiredFields are read
        // from here, so a change must be made in both copies.
        public static final class SignalNameValues {
            @NotNull
            public static final String DEVICE_CURRENT_OS_VERSION = "device.current_os_version";
            @NotNull
            public static final String DEVICE_EMULATOR = "device.emulator";
            @NotNull
            public static final String DEVICE_HAS_PENDING_OS_UPDATE = "device.has_pending_os_update";
            @NotNull
            public static final String DEVICE_TIMEZONE = "device.timezone";
            @NotNull
            public static final String FACE_DOWN = "face.down";
            @NotNull
            public static final String LINE_CARRIER = "line.carrier";
            @NotNull
            public static final String LOCATION_LAT = "location.lat";
            @NotNull
            public static final String LOCATION_LONG = "location.long";
            @NotNull
            public static final String LOCATION_SIM = "location.sim";
            @NotNull
            public static final String MALWARE_ANY = "malware.any";
            @NotNull
            public static final String MALWARE_SMS_STEALERS = "malware.sms_stealers";
            @NotNull
            public static final String MRST_ANY = "mrst.any";
            @NotNull
            public static final String NETWORK_WIFI = "network.wifi";
            @NotNull
            public static final String OS_ROOTED = "os.rooted";
            @NotNull
            public static final String OS_ROOTED_HIDERS = "os.rooted.hiders";
            @NotNull
            public static final String OS_VER_UP_TO_DATE = "os.ver_up_to_date";
            @NotNull
            public static final String PLAT_ANDROID_APPRESTRICT = "plat.android.apprestrict";
            @NotNull
            public static final String PLAT_TYPE = "plat.type";
            @NotNull
            public static final String SIM_ICCID = "sim.iccid";
            @NotNull
            public static final String SIM_IMSI = "sim.imsi";
            @NotNull
            public static final String TAS_CONFIG_UPDATE = "tas.config_update";
            @NotNull
            public static final String TOTAL_RISK_GENERIC = "total.risk.generic";
            @NotNull
            public static final String VIRTUAL_ENV = "virtual.env";
            public static final SignalNameValues INSTANCE = new SignalNameValues();
        }
    }

    /**
     * Names the fields listed for MALWARE_ANY. APP_NAME and PACKAGE_NAME share their strings with
     * InstallFieldNames, so both lists can contain "app_name" and "package_name".
     */
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.PROPERTY, kotlin.annotation.AnnotationTarget.TYPE, kotlin.annotation.AnnotationTarget.TYPE_PARAMETER, kotlin.annotation.AnnotationTarget.VALUE_PARAMETER})
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
    public @interface AppFieldNames {
        @NotNull
        public static final String APP_NAME = "app_name";
        @NotNull
        public static final String NAME = "name";
        @NotNull
        public static final String PACKAGE_NAME = "package_name";
        @NotNull
        public static final String REMOVAL_COOKIE = "removal_cookie";
        @NotNull
        public static final String TYPE = "type";
        // Points at the holder singleton, the same pattern as the other two groups.
        @NotNull
        public static final AppFieldNameValues VALUES = AppFieldNameValues.INSTANCE;

        // Mirror of the app field constants. getRequiredFields uses literals for this list rather
        // than reading these values.
        public static final class AppFieldNameValues {
            @NotNull
            public static final String APP_NAME = "app_name";
            @NotNull
            public static final String NAME = "name";
            @NotNull
            public static final String PACKAGE_NAME = "package_name";
            @NotNull
            public static final String REMOVAL_COOKIE = "removal_cookie";
            @NotNull
            public static final String TYPE = "type";
            public static final AppFieldNameValues INSTANCE = new AppFieldNameValues();
        }
    }
}
