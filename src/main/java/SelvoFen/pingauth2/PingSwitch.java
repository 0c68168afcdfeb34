/*
 * Each constant names a feature whose value is looked up by name in the AppConfigManager feature
 * map on every check. A switch counts as enabled when its value is "ENABLED" or it has no entry,
 * and as disabled only when its value is exactly "DISABLED". Any other value counts as neither.
 * The companion combines switches to decide whether Ping auth is open to all users or only to
 * pilot users, and the static methods forward to it.
 */
package SelvoFen.pingauth2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.widgets.AppConfigManager;

import java.util.List;

public enum PingSwitch {
    MBL_PING_AUTH_GENERATE_LEGACY_JWT,
    MBL_PING_AUTH_MASTER,
    MBL_PING_AUTH_IOS,
    MBL_PING_AUTH_ANDROID,
    MBL_PING_AUTH_PILOT,
    MBL_PING_AUTH_EMP_PILOT;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Built once from values() when the enum class initializes; getEntries returns it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final List<PingSwitch> getAllPingSwitchNames() {
            // Holds four of the six constants in this order: master, Android, pilot, employee
            // pilot. The legacy-JWT and iOS constants are left out.
            return CollectionsKt.listOf(new PingSwitch[]{PingSwitch.MBL_PING_AUTH_MASTER, PingSwitch.MBL_PING_AUTH_ANDROID, PingSwitch.MBL_PING_AUTH_PILOT, PingSwitch.MBL_PING_AUTH_EMP_PILOT});
        }

        // Master and Android switches on, both pilot switches explicitly off.
        @JvmStatic
        public final boolean isPingAvailableForAllUsers() {
            // A missing entry counts as enabled but never as disabled. For example, with only
            // MASTER and ANDROID set to "ENABLED" and no pilot entries, isPilotDisabled is false,
            // so this returns false while the pilot-users check returns true.
            return isMasterEnabled() && isAndroidEnabled() && isEmpPilotDisabled() && isPilotDisabled();
        }

        // Master and Android switches on, and at least one pilot switch on.
        @JvmStatic
        public final boolean isPingAvailableForPilotUsers() {
            // This check and the all-users check can never both be true: that would need both
            // pilot switches to be "DISABLED" and one of them enabled at once. Both can be false
            // when a pilot switch holds some other value.
            return isMasterEnabled() && isAndroidEnabled() && (isEmpPilotEnabled() || isPilotEnabled());
        }

        public final boolean isPilotDisabled() {
            return PingSwitch.MBL_PING_AUTH_PILOT.isDisabled();
        }

        public final boolean isEmpPilotDisabled() {
            return PingSwitch.MBL_PING_AUTH_EMP_PILOT.isDisabled();
        }

        public final boolean isAndroidEnabled() {
            return PingSwitch.MBL_PING_AUTH_ANDROID.isEnabled();
        }

        public final boolean isPilotEnabled() {
            return PingSwitch.MBL_PING_AUTH_PILOT.isEnabled();
        }

        public final boolean isEmpPilotEnabled() {
            return PingSwitch.MBL_PING_AUTH_EMP_PILOT.isEnabled();
        }

        public final boolean isMasterEnabled() {
            return PingSwitch.MBL_PING_AUTH_MASTER.isEnabled();
        }
    }

    @NotNull
    public static EnumEntries<PingSwitch> getEntries() {
        return $ENTRIES;
    }

    @JvmStatic
    @NotNull
    public static final List<PingSwitch> getAllPingSwitchNames() {
        return Companion.getAllPingSwitchNames();
    }

    @JvmStatic
    public static final boolean isPingAvailableForAllUsers() {
        return Companion.isPingAvailableForAllUsers();
    }

    @JvmStatic
    public static final boolean isPingAvailableForPilotUsers() {
        return Companion.isPingAvailableForPilotUsers();
    }

    public final boolean isDisabled() {
        // Needs an exact match, so a missing entry returns false.
        return Intrinsics.areEqual("DISABLED", AppConfigManager.getInstance().getFeatures().get(name()));
    }

    // A switch missing from the feature map counts as enabled.
    public final boolean isEnabled() {
        String value = AppConfigManager.getInstance().getFeatures().get(name());
        // A value such as lowercase "enabled" fails the exact match here and also fails
        // isDisabled.
        return Intrinsics.areEqual("ENABLED", value) || value == null;
    }
}
