/*
 * Translates each pairing state from the service into a Result and posts it to the view model's
 * Result mediator. It runs as the mediator's source callback and reads the mediator's current
 * value before choosing. It also builds a message with the simple names of the new state and of
 * that current Result. The choice is a chain of equality tests against singleton states plus one
 * type test, and every state not named falls through to Result.Success.
 */
package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;

@SourceDebugExtension("SMAP\nMobileAcceptPairingViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPairingViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/pairing/MobileAcceptPairingViewModel$_pairingState$1$1\n+ 2 TimberExtensions.kt\ncom/pnc/mbl/android/lib/timber/TimberExtensionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,166:1\n19#2:167\n1#3:168\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPairingViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/pairing/MobileAcceptPairingViewModel$_pairingState$1$1\n*L\n64#1:167\n*E\n")
public final class PairingStateMapper extends Lambda implements Function1 {

    public final MutableLiveData<Result> pairingState;

    public PairingStateMapper(MutableLiveData<Result> mutableLiveData) {
        super(1);
        this.pairingState = mutableLiveData;
    }

    public final void mapState(MobileAcceptApiPairingState mobileAcceptApiPairingState) {
        Result obj;
        // The runtime class gives the name used in the message; a null state would throw here.
        String simpleName = Reflection.getOrCreateKotlinClass(mobileAcceptApiPairingState.getClass()).getSimpleName();
        Object value = this.pairingState.getValue();
        // Throws NullPointerException when the mediator holds no value, so any mediator this is
        // attached to must already have one.
        Intrinsics.checkNotNull(value);
        SelvoFen.zM.b.q("MobileAccept").p(6, StringsKt.trimIndent("\n                    Pairing VM received\n                    " + simpleName + "\n                    existing is " + Reflection.getOrCreateKotlinClass(value.getClass()).getSimpleName() + "\n                    "));
        // Branches are tested in order and the first match wins; each compared state is a
        // singleton instance, so areEqual matches that one object.
        if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Permissions.Granted.INSTANCE)) {
            obj = Result.Retry.INSTANCE;
        } else if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Permissions.Requesting.WithRationale.INSTANCE)) {
            obj = Result.Partial.Warning.INSTANCE;
        } else if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Permissions.Requesting.WithDialog.FromOS.INSTANCE)) {
            obj = Result.Partial.Incomplete.Stalled.INSTANCE;
        } else if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Permissions.Requesting.WithDialog.ToSettings.INSTANCE)) {
            obj = Result.Partial.Incomplete.Paused.INSTANCE;
        } else if (!Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Discoverability.Connectable.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Hardware.On.INSTANCE)) {
            if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Hardware.Off.INSTANCE)) {
                obj = Result.Pending.Started.INSTANCE;
            } else if (!Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Discoverability.Invisible.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Scanning.Started.INSTANCE)) {
                // These five states all give Progress.Idle.
                if (!Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Pairing.Ready.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Pairing.Cancelled.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Discoverability.Discoverable.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Discoverability.Denied.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Scanning.Finished.INSTANCE)) {
                    if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Pairing.Attempt.INSTANCE)) {
                        obj = Result.Failure.Timeout.INSTANCE;
                    } else if (!Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Pairing.AttemptFailed.INSTANCE) && !Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Pairing.Failed.INSTANCE)) {
                        if (Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Pairing.Successful.INSTANCE)) {
                            obj = Result.Failure.Rejected.INSTANCE;
                        } else if (!Intrinsics.areEqual(mobileAcceptApiPairingState, MobileAcceptApiPairingState.Discoverability.Unavailable.INSTANCE) && !(mobileAcceptApiPairingState instanceof MobileAcceptApiPairingState.Hardware.Unavailable)) {
                            obj = Result.Success.INSTANCE;
                        } else {
                            obj = Result.Pending.Completed.INSTANCE;
                        }
                    } else {
                        obj = Result.Failure.Cancelled.INSTANCE;
                    }
                } else {
                    obj = Result.Progress.Idle.INSTANCE;
                }
            } else {
                obj = Result.Progress.Finished.INSTANCE;
            }
        } else {
            obj = Result.Aborted.INSTANCE;
        }
        // postValue hands the value to the main thread, so getValue right after this call still
        // shows the old Result. If several states arrive before delivery, only the last Result
        // posted is delivered.
        this.pairingState.postValue(obj);
    }

    @Override
    public Object invoke(Object o) {
        mapState((MobileAcceptApiPairingState) o);
        return Unit.INSTANCE;
    }
}
