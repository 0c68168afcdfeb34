/*
 * Static facade over MobileAcceptApiPairingExtensionsKt: each method passes its argument unchanged
 * to the method of the same name there and returns its result. The extensions class calls back
 * through this facade for hasBluetoothFeature, getBluetoothAdapter and getHardwareState. Changing
 * a forwarding target here therefore also changes those internal checks.
 */
package SelvoFen.bluetooth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;

public final class MobileAcceptApiPairingKt {

    @NotNull
    public static final MobileAcceptApiPairingState.Permissions getPermissionsState(@NotNull FragmentActivity fragmentActivity) {
        return MobileAcceptApiPairingExtensionsKt.getPermissionsState(fragmentActivity);
    }

    public static final boolean hasBluetoothFeature(@NotNull Context context) {
        return MobileAcceptApiPairingExtensionsKt.hasBluetoothFeature(context);
    }

    @NotNull
    @SuppressLint({"MissingPermission"})
    public static final MobileAcceptApiPairingState.Discoverability getDiscoverability(@NotNull Context context) {
        return MobileAcceptApiPairingExtensionsKt.getDiscoverability(context);
    }

    @Nullable
    public static final BluetoothAdapter getBluetoothAdapter(@NotNull Context context) {
        return MobileAcceptApiPairingExtensionsKt.getBluetoothAdapter(context);
    }

    @NotNull
    public static final MobileAcceptApiPairingState.Hardware getHardwareState(@NotNull Context context) {
        return MobileAcceptApiPairingExtensionsKt.getHardwareState(context);
    }
}
