/*
 * Implements the reader pairing service for a Fragment by wiring three lazily created helpers: a
 * pairing state service built from the fragment's activity, a reader manager built from that state
 * service and the fragment's context, and a broadcast receiver that feeds both. The constructor
 * also builds a dialog trigger able to start scans and ties the receiver to the fragment
 * lifecycle, registering it in onStart and unregistering it in onStop. Public methods delegate to
 * the reader manager or state service, and the state and adapter LiveData are filtered with
 * distinctUntilChanged.
 */
package SelvoFen.mobileaccept8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.mobileaccept10.MobileAcceptReaderManager;
import SelvoFen.mobileaccept10.MobileAcceptReaderServiceHandler;
import SelvoFen.pairing.PairingDialogHandler;
import SelvoFen.pairingstate.PairingStateServiceHandler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Transformations;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.MobileAcceptApiPairingIntentActions;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog.MobileAcceptApiPairingDialog;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog.MobileAcceptApiPairingDialogTrigger;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingStateService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing.MobileAcceptApiPairingService;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.internal.pairing.MobileAcceptApiPairingBroadcastReceiver;

@SuppressLint("MissingPermission")
public final class MobileAcceptPairingController implements MobileAcceptApiPairingService {
    /**
     * Each Lazy creates its object on the first getValue and returns that same instance
     * afterwards; creating the receiver forces both services, and creating the reader manager
     * forces the state service.
     */
    @NotNull
    public final Lazy pairingService, stateService, broadcastReceiver;
    @NotNull
    public final MobileAcceptApiPairingDialogTrigger dialogTrigger;

    /**
     * Holds what registerReceiver returned in onStart: the current sticky broadcast matching the
     * filter, or null if there is none.
     */
    @Nullable
    public Intent pairingIntent;

