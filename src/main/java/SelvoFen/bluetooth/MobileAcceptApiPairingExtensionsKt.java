/*
 * Derives the Bluetooth pairing state from the device: whether a Bluetooth feature exists, where
 * the permission request stands, whether the adapter is on and how discoverable it is. The checks
 * build on each other. hasBluetoothFeature gates the rest, getBluetoothAdapter adds the
 * all-permissions check, getHardwareState builds on the adapter, and getDiscoverability builds on
 * the hardware state. Calls between them go through the MobileAcceptApiPairingKt facade, which
 * forwards straight back here. Nothing is cached, so each call queries the package manager and
 * adapter again.
 */
package SelvoFen.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission.MobileAcceptApiPairingPermissions;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;

import java.util.Collection;

@SourceDebugExtension("SMAP\nMobileAcceptApiPairingFragmentKt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptApiPairingFragmentKt.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/pairing/extension/MobileAcceptApiPairingExtensions__MobileAcceptApiPairingFragmentKtKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 MobileAcceptApiPairingFragmentKt.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/pairing/extension/MobileAcceptApiPairingExtensions__MobileAcceptApiPairingFragmentKtKt\n*L\n44#1:98,3\n*E\n")
public final class MobileAcceptApiPairingExtensionsKt {

    /**
     * Checks run in a fixed order and the first match wins. No Bluetooth feature gives
     * Unavailable, and all permissions granted gives Granted. Otherwise a needed rationale gives
     * Requesting.WithRationale, then requireSettings gives WithDialog.ToSettings, and anything
     * left gives WithDialog.FromOS. For example, a device with the feature whose permissions are
     * missing, needing no rationale but needing settings, yields ToSettings.
     */
    @NotNull
    public static final MobileAcceptApiPairingState.Permissions getPermissionsState(@NotNull final FragmentActivity fragmentActivity) {
        MobileAcceptApiPairingState.Permissions state;
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        if (!MobileAcceptApiPairingKt.hasBluetoothFeature(fragmentActivity)) {
            state = MobileAcceptApiPairingState.Permissions.Unavailable.INSTANCE;
        } else {
            MobileAcceptApiPairingPermissions.Companion companion = MobileAcceptApiPairingPermissions.Companion;
            // Granted is tested first, so requireRationale and requireSettings run only while some
            // permission is still missing.
            state = companion.areAllGranted(fragmentActivity) ? MobileAcceptApiPairingState.Permissions.Granted.INSTANCE : companion.requireRationale(fragmentActivity) ? MobileAcceptApiPairingState.Permissions.Requesting.WithRationale.INSTANCE : companion.requireSettings(fragmentActivity) ? MobileAcceptApiPairingState.Permissions.Requesting.WithDialog.ToSettings.INSTANCE : MobileAcceptApiPairingState.Permissions.Requesting.WithDialog.FromOS.INSTANCE;
        }
        return state;
    }

    /**
     * True when the package manager reports either the classic Bluetooth or the Bluetooth LE
     * system feature, so an LE-only device still counts. The loop returns at the first feature
     * found.
     */
    public static final boolean hasBluetoothFeature(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        final Iterable iterable = (Iterable) CollectionsKt.listOf(new String[]{"android.hardware.bluetooth", "android.hardware.bluetooth_le"});
        // The list always holds two entries, so this emptiness guard never skips the loop.
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            for (final Object feature : iterable) {
                if (context.getPackageManager().hasSystemFeature((String) feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The scan mode is read only when the feature exists and getHardwareState reports On.
     * Otherwise, or with a null adapter, the result is Unavailable. Scan mode 20 maps to
     * Invisible, 21 to Connectable and 23 to Discoverable, and any other value also falls through
     * to Unavailable.
     */
    @NotNull
    @SuppressLint("MissingPermission")
    public static final MobileAcceptApiPairingState.Discoverability getDiscoverability(
            @NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (MobileAcceptApiPairingKt.hasBluetoothFeature(context) && MobileAcceptApiPairingKt
                .getHardwareState(context).isOn()) {
            // A non-null adapter here implies areAllGranted already returned true inside
            // getBluetoothAdapter.
            BluetoothAdapter bluetoothAdapter = MobileAcceptApiPairingKt.getBluetoothAdapter(context);
            if (bluetoothAdapter != null) {
                int scanMode = bluetoothAdapter.getScanMode();
                switch (scanMode) {
                    case 20:
                        return MobileAcceptApiPairingState.Discoverability.Invisible.INSTANCE;
                    case 21:
                        return MobileAcceptApiPairingState.Discoverability.Connectable.INSTANCE;
                    case 23:
                        return MobileAcceptApiPairingState.Discoverability.Discoverable.INSTANCE;
                }
            }
        }

        return MobileAcceptApiPairingState.Discoverability.Unavailable.INSTANCE;
    }

    /**
     * Returns the BluetoothManager's adapter only when the Bluetooth feature exists and every
     * pairing permission is granted. Either check failing gives null, so a null result alone does
     * not tell a missing permission from a missing adapter.
     */
    @Nullable
    public static final BluetoothAdapter getBluetoothAdapter(@NotNull Context bluetoothAdapter) {
        Intrinsics.checkNotNullParameter(bluetoothAdapter, "<this>");
        BluetoothAdapter result;
        if (MobileAcceptApiPairingKt.hasBluetoothFeature(bluetoothAdapter) && MobileAcceptApiPairingPermissions.Companion.areAllGranted(bluetoothAdapter)) {
            BluetoothManager systemService = bluetoothAdapter.getSystemService(BluetoothManager.class);
            result = systemService.getAdapter();
        } else {
            result = null;
        }
        return result;
    }

    @NotNull
    public static final MobileAcceptApiPairingState.Hardware getHardwareState(@NotNull final Context context) {
        MobileAcceptApiPairingState.Hardware hardware;
        Intrinsics.checkNotNullParameter(context, "<this>");
        /**
         * The condition below is equivalent to:
         * return if (!hasBluetoothFeature()) Unavailable.Unknown
         */
        if (!MobileAcceptApiPairingKt.hasBluetoothFeature(context)) {
            hardware = MobileAcceptApiPairingState.Hardware.Unavailable.Unknown.INSTANCE;
        } else {
            // The feature is present on this branch, so a null adapter means not all pairing
            // permissions are granted or the manager returned no adapter; both map to Missing. A
            // non-null adapter is On or Off according to isEnabled.
            BluetoothAdapter bluetoothAdapter = MobileAcceptApiPairingKt.getBluetoothAdapter(context);
            hardware = bluetoothAdapter == null
                    ? MobileAcceptApiPairingState.Hardware.Unavailable.Missing.INSTANCE
                    : bluetoothAdapter.isEnabled()
                            ? MobileAcceptApiPairingState.Hardware.On.INSTANCE
                            : MobileAcceptApiPairingState.Hardware.Off.INSTANCE;
        }
        return hardware;
    }

}
