/*
 * Holds the pairing screen's state on top of a pairing service. The service's reader stream feeds
 * a mediator that remembers the last paired reader, and its state stream feeds a mediator that
 * PairingStateMapper turns into a Result. Both mediators are exposed through distinctUntilChanged,
 * and two Boolean flags are mapped from them: isScanning from the Result and hasDiscoveredReader
 * from the raw readers. User actions open Bluetooth dialogs through the service or start pairing,
 * and some of them also set the Result directly. Instances come from the static factory, which
 * takes the service from the creation extras.
 */
package SelvoFen.mobileaccept.pairing;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog.MobileAcceptApiPairingDialog;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing.MobileAcceptApiPairingService;

@SourceDebugExtension("SMAP\nMobileAcceptPairingViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPairingViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/pairing/MobileAcceptPairingViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,166:1\n31#2:167\n63#2,2:168\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPairingViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/pairing/MobileAcceptPairingViewModel\n*L\n23#1:167\n24#1:168,2\n*E\n")
public final class MobileAcceptPairingViewModel extends ViewModel {

    @NotNull
    public final LiveData<Boolean> hasDiscoveredReader;

    @NotNull
    public final LiveData<Boolean> isScanning;

    @NotNull
    public final MutableLiveData<MobileAcceptApiReader.PairedMobileAcceptApiReader> pairedReaders;

    @NotNull
    public final LiveData<MobileAcceptApiReader.PairedMobileAcceptApiReader> pairedReadersLiveData;

    @NotNull
    public final MobileAcceptApiPairingService pairingService;

    @NotNull
    public final MutableLiveData<Result> pairingState;

    @NotNull
    public final LiveData<Result> pairingStateLiveData;

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Built once at class load, with ViewModelInitializer registered as the one initializer for
     * this class.
     */
    @NotNull
    public static final ViewModelProvider.Factory viewModelFactory;

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(MobileAcceptPairingViewModel.class), ViewModelInitializer.INSTANCE);
        viewModelFactory = builder.build();
    }

    public MobileAcceptPairingViewModel(@NotNull MobileAcceptApiPairingService mobileAcceptApiPairingService) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiPairingService, "pairingService");
        this.pairingService = mobileAcceptApiPairingService;
        MediatorLiveData<MobileAcceptApiReader.PairedMobileAcceptApiReader> mutableLiveData = new MediatorLiveData<>();
        // A mediator observes its sources only while it has active observers itself, so the last
        // paired reader is tracked only while something watches getPairedReaders.
        mutableLiveData.addSource(mobileAcceptApiPairingService.getPairingReaders(), new FunctionObserver(new PairedReaderUpdater(mutableLiveData)));
        this.pairedReaders = mutableLiveData;
        this.pairedReadersLiveData = Transformations.distinctUntilChanged(mutableLiveData);
        MediatorLiveData<Result> mutableLiveData2 = new MediatorLiveData<>();
        // Must be set before the state source is attached (set, not posted: a posted value is not
        // there yet when the source gives its current state). PairingStateMapper calls getClass on
        // the current result, which throws on null.
        mutableLiveData2.setValue(Result.Success.INSTANCE);
        LiveData<MobileAcceptApiPairingState> state = mobileAcceptApiPairingService.getState();
        mutableLiveData2.addSource(state, new FunctionObserver(new PairingStateMapper(mutableLiveData2)));
        this.pairingState = mutableLiveData2;
        this.pairingStateLiveData = Transformations.distinctUntilChanged(mutableLiveData2);
        // Must follow the assignment above, because getPairingState returns that field and would
        // hand null to map if called earlier. For example, Scanning.Started maps to
        // Progress.Finished, so this flag becomes true.
        this.isScanning = Transformations.map(getPairingState(), ScanningStateFilter.INSTANCE);
        // Reads the service's readers directly rather than the paired-reader mediator, so a
        // Discovered reader gives true and a following Paired reader gives false again.
        this.hasDiscoveredReader = Transformations.map(getPairingReaders(), DiscoveredReaderFilter.INSTANCE);
    }

    // Accessor used by the companion to reach the static factory.
    public static final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onCleared() {
        // The service comes from outside, so its pairing state is reset here rather than dropped
        // with the view model.
        this.pairingService.resetPairingService();
        super.onCleared();
    }

    public final void showDiscoverabilityDialog() {
        // Each show method passes one fixed dialog object to the service; only
        // showSettingsPermissionDialog also changes the Result.
        this.pairingService.displayBluetoothDialog(MobileAcceptApiPairingDialog.Enable.Discoverability.INSTANCE);
    }

    public final void showEnableRadioDialog() {
        this.pairingService.displayBluetoothDialog(MobileAcceptApiPairingDialog.Enable.Radio.INSTANCE);
    }

    public final void showOsPermissionDialog() {
        this.pairingService.displayBluetoothDialog(MobileAcceptApiPairingDialog.Permission.OS.INSTANCE);
    }

    public final void showSettingsPermissionDialog() {
        this.pairingService.displayBluetoothDialog(MobileAcceptApiPairingDialog.Permission.Settings.INSTANCE);
        // Sets the Result back to Success at once on the calling thread, which setValue requires
        // to be the main thread.
        this.pairingState.setValue(Result.Success.INSTANCE);
    }

    @NotNull
    public final LiveData<MobileAcceptApiReader.AdapterMobileAcceptApiReader> getAdapterReaders() {
        // Passed straight through from the service; this view model adds no filtering.
        return this.pairingService.getAdapterReaders();
    }

    @NotNull
    public final LiveData<Boolean> getHasDiscoveredReader() {
        return this.hasDiscoveredReader;
    }

    @NotNull
    public final LiveData<Boolean> getIsScanning() {
        return this.isScanning;
    }

    @NotNull
    public final LiveData<MobileAcceptApiReader.PairedMobileAcceptApiReader> getPairedReaders() {
        // Emits only when the paired reader differs from the last one by equals, so reposts of the
        // same reader from PairedReaderUpdater reach no observer.
        return this.pairedReadersLiveData;
    }

    @NotNull
    public final LiveData<MobileAcceptApiReader> getPairingReaders() {
        return this.pairingService.getPairingReaders();
    }

    @NotNull
    public final LiveData<Result> getPairingState() {
        // Hides the mutable mediator behind a read-only, duplicate-suppressing view.
        return this.pairingStateLiveData;
    }

    /**
     * Only a DiscoveredMobileAcceptApiReader starts pairing, and any other reader is ignored
     * without error. The Result is set to Failure.Timeout before the request, the same value
     * PairingStateMapper posts for Pairing.Attempt. If nothing else arrives in between,
     * distinctUntilChanged passes no second update when that state comes in.
     */
    public final void pairReader(@NotNull MobileAcceptApiReader mobileAcceptApiReader) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiReader, "reader");
        if (mobileAcceptApiReader instanceof MobileAcceptApiReader.DiscoveredMobileAcceptApiReader) {
            this.pairingState.setValue(Result.Failure.Timeout.INSTANCE);
            this.pairingService.pairReader((MobileAcceptApiReader.DiscoveredMobileAcceptApiReader) mobileAcceptApiReader);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getViewModelFactory() {
            return MobileAcceptPairingViewModel.getViewModelFactory();
        }

        /**
         * Takes a marker that is ignored; the static field above calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
