/*
 * The payee-type step of the add-payee flow. It holds the chosen type and a type still waiting for
 * confirmation. onSelect either takes the type and moves on, or stores it as pending and flips
 * selectionState so that an observing view asks the user to confirm. confirmSelection then applies
 * the pending type and moves on as well. The navigator comes from PayeeStepHandler and may be
 * null, in which case nothing advances.
 */
package SelvoFen.payee5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.ObservableBoolean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.payee2.AddPayeeControllerKt;
import SelvoFen.payee2.PayeeFlow;
import SelvoFen.payee2.PayeeStepHandler;

public final class PayeeTypeViewModel extends PayeeStepHandler {

    /**
     * Toggled to notify observers that a different payee type is waiting for confirmation.
     */
    public final ObservableBoolean selectionState = new ObservableBoolean(false);

    /**
     * Exposed as a Kotlin function so the view can call invoke with a PayeeType.
     */
    public final Function1<PayeeType, Unit> onSelect;

    public PayeeTypeViewModel() {
        // A raw Function1. invoke casts its argument to PayeeType, so any other argument type
        // throws ClassCastException.
        final class SelectHandler extends Lambda implements Function1 {
            public SelectHandler() {
                super(1);
            }

            public final void onTypeSelected(@NotNull PayeeType it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // Example: selectedType is Person and the user taps Business. pendingType becomes
                // Business and selectionState flips. Tapping Person again while Person is selected
                // goes to the else branch and calls next(false).
                if(getSelectedType() != null && getSelectedType() != it){
                    //state already selected, update pending
                    pendingType = it;
                    // Flipped rather than set to true because ObservableBoolean only notifies when
                    // the value actually changes. Flipping makes every differing tap notify, for
                    // example false to true and then back to false.
                    getSelectionState().set(!getSelectionState().get());
                }else {
                    // Runs on the first selection, while selectedType is still null, and when the
                    // same type is chosen again.
                    setSelectedType(it);
                    PayeeFlow navigator = getNavigator();
                    if(navigator != null)
                        navigator.next(false);
                }
            }

            @Override
            public Object invoke(Object value) {
                onTypeSelected((PayeeType) value);
                return Unit.INSTANCE;
            }
        }
        onSelect = new SelectHandler();
    }

    @Nullable
    public PayeeType selectedType;

    @Nullable
    public PayeeType pendingType;

    @NotNull
    public final ObservableBoolean getSelectionState() {
        return selectionState;
    }

    @NotNull
    public final Function1<PayeeType, Unit> getOnSelect() {
        return onSelect;
    }

    @Nullable
    public final PayeeType getSelectedType() {
        return selectedType;
    }

    public final void setSelectedType(@Nullable  PayeeType selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Applies the pending payee type and moves the flow forward.
     */
    public final void confirmSelection(){
        // pendingType is left in place after this. If no differing tap set it, selectedType
        // becomes null.
        selectedType = pendingType;
        PayeeFlow navigator = getNavigator();
        // The true argument tells the navigator that this advance follows a confirmed change; the
        // first selection passes false.
        if(navigator != null)
            navigator.next(true);
    }
}
