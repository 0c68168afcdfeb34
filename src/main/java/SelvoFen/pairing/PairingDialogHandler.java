/*
 * Turns pairing-dialog requests into system activity launches (Bluetooth discoverability, enabling
 * Bluetooth, OS permission prompts, the app's settings screen) and feeds each answer back to the
 * pairing state service. The constructor registers four result launchers on the fragment, each
 * with its own result callback, and ties their unregistration to the fragment's destroy event.
 * invoke picks the launcher from the dialog value. A discoverability answer either reports Denied
 * or Unavailable, or runs the caller's callback. Every other answer only asks the state service to
 * refresh. A lazily resolved storage service counts how often OS permissions were requested.
 */
package SelvoFen.pairing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog.MobileAcceptApiPairingDialog;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog.MobileAcceptApiPairingDialogTrigger;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission.MobileAcceptApiPairingPermissions;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingStateService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage;

/**
 * Launches the system requests for Bluetooth discoverability, enabling Bluetooth,
 * OS permissions and the app's settings screen for the requested pairing dialog,
 * and reports the results back to the pairing state service.
 */
public final class PairingDialogHandler implements MobileAcceptApiPairingDialogTrigger {

    /**
     * Serves both as the requested duration extra and as the result code the discoverability
     * callback treats as acceptance, because the system answers an accepted request with the
     * granted duration as the result code: 15 sent, 15 returned, callback runs. Changing it
     * changes both sides at once.
     */
    public static final int DISCOVERABLE_DURATION_SECONDS = 15;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public final Fragment fragment;
    public final MobileAcceptApiPairingStateService pairingStateService;
    /**
     * Runs only when the discoverability answer's result code equals the requested duration. It is
     * NoOpDiscoveryCallback when the caller leaves it out through the default-argument
     * constructor.
     */
    public final Function0<Unit> onBluetoothDiscoveryEnabled;
    /**
     * Kept as a Lazy so the storage service is not looked up until requestOSPermissions first
     * needs it. After that the same instance is reused.
     */
    public final Lazy storageService;
    /**
     * Each of the four launchers is registered once in the constructor and unregistered when the
     * fragment's lifecycle reaches destroy.
     */
    public final ActivityResultLauncher<Intent> discoverableLauncher;
    public final ActivityResultLauncher<Intent> bluetoothLauncher;
    public final ActivityResultLauncher<Intent> permissionsSettingsLauncher;
    public final ActivityResultLauncher<String[]> permissionsOSLauncher;

