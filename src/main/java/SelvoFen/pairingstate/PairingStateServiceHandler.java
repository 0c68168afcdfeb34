/*
 * Derives one pairing state for an activity from three checks (permissions, hardware,
 * discoverability) and publishes it through a mutable state holder wrapped as live data.
 * computePairingState returns the first check that is not yet satisfied, testing permissions, then
 * hardware, then discoverability. The constructor seeds the holder with that computed value.
 * updatePairingState later either stores a state given by the caller or recomputes one, logs the
 * change and writes the result to the same holder, which getInternalPairingState exposes.
 */
package SelvoFen.pairingstate;

import org.jetbrains.annotations.NotNull;
import SelvoFen.bluetooth.MobileAcceptApiPairingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.reflect.JvmNamesKt;
import SelvoFen.livedata.LiveDataKt;
import SelvoFen.lifecycle.MutableState;
import kotlin.text.StringsKt;
import timber.log.Timber;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingStateService;

import java.util.function.Supplier;

/**
 * Tracks the pairing state (permissions, hardware, discoverability) of the given activity
 * and exposes it as live data.
 */
@SuppressLint("MissingPermission")
@SourceDebugExtension("SMAP\nMobileAcceptApiPairingStateServiceHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptApiPairingStateServiceHandler.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/pairing/state/MobileAcceptApiPairingStateServiceHandler\n+ 2 TimberExtensions.kt\ncom/pnc/mbl/android/lib/timber/TimberExtensionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,87:1\n19#2:88\n1#3:89\n*S KotlinDebug\n*F\n+ 1 MobileAcceptApiPairingStateServiceHandler.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/pairing/state/MobileAcceptApiPairingStateServiceHandler\n*L\n72#1:88\n*E\n")
public  final class PairingStateServiceHandler implements MobileAcceptApiPairingStateService {
    public final @NotNull FragmentActivity fragmentActivity;
    /**
     * The single writable holder of the current state; only the constructor and updatePairingState
     * write to it.
     */
    public final @NotNull MutableState<MobileAcceptApiPairingState> pairingState;
    /**
     * Built once from pairingState and returned by getInternalPairingState, so observers see every
     * value written to the holder.
     */
    public final @NotNull LiveData<MobileAcceptApiPairingState> internalPairingState;

   public PairingStateServiceHandler(final @NotNull FragmentActivity fragmentActivity) {
        super();

        Intrinsics.checkNotNullParameter(fragmentActivity,"fragmentActivity");
        // Must be assigned before computePairingState runs on the next line, because every check
        // reads the activity.
        this.fragmentActivity=fragmentActivity;
        this.pairingState = new MutableState(this.computePairingState());
        this.internalPairingState= LiveDataKt.toLiveData(this.pairingState);
    }

    public final MobileAcceptApiPairingState.Discoverability getDiscoverabilityState() {
        return MobileAcceptApiPairingKt.getDiscoverability(this.fragmentActivity);
    }

    public final MobileAcceptApiPairingState.Hardware getHardwareState() {
        // Hardware is queried only once permissions are granted; otherwise Unknown is returned
        // without asking the activity.
        return (this.getPermissionsAreGranted()) ? MobileAcceptApiPairingKt.getHardwareState(this.fragmentActivity) : MobileAcceptApiPairingState.Hardware.Unavailable.Unknown.INSTANCE;
    }

    public final MobileAcceptApiPairingState.Permissions getPermissionsState() {
        return MobileAcceptApiPairingKt.getPermissionsState(this.fragmentActivity);
    }

    @Override
    @NotNull
    public LiveData<MobileAcceptApiPairingState> getInternalPairingState() {
        return this.internalPairingState;
    }

    @Override
    public boolean getPermissionsAreGranted() {
        // Compares against the Granted singleton, so any other permissions value counts as not
        // granted.
        return Intrinsics.areEqual(this.getPermissionsState(), MobileAcceptApiPairingState.Permissions.Granted.INSTANCE);
    }

    public final boolean isHardwareOn() {
        // Always false while permissions are not granted, because getHardwareState then yields
        // Unknown rather than On.
        return Intrinsics.areEqual(this.getHardwareState(), MobileAcceptApiPairingState.Hardware.On.INSTANCE);
    }

    /**
     * Reports the first unmet requirement. Missing permissions return the permissions state.
     * Granted permissions with hardware other than On return the hardware state. Only when both
     * pass is the discoverability state returned. Example: permissions granted and hardware not On
     * gives the hardware state, and discoverability is never queried.
     */
    public final MobileAcceptApiPairingState computePairingState() {
        final MobileAcceptApiPairingState result;

        if(this.getPermissionsAreGranted()){
            if(this.isHardwareOn()){
                result=this.getDiscoverabilityState();
            } else {
                result=this.getHardwareState();
            }
        } else {
            result=this.getPermissionsState();
        }
        return result;
    }


    @Override
    public void updatePairingState(final @NotNull MobileAcceptApiPairingState state) {
        Intrinsics.checkNotNullParameter(state,"state");
        final MobileAcceptApiPairingState pairingState;

        // Refresh and Permissions.Granted are treated as requests to re-derive the state from the
        // activity, and any other state is stored exactly as given. After a Granted report, the
        // stored value may therefore become a hardware or discoverability state rather than
        // Granted.
        if(!Intrinsics.areEqual(state, MobileAcceptApiPairingState.Refresh.INSTANCE) &&
                !Intrinsics.areEqual(state, MobileAcceptApiPairingState.Permissions.Granted.INSTANCE)){
            pairingState = state;
        } else {
            pairingState=this.computePairingState();
        }

        // Builds the multi-line log text; it calls computePairingState again, so the logged
        // computed state is read separately from the value chosen above.
        final Supplier supplier=()->{

                    final MobileAcceptApiPairingState currentState=getInternalPairingState().getValue();
                    String currentStateName;
                    // When the holder has no value yet, or its class name resolves to null, the
                    // log shows IS NULL.
                    if(currentState==null
                            || (currentStateName=JvmNamesKt.javaNameOf(Reflection.getOrCreateKotlinClass(currentState.getClass())))==null){
                        currentStateName="IS NULL";
                    }

                    final String text="\n                \n                "+
                            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName()+"\n                updatePairingState\n                _bluetoothState STATE "+
                        JvmNamesKt.javaNameOf(Reflection.getOrCreateKotlinClass(this.computePairingState().getClass()))+"\n                PROVIDED STATE "+
                        JvmNamesKt.javaNameOf(Reflection.getOrCreateKotlinClass(state.getClass()))+"\n                CURRENT STATE "+
                        currentStateName+
                        "\n                NEW STATE "+
                            JvmNamesKt.javaNameOf(Reflection.getOrCreateKotlinClass(pairingState.getClass()))+"\n                \n                ";

                    // trimIndent removes the common leading indentation and the blank first and
                    // last lines of the template.
                    return StringsKt.trimIndent(text);
                };

        Timber.Tree logger = Timber.tag("MobileAccept");
        // The supplier is called at once, so the message is built on every update.
        String message = (String)supplier.get();
        // Priority 5 is the Android warning level.
        logger.log(5, message);
        // Written after logging, so CURRENT STATE in the message is the value held before this
        // update.
        this.pairingState.setValue(pairingState);
    }

}