    public MobileAcceptPairingController(@NotNull Fragment fragment) {
        // ScanDialogFactory is only stored here; it runs when getStateService is first called,
        // which happens below in this constructor.
        this.stateService = LazyKt.lazy(new ScanDialogFactory(fragment));
        final class ReaderServiceInitializer extends Lambda<MobileAcceptReaderServiceHandler>
                implements Function0<MobileAcceptReaderServiceHandler> {
            public ReaderServiceInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final MobileAcceptReaderServiceHandler invoke() {
                // The reader manager shares the controller's state service, so it and the receiver
                // report into one pairing state.
                MobileAcceptApiPairingStateService mobileAcceptApiPairingStateService = MobileAcceptPairingController.stateServiceOf(MobileAcceptPairingController.this);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new MobileAcceptReaderServiceHandler(mobileAcceptApiPairingStateService, context);
            }
        }
        this.pairingService = LazyKt.lazy(new ReaderServiceInitializer());
        final class ReceiverInitializer extends Lambda<MobileAcceptApiPairingBroadcastReceiver>
                implements Function0<MobileAcceptApiPairingBroadcastReceiver> {
            public ReceiverInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final MobileAcceptApiPairingBroadcastReceiver invoke() {
                // Passing both services forces each to be created if it was not already.
                return new MobileAcceptApiPairingBroadcastReceiver(stateServiceOf(MobileAcceptPairingController.this), pairingServiceOf(MobileAcceptPairingController.this));
            }
        }
        this.broadcastReceiver = LazyKt.lazy(new ReceiverInitializer());
        // Calling getStateService and getPairingService here evaluates both lazies during
        // construction, so the fragment must already be attached: requireActivity and
        // requireContext throw IllegalStateException otherwise.
        this.dialogTrigger = new PairingDialogHandler(fragment, getStateService(), new StartScanFunction(getPairingService()));
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NotNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onResume(@NotNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onPause(@NotNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            @SuppressLint({"UnspecifiedRegisterReceiverFlag"})
            public void onStart(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // The receiver hears only actions in the pairing intent filter; since the lazy
                // yields one instance, each onStart registration is matched by the unregister in
                // onStop.
                setPairingIntent(MobileAcceptPairingController.this, fragment.requireContext().registerReceiver(MobileAcceptPairingController.receiverOf(MobileAcceptPairingController.this), MobileAcceptApiPairingIntentActions.Companion.getIntentFilter()));
            }

            @Override
            public void onCreate(@NotNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onStop(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so this relies on onStart having run first.
                fragment.requireContext().unregisterReceiver(MobileAcceptPairingController.receiverOf(MobileAcceptPairingController.this));
            }
        });
    }

    /**
     * These static accessors let the initializer classes and the lifecycle observer reach the
     * controller's lazies and pairing intent.
     */
    public static final BroadcastReceiver receiverOf(MobileAcceptPairingController mobileAcceptApiPairingController) {
        return mobileAcceptApiPairingController.getBroadcastReceiver();
    }

    public static final Intent intentOf(MobileAcceptPairingController mobileAcceptApiPairingController) {
        return mobileAcceptApiPairingController.pairingIntent;
    }

    public static final MobileAcceptApiPairingStateService stateServiceOf(MobileAcceptPairingController mobileAcceptApiPairingController) {
        return mobileAcceptApiPairingController.getStateService();
    }

    public static final MobileAcceptReaderManager pairingServiceOf(MobileAcceptPairingController mobileAcceptApiPairingController) {
        return mobileAcceptApiPairingController.getPairingService();
    }

    public static final void setPairingIntent(MobileAcceptPairingController mobileAcceptApiPairingController, Intent intent) {
        mobileAcceptApiPairingController.pairingIntent = intent;
    }

    @Override
    public void displayBluetoothDialog(@NotNull MobileAcceptApiPairingDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A running scan is stopped before the dialog is shown; the trigger was given
        // StartScanFunction as its way to start a scan.
        if (getPairingService().isScanning()) {
            stopScan();
        }
        dialogTrigger.invoke(dialog);
    }

    public final BroadcastReceiver getBroadcastReceiver() {
        return (BroadcastReceiver) broadcastReceiver.getValue();
    }

    public final MobileAcceptApiPairingStateService getStateService() {
        return (MobileAcceptApiPairingStateService) this.stateService.getValue();
    }

    @Override
    @NotNull
    public LiveData<MobileAcceptApiReader.AdapterMobileAcceptApiReader> getAdapterReaders() {
        // distinctUntilChanged drops a value equal to the last one emitted; each call returns a
        // new LiveData, so observers should keep the result rather than call again.
        return Transformations.distinctUntilChanged(getPairingService().getAdapterReaders());
    }

    @Override
    @NotNull
    public LiveData<MobileAcceptApiReader> getPairingReaders() {
        // Unlike the adapter readers and state, pairing readers are passed through unfiltered, so
        // repeated equal values reach observers.
        return getPairingService().getPairingReaders();
    }

    @Override
    @NotNull
    public LiveData<MobileAcceptApiPairingState> getState() {
        return Transformations.distinctUntilChanged(getStateService().getInternalPairingState());
    }

    public final MobileAcceptReaderManager getPairingService() {
        return (MobileAcceptReaderManager) this.pairingService.getValue();
    }

    @Override
    public void pairReader(@NotNull MobileAcceptApiReader.DiscoveredMobileAcceptApiReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Delegates straight to the reader manager; the null check throws before the manager sees
        // a null reader.
        getPairingService().pairReader(reader);
    }

    @Override
    public void resetPairingService() {
        // Refresh has the state service work the pairing state out again.
        getStateService().updatePairingState(MobileAcceptApiPairingState.Refresh.INSTANCE);
    }

    @Override
    public void stopScan() {
        getPairingService().stopScan();
    }

    /**
     * Binds startScan on the reader manager passed as its receiver; invoke calls it and returns
     * Unit to satisfy Function0.
     */
    public static final class StartScanFunction extends FunctionReferenceImpl implements Function0 {
        public StartScanFunction(Object obj) {
            super(0, obj, MobileAcceptReaderManager.class, "startScan", "startScan()V", 0);
        }

        @Override
        public Object invoke() {
            startScan();
            return Unit.INSTANCE;
        }

        public final void startScan() {
            ((MobileAcceptReaderManager) this.receiver).startScan();
        }
    }

    /**
     * Serves as the stateService initializer, building the PairingStateServiceHandler from the
     * fragment's activity.
     */
    public static final class ScanDialogFactory extends Lambda<PairingStateServiceHandler> implements Function0<PairingStateServiceHandler> {
        public final Fragment fragment;

        public ScanDialogFactory(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        @NotNull
        public final PairingStateServiceHandler invoke() {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            return new PairingStateServiceHandler(activity);
        }
    }
}