    /**
     * Fragment.registerForActivityResult throws once the fragment is past its created state, so
     * this handler must be built during the fragment's initialization. The lifecycle observer
     * added at the end depends on all four launcher fields already being set.
     */
    public PairingDialogHandler(
            @NotNull Fragment fragment,
            @NotNull MobileAcceptApiPairingStateService pairingStateService,
            @NotNull Function0<Unit> onBluetoothDiscoveryEnabled
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(pairingStateService, "pairingStateService");
        Intrinsics.checkNotNullParameter(onBluetoothDiscoveryEnabled, "onBluetoothDiscoveryEnabled");
        this.fragment = fragment;
        this.pairingStateService = pairingStateService;
        this.onBluetoothDiscoveryEnabled = onBluetoothDiscoveryEnabled;
        // The storage service is resolved lazily from the fragment's context.
        final class StorageServiceInitializer extends Lambda<MobileAcceptApiStorage.Service>
                implements Function0<MobileAcceptApiStorage.Service> {
            StorageServiceInitializer() {
                super(0);
            }

            @NotNull
            @Override
            public final MobileAcceptApiStorage.Service invoke() {
                MobileAcceptApiStorage.Service.Companion companion = MobileAcceptApiStorage.Service.Companion;
                Context context = PairingDialogHandler.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return companion.getInstance(context);
            }
        }
        // The first getValue runs the initializer and caches its result. requireContext there
        // throws IllegalStateException if the fragment is not attached at that moment.
        this.storageService = LazyKt.lazy(new StorageServiceInitializer());
        ActivityResultLauncher<Intent> registerForActivityResult = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    SelvoFen.zM.b.q("MobileAccept").p(6, "Result code from discoverableLauncher is " + result);
                    // Result code 0 is the platform's cancel code, so a refused prompt gives
                    // Denied. Code 15 matches the requested duration and means accepted. Any other
                    // code, for example -1, is reported as Unavailable.
                    if (result.getResultCode() == 0) {
                        pairingStateService.updatePairingState(MobileAcceptApiPairingState.Discoverability.Denied.INSTANCE);
                    } else if (result.getResultCode() == DISCOVERABLE_DURATION_SECONDS) {
                        onBluetoothDiscoveryEnabled.invoke();
                    } else {
                        pairingStateService.updatePairingState(MobileAcceptApiPairingState.Discoverability.Unavailable.INSTANCE);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.discoverableLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    SelvoFen.zM.b.q("MobileAccept").p(6, "Result code from bluetoothLauncher is " + result);
                    // The returned result is not inspected. The state service is told to refresh,
                    // so it re-reads the real Bluetooth state whatever the user chose.
                    pairingStateService.updatePairingState(MobileAcceptApiPairingState.Refresh.INSTANCE);
                });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.bluetoothLauncher = registerForActivityResult2;
        ActivityResultLauncher<Intent> registerForActivityResult3 = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    SelvoFen.zM.b.q("MobileAccept").p(6, "Result code from permissionsSettingsLauncher is " + result);
                    pairingStateService.updatePairingState(MobileAcceptApiPairingState.Refresh.INSTANCE);
                });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        this.permissionsSettingsLauncher = registerForActivityResult3;
        ActivityResultLauncher<String[]> registerForActivityResult4 = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                results -> {
                    SelvoFen.zM.b.q("MobileAccept").p(6, "Result code from permissionsOSLauncher is " + results);
                    // The per-permission grant map is only logged. The refresh lets the state
                    // service re-check permissions itself.
                    pairingStateService.updatePairingState(MobileAcceptApiPairingState.Refresh.INSTANCE);
                });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult4, "registerForActivityResult(...)");
        this.permissionsOSLauncher = registerForActivityResult4;
        // Only onDestroy does work here, by unregistering the four launchers. The other overrides
        // just forward to the interface's default implementations.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                PairingDialogHandler.this.discoverableLauncher.unregister();
                PairingDialogHandler.this.bluetoothLauncher.unregister();
                PairingDialogHandler.this.permissionsSettingsLauncher.unregister();
                PairingDialogHandler.this.permissionsOSLauncher.unregister();
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
            }

            @Override
            public void onResume(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
            }

            @Override
            public void onPause(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
            }

            @Override
            public void onStart(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
            }

            @Override
            public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
            }

            @Override
            public void onStop(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
            }
        });
    }

    /**
     * This is a default-argument entry point. Bit 4 of mask marks the third argument as omitted,
     * so mask 4 substitutes NoOpDiscoveryCallback and mask 0 keeps the given callback.
     */
    public PairingDialogHandler(Fragment fragment, MobileAcceptApiPairingStateService pairingStateService, Function0 onBluetoothDiscoveryEnabled, int mask, DefaultConstructorMarker marker) {
        this(fragment, pairingStateService, (mask & 4) != 0 ? NoOpDiscoveryCallback.INSTANCE : onBluetoothDiscoveryEnabled);
    }

    /**
     * The first call resolves the service from the fragment's context through the Lazy, and later
     * calls return the cached instance.
     */
    public final MobileAcceptApiStorage.Service getStorageService() {
        return (MobileAcceptApiStorage.Service) this.storageService.getValue();
    }

    @Override
    public void invoke(@NotNull MobileAcceptApiPairingDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (Intrinsics.areEqual(dialog, MobileAcceptApiPairingDialog.Enable.Discoverability.INSTANCE)) {
            requestDiscoverable();
        } else if (Intrinsics.areEqual(dialog, MobileAcceptApiPairingDialog.Enable.Radio.INSTANCE)) {
            requestBluetoothEnable();
        } else if (Intrinsics.areEqual(dialog, MobileAcceptApiPairingDialog.Permission.OS.INSTANCE)) {
            requestOSPermissions();
        } else if (Intrinsics.areEqual(dialog, MobileAcceptApiPairingDialog.Permission.Settings.INSTANCE)) {
            openAppSettings();
        }
    }

    public final void requestBluetoothEnable() {
        // The answer arrives in the bluetoothLauncher callback, which only triggers a refresh.
        this.bluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
    }

    public final void requestDiscoverable() {
        ActivityResultLauncher<Intent> activityResultLauncher = this.discoverableLauncher;
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
        // The duration extra is given in seconds, and the same constant is later compared with the
        // result code.
        intent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", DISCOVERABLE_DURATION_SECONDS);
        activityResultLauncher.launch(intent);
    }

    public final void requestOSPermissions() {
        MobileAcceptApiPairingPermissions.Companion companion = MobileAcceptApiPairingPermissions.Companion;
        this.permissionsOSLauncher.launch(companion.getPermissionRequestArray());
        // The stored count rises on every call, right after the launch and before any answer
        // arrives, whether or not anything is granted. Resolving the storage service needs the
        // fragment attached to Function0 context, or requireContext throws.
        companion.incrementStoredOSPermissionRequestCount(getStorageService());
    }

    public final void openAppSettings() {
        // The package URI built from the fragment's context points the settings screen at this
        // app. requireContext throws if the fragment is detached, and on return the state is
        // refreshed.
        this.permissionsSettingsLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.fragment.requireContext().getPackageName())));
    }

    /**
     * The default callback used when the caller supplies none. invoke returns Unit.INSTANCE and
     * has no other effect.
     */
    public static final class NoOpDiscoveryCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpDiscoveryCallback INSTANCE = new NoOpDiscoveryCallback();

        public NoOpDiscoveryCallback() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Unit invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Has no members. The marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
